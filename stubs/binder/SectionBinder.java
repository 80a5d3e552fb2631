// Stand-in for the sectioned RecyclerView adapter library's item binder (library internals, no job reaches them).
package binder;

import androidx.recyclerview.widget.RecyclerView;

public interface SectionBinder {
    void bind(RecyclerView.ViewHolder holder, String item, int position);
}
