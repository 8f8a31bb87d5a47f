/*
 * Accepts names starting with "event" but not ending in "_": "event0000000003" passes,
 * "event0000000003_" does not.
 */
package crash.events;

import java.io.File;
import java.io.FilenameFilter;

public final class IncompleteEventFilter implements FilenameFilter {
   @Override
   public final boolean accept(File dir, String name) {
      boolean accepted;
      if (name.startsWith("event") && !name.endsWith("_")) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }
}
