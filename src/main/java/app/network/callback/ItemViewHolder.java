package app.network.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a list row whose views the adapter finds and binds itself.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds only itemView; no child views are cached here.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
