// Stand-in for the Firebase analytics connector's name mapper (library internals, no job reaches them):
// the entry of to at the index where from holds name, or null.
package format;

public final class EventNameFormatter {
    private EventNameFormatter() {
    }

    public static String translate(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
