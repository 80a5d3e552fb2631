/*
 * Holds one filter row and looks up its icon view once, so binding does not repeat findViewById
 * for each item.
 */
package app.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;

    public ImageViewHolder(View itemView) {
        super(itemView);
        this.icon = (ImageView)itemView.findViewById(R.id.category_filter_iconview);
    }
}
