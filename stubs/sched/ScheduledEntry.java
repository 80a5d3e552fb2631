// Stand-in for a library scheduler entry kept in an indexed heap: whether it is still active and
// its index in the heap.
package sched;

public interface ScheduledEntry {
    boolean isActive();

    int getIndex();
}
