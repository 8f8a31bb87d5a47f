// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the user-property store, kept in memory per app id.
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventStore {
    public final Map<String, List<RecordItem>> userProperties = new HashMap<>();

    public synchronized List<RecordItem> loadUserProperties(String appId) {
        List<RecordItem> list = userProperties.get(appId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
