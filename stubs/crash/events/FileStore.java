// Stands in for the crash reporter's file store: the report and session folders under one root.
package crash.events;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {
    public final File rootDir;
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public FileStore(File rootDir) {
        this.rootDir = prepareDir(rootDir);
        this.sessionsDir = prepareDir(new File(rootDir, "sessions"));
        this.reportsDir = prepareDir(new File(rootDir, "reports"));
        this.priorityReportsDir = prepareDir(new File(rootDir, "priority-reports"));
        this.nativeReportsDir = prepareDir(new File(rootDir, "native-reports"));
    }

    /** A file inside the session's folder; the folder is created when missing. */
    public File sessionFile(String sessionId, String fileName) {
        return new File(prepareDir(new File(this.sessionsDir, sessionId)), fileName);
    }

    /** A null array (an unreadable or missing folder) gives an empty list; the list can be sorted. */
    public static <T> List<T> toList(T[] items) {
        return items == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(items));
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    private static File prepareDir(File dir) {
        dir.mkdirs();
        return dir;
    }
}
