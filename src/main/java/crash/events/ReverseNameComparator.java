/*
 * Orders files by name in descending order by comparing the second name to the first.
 */
package crash.events;

import java.io.File;
import java.util.Comparator;

public final class ReverseNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      File firstFile = (File)first;
      File secondFile = (File)second;
      return secondFile.getName().compareTo(firstFile.getName());
   }
}
