package sectionadapter;

import android.util.SparseArray;

// Holds the registered sections by view type
public final class SectionRegistry {
    /**
     * Keys are view types; with no entries every data row gets view type 0.
     */
    public SparseArray<SectionDescriptor> sections = new SparseArray<>();
}
