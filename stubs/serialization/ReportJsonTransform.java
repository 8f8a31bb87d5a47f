// Stands in for the crash reporter's JSON transform of report objects.
package serialization;

import encoders.ReportEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import report.SessionEvent;

public final class ReportJsonTransform {
    /** Writes a SessionEvent as a JSON object with its timestamp and type. */
    public static final ReportEncoder JSON_ENCODER = (value, writer) -> {
        SessionEvent event = (SessionEvent) value;
        try {
            writer.write(new JSONObject().put("timestamp", event.timestamp).put("type", event.type).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    };
}
