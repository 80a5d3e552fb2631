// The sectioned adapter's registered section: the adapter that binds its rows (read by SectionAdapter).
package sectionadapter;

public final class SectionDescriptor {
    /**
     * Starts as null, and nothing in this class sets it.
     */
    public SectionAdapterBase sectionAdapter;
}
