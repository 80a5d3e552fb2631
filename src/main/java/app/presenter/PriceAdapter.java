/*
 * Feeds a RecyclerView with pricing rows in one of three modes fixed at construction. Mode 0 binds
 * each PriceTable to a title made of its title and price, and gives the row's inner RecyclerView a
 * new mode 1 adapter over the table's extra info. Mode 1 binds each extra-info entry as its
 * description followed by a bold price. The mode decides the row count, the layout each holder
 * uses and how a row is bound, and a row lacking a required child view throws with that view's
 * resource name.
 */
package app.presenter;

import checks.NullChecks;

import collections.EmptyList;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.network.callback.ItemViewHolder;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.pricing.PriceTable;
import com.galnebex.authentic_detective.model.authenticate.pricing.PriceTableExtraInfo;

import viewbinding.CountryItemBinding;

import java.util.ArrayList;
import java.util.List;

// Mode 0 lists price tables, mode 1 the extra info rows of one table, any other mode shows four fixed rows.
public final class PriceAdapter extends S_2 {

    /**
     * 0 is price tables, 1 is extra info, and any other value is the fixed four-row mode; the list
     * constructor always sets 1.
     */
    public final int viewType;
    /**
     * Holds the row list in modes 0 and 1. For type 2 it starts null, and in the fixed mode each
     * bind replaces it with that row's CountryItemBinding.
     */
    public Object items;

    public PriceAdapter(int type) {
        super();
        viewType = type;
        // Every type except 2 starts with an empty list, so modes 0 and 1 report no rows until
        // items is replaced.
        if (type != 2) {
            items = EmptyList.INSTANCE;
        }
    }

    public PriceAdapter(ArrayList list) {
        super();
        viewType = 1;
        // A null list fails the parameter check, so a table with no extra-info list cannot get a
        // nested adapter.
        NullChecks.checkParameter(list, "list");
        items = list;
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0:
                return ((List) items).size();
            case 1:
                return ((List) items).size();
            default:
                return 4;
        }
    }

    @Override
    public final void h(v0_2 holder, int position) {
        View view = holder.a;
        switch (viewType) {
            case 0: {
                // missingId follows the lookup in progress, so the exception names the first
                // required child view that was not found.
                int missingId = 2131362833;
                RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(2131362833, view);
                if (recyclerView != null) {
                    missingId = 2131363136;
                    TextView titleView = (ATextView) NullChecks.findChildViewById(2131363136, view);
                    if (titleView != null) {
                        LinearLayout root = (LinearLayout) view;
                        // Mode 0 needs items to hold PriceTable objects. For example, title Basic
                        // with price 10 shows "Basic 10".
                        PriceTable table = (PriceTable) ((List) items).get(position);
                        titleView.setText(table.getTitle() + " " + table.getPrice());
                        // Each bind builds a fresh mode 1 adapter over this table's extra-info
                        // list.
                        recyclerView.setAdapter(new PriceAdapter(table.getExtraInfo()));
                        return;
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // In mode 1 the row's root view is itself the text view.
                TextView textView = (ATextView) view;
                PriceTableExtraInfo info = (PriceTableExtraInfo) ((List) items).get(position);
                SpannableStringBuilder builder = new SpannableStringBuilder().append(info.getDesc()).append(" ");
                NullChecks.checkExpression(builder, "append(...)");
                // Style 1 is Typeface.BOLD.
                StyleSpan span = new StyleSpan(1);
                int length = builder.length();
                // length is the builder's size before the price is added. For example, description
                // Scan plus a space gives 5, and a price of 9.99 then spans 5 to 9.
                builder.append(info.getPrice());
                // only the price part is bold
                builder.setSpan(span, length, builder.length(), 17);
                textView.setText(builder);
                return;
            }
            default: {
                int missingId = 2131362087;
                ATextView firstText = (ATextView) NullChecks.findChildViewById(2131362087, view);
                if (firstText != null) {
                    missingId = 2131362433;
                    AImageView imageView = (AImageView) NullChecks.findChildViewById(2131362433, view);
                    if (imageView != null) {
                        missingId = 2131363086;
                        ATextView secondText = (ATextView) NullChecks.findChildViewById(2131363086, view);
                        if (secondText != null) {
                            // The fixed mode only checks that the three child views exist and
                            // stores their binding in items; it sets no text or image here.
                            items = new CountryItemBinding((ALinearLayout) view, firstText, imageView, secondText, 17);
                            return;
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                View view = b0_2.d(parent, "parent", R.layout.item_price_rack, parent, false);
                return new ItemViewHolder(view);
            }
            case 1: {
                View view = b0_2.d(parent, "parent", R.layout.item_sub_price_rack, parent, false);
                return new ItemViewHolder(view);
            }
            default: {
                View view = b0_2.d(parent, "parent", R.layout.country_item, parent, false);
                return new ItemViewHolder(view);
            }
        }
    }
}
