/*
 * Shows a list of brands, one row per entry of the brands list, with each row's name and a tick
 * that appears only when that brand is selected. j inflates each row from menu_category_item and h
 * fills it. A click on a row goes to a TagClickListener that holds this adapter and the row's
 * position. getSelectedBrands reads the same selected flags back, so the brands list is state
 * shared by row binding and that query.
 */
package app.adapters;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

import app.ui.binding.MenuItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.download.FilterChoiceAction;
import app.network.callback.ItemViewHolder;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.ui.adapter.TagClickListener;

public final class BrandAdapter extends S_2 {

    public final Function1 clickListener;
    public final boolean enabled;
    public ArrayList<Brand> brands;
    public final Integer selectedBrandId;

    public BrandAdapter(
            ArrayList<Brand> brands,
            boolean enabled,
            Integer selectedBrandId,
            FilterChoiceAction clickListener
    ) {
        // brands is the only argument checked here; the other arguments are stored as given, and
        // selectedBrandId may be null.
        NullChecks.checkNotNullParameter(brands, "brands");
        this.brands = brands;
        this.enabled = enabled;
        this.selectedBrandId = selectedBrandId;
        this.clickListener = clickListener;
    }

    @Override
    public final int a() {
        // The row count follows the list size, so an empty list shows no rows. If the brands field
        // is replaced, the new size is used on the next call.
        return brands.size();
    }

    @Override
    public final void h(v0_2 viewHolder, int position) {
        // A fresh binding is built from the holder's view on every bind, so nothing from an
        // earlier position is kept on the holder.
        MenuItemBinding binding = MenuItemBinding.bindFirst(viewHolder.a);
        binding.label.setText(brands.get(position).getBrandName());
        View btnTick = binding.icon;
        NullChecks.checkNotNullExpression(btnTick, "btnTick");
        // The tick follows the brand's current isSelected flag. GONE is used rather than
        // INVISIBLE, so an unselected row leaves no gap for the icon.
        btnTick.setVisibility(brands.get(position).isSelected() ? View.VISIBLE : View.GONE);
        // The listener captures the position at bind time. The code 11 is passed unchanged to
        // TagClickListener.
        binding.rootView.setOnClickListener(new TagClickListener(this, position, 11));
    }

    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        View itemView = b0_2.d(parent, "parent", R.layout.menu_category_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Walks the brands in list order and keeps those with isSelected set. It returns a new
     * ArrayList, which is empty when nothing is selected and can be changed without touching
     * brands.
     */
    public final ArrayList getSelectedBrands() {
        Iterable allBrands = this.brands;
        Collection selected = new ArrayList();
        Iterator iterator = allBrands.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Brand brand = (Brand) element;
            if (brand.isSelected()) {
                selected.add(element);
            }
        }

        return new ArrayList(selected);
    }
}
