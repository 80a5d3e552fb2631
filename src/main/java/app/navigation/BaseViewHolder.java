package app.navigation;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

/**
 * Common base for navigation rows, so recycling can test for MenuItemViewHolder.
 */
public abstract class BaseViewHolder extends v0_2 {
    // ViewHolder subclasses should call super(View)
    public BaseViewHolder(View view) {
        super(view);
    }
}
