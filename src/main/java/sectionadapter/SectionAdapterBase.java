package sectionadapter;

import java.util.List;

/**
 * Base class for the adapters of single sections; holds the layout id of the section's items.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SectionAdapterBase<T> extends SectionAdapter<T> {

    // Inflated by SectionAdapter for each data row of this section.
    public int layoutId;

    public SectionAdapterBase(List<T> data) {
        super(data);
    }
}
