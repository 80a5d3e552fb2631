// Stand-in for AndroidX FragmentViewHolder (AAR-only library): a page of a FragmentStateAdapter, the container of the
// page's fragment view.
package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    FragmentViewHolder(FrameLayout container) {
        super(container);
    }
}
