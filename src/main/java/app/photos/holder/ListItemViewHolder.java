/*
 * Holds a CategoryAdapter and a GroupProfileBinding for one row and passes the binding's root view
 * to the superclass; the field named binding stores the adapter, and item stores the binding.
 */
package app.photos.holder;

import androidx.recyclerview.widget.v0_2;

import app.navigation.CategoryAdapter;

import bindings.GroupProfileBinding;

public final class ListItemViewHolder extends v0_2 {

    public static final int VIEW_TYPE = 0;
    public final CategoryAdapter binding;
    public final GroupProfileBinding item;

    public ListItemViewHolder(CategoryAdapter pathInfoTABs, GroupProfileBinding itemMediaBinding) {
        super(itemMediaBinding.getRoot());
        this.binding = pathInfoTABs;
        this.item = itemMediaBinding;
    }
}
