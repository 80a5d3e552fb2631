/*
 * Holds a CategoryAdapter and a d_2 item and passes the value of the item's c() to the superclass
 * constructor; as in the list holder, binding stores the adapter.
 */
package app.photos.holder;

import android.support.v4.media.d_2;

import androidx.recyclerview.widget.v0_2;

import app.navigation.CategoryAdapter;

public final class MediaItemViewHolder extends v0_2 {
    public final CategoryAdapter binding;
    public final d_2 item;

    public MediaItemViewHolder(CategoryAdapter pathInfoTABs, d_2 mediaBrowserCompatMediaItem) {
        super(mediaBrowserCompatMediaItem.c());
        this.binding = pathInfoTABs;
        this.item = mediaBrowserCompatMediaItem;
    }
}
