// Stands in for the crash reporter's settings source.
package settings;

public interface SettingsProvider {
}
