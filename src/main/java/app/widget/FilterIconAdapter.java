/*
 * Shows an array of filter items as a RecyclerView of icons, one row per item, each bound into an
 * ImageViewHolder inflated from the filter layout; an item's selected flag only changes the icon's
 * opacity.
 */
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.R;

import app.selection.FilterItem;

import app.filter.FilterOption;

public final class FilterIconAdapter extends RecyclerView.Adapter {
    public final FilterItem[] items;

    public FilterIconAdapter(FilterItem[] items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The array is fixed at construction, so the row count never changes.
        return this.items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ImageViewHolder vh = (ImageViewHolder)holder;
        FilterItem filter = this.items[index];
        vh.icon.setImageResource(((FilterOption)filter.option).getFrontResource());
        ((View)vh.icon).setContentDescription(((FilterOption)filter.option).toString());
        // Selected items are drawn at alpha 80 of 255, about 31% opacity, and unselected ones
        // fully opaque.
        int alpha = filter.selected ? 80 : 255;
        vh.icon.setImageAlpha(alpha);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // The row is not attached to the parent here because RecyclerView adds it itself; the view
        // type argument is ignored, so every row uses the same layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category_filter, parent, false);
        return new ImageViewHolder(v);
    }
}
