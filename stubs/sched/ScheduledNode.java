// Stand-in for a second library scheduler node kept in an indexed heap: whether it is still active
// and its index in the heap.
package sched;

public interface ScheduledNode {
    boolean isActive();

    int getIndex();
}
