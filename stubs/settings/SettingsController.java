// Stands in for the crash reporter's settings controller: holds the settings in force.
package settings;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController implements SettingsProvider {
    public final AtomicReference<Settings> settings;

    public SettingsController(Settings settings) {
        this.settings = new AtomicReference<>(settings);
    }
}
