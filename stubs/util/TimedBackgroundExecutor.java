// Stand-in for a Firebase SDK executor (library internals, no job reaches them): when its last task started.
package util;

public class TimedBackgroundExecutor {
    public long lastStartTime;
}
