/*
 * Orders files by the first 15 characters of their names only, ignoring anything after.
 */
package crash.events;

import java.io.File;
import java.util.Comparator;

public final class EventPrefixComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      File firstFile = (File)first;
      File secondFile = (File)second;
      int prefixLength = CrashEventStore.FILE_NAME_PREFIX_LENGTH;
      // A name shorter than 15 characters makes substring throw StringIndexOutOfBoundsException.
      return firstFile.getName().substring(0, prefixLength).compareTo(secondFile.getName().substring(0, prefixLength));
   }
}
