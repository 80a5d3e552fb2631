// Stand-in for the Firebase analytics connector's event-name tables (library internals, no job reaches
// them): public names and their internal short forms, index by index.
package measurement;

public final class EventNameConfig {
    public static final String[] sourceNames = {"app_open", "first_open", "screen_view", "session_start", "user_engagement"};
    public static final String[] targetNames = {"_ao", "_fo", "_vs", "_s", "_e"};

    private EventNameConfig() {
    }
}
