// Stands in for the crash reporter's settings data (the session limits).
package settings;

public class Settings {
    public final SessionData sessionData;

    public Settings(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    public static class SessionData {
        /** How many regular events a session keeps. */
        public final int maxEvents;

        public SessionData(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
