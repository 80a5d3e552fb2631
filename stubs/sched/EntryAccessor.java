// Stand-in for a library accessor over scheduler heap entries: whether an entry is active and its index.
package sched;

public interface EntryAccessor {
    boolean currentParameter(Object entry);

    int getType(Object entry);
}
