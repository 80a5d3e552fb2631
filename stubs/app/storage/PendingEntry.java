// Stand-in for a queued topic operation of the Firebase messaging SDK (library internals, no job reaches
// them): the two parts of a stored "operation!topic" entry.
package app.storage;

import java.util.regex.Pattern;

public final class PendingEntry {
    public static final Pattern pattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;

    public PendingEntry(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
