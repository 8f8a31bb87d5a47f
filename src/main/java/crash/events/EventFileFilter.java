/*
 * Accepts any file name that starts with "event", whatever follows, so names ending in "_" pass
 * too.
 */
package crash.events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
   @Override
   public final boolean accept(File dir, String name) {
      boolean accepted;
      if (name.startsWith("event")) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }
}
