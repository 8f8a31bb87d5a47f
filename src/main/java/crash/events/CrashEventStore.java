/*
 * Saves session events as UTF-8 JSON files and lists report files for later handling. persistEvent
 * encodes an event, writes it into the session's directory under a name built from a per-store
 * sequence number and a priority flag, then trims that session's regular event files to the
 * maxEvents setting. listEventFiles gathers the priority, native and regular report directories
 * into one list, with priority and native files ahead of regular ones. The nested filters and
 * comparators decide which files are counted and in what order they are listed or deleted.
 */
package crash.events;

import android.util.Log;

import androidx.annotation.NonNull;

import encoders.ReportEncoder;
import report.SessionEvent;
import serialization.ReportJsonTransform;
import settings.SettingsController;
import settings.SettingsProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashEventStore {
   /**
    * Number of leading name characters that EventPrefixComparator compares when ordering event
    * files for trimming.
    */
   public static final int FILE_NAME_PREFIX_LENGTH = 15;
   public static final ReportJsonTransform transformer;
   public static final ReverseNameComparator reverseComparator;
   public static final EventFileFilter eventNameFilter;
   public static final Charset UTF_8;
   /**
    * Per-instance counter starting at 0; getAndIncrement gives each persisted event a distinct
    * number even when calls run concurrently.
    */
   public final AtomicInteger sequenceNumber = new AtomicInteger(0);
   @NonNull
   public final SettingsProvider settingsProvider;
   public final FileStore fileStore;

   static {
      UTF_8 = Charset.forName("UTF-8");
      transformer = new ReportJsonTransform();
      reverseComparator = new ReverseNameComparator();
      eventNameFilter = new EventFileFilter();
   }

   public CrashEventStore(FileStore fileStore, SettingsController settings) {
      this.fileStore = fileStore;
      this.settingsProvider = settings;
   }

   /**
    * Deletes in list order; File.delete's boolean result is not checked, so the method returns
    * normally even if a file remains.
    */
   public static void deleteFiles(List<File> files) {
      for (File file : files) {
         file.delete();
      }
   }

   @NonNull
   public static String readFile(@NonNull File file) throws IOException {
      // Collects all bytes in memory before decoding once as UTF-8, so a multi-byte character
      // split across two 8 KB reads still decodes correctly.
      byte[] buffer = new byte[8192];
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      try (FileInputStream input = new FileInputStream(file)) {
         while (true) {
            int read = input.read(buffer);
            // read returns -1 at end of stream, which ends the loop; try-with-resources closes the
            // stream on return or exception.
            if (read <= 0) {
               return new String(output.toByteArray(), UTF_8);
            }

            output.write(buffer, 0, read);
         }
      }
   }

   /**
    * Replaces any existing content; closing the writer when the block exits flushes the encoded
    * text to disk.
    */
   public static void writeFile(File file, String content) throws IOException {
      try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
         writer.write(content);
      }
   }

   public final ArrayList<File> listEventFiles() {
      ArrayList<File> files = new ArrayList<>();
      FileStore store = this.fileStore;
      // Priority and native files are sorted together by name, descending; regular reports are
      // sorted separately and appended, so they always follow every priority and native file.
      files.addAll(FileStore.toList(store.priorityReportsDir.listFiles()));
      files.addAll(FileStore.toList(store.nativeReportsDir.listFiles()));
      ReverseNameComparator comparator = reverseComparator;
      Collections.sort(files, comparator);
      List<File> reports = FileStore.toList(store.reportsDir.listFiles());
      Collections.sort(reports, comparator);
      files.addAll(reports);
      return files;
   }

   public final void persistEvent(@NonNull SessionEvent event, @NonNull String sessionId, boolean highPriority) {
      FileStore store = this.fileStore;
      // maxEvents is read from the current settings on each call, so a settings change applies
      // from the next trim. The cast holds because the constructor only accepts a
      // SettingsController.
      int maxEvents = ((SettingsController)this.settingsProvider).settings.get().sessionData.maxEvents;
      ReportEncoder encoder = ReportJsonTransform.JSON_ENCODER;
      StringWriter writer = new StringWriter();

      try {
         encoder.encode(event, writer);
      } catch (IOException ignored) {
         // encoding errors are ignored; whatever was written is persisted
      }

      String json = writer.toString();
      // With sequence 42, the %010d format gives "0000000042"; highPriority passes "_", otherwise
      // an empty string.
      int sequence = this.sequenceNumber.getAndIncrement();
      String fileName = androidx.browser.browseractions.a_2.b("event",
            String.format(Locale.US, "%010d", Integer.valueOf(sequence)), highPriority ? "_" : "");

      try {
         // A write failure is only logged, and trimming still runs afterwards.
         writeFile(store.sessionFile(sessionId, fileName), json);
      } catch (IOException e) {
         Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
      }

      // keep at most maxEvents regular events for the session, deleting the oldest first
      IncompleteEventFilter filter = new IncompleteEventFilter();
      File sessionDir = new File(store.sessionsDir, sessionId);
      // mkdirs ensures the directory exists before it is listed, even when the write above failed.
      sessionDir.mkdirs();
      List<File> eventFiles = FileStore.toList(sessionDir.listFiles(filter));
      // Sorted ascending by the first 15 name characters, so deletion starts from the
      // lowest-sorted names.
      Collections.sort(eventFiles, new EventPrefixComparator());
      int remaining = eventFiles.size();

      for (File eventFile : eventFiles) {
         // With 8 listed files and maxEvents 5, the first three sorted files are deleted; with
         // maxEvents 0 or below, every listed file is deleted.
         if (remaining <= maxEvents) {
            break;
         }

         FileStore.deleteFile(eventFile);
         --remaining;
      }

   }
}
