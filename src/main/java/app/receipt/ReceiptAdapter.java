/*
 * Adapter for a paged receipt list. It holds the receipt list, which setItems replaces with new
 * results, and inflates one row per item. On bind it looks up the row's child views, alternates
 * background colours and fills order number, brand, formatted date, price and payment status. It
 * also ties the check box to the receipt's selected flag. Those flags on the same Receipt objects
 * are what the generate action in CreateReceiptClickListener later scans.
 */
package app.receipt;

import checks.NullChecks;

import navigation.ActivityNavigator;

import compat.ColorResources;


import app.dispatch.CallbackDispatcher;

import app.network.callback.ItemViewHolder;

import app.adapters.PaginatedAdapter;

import listeners.CommentActionListener;

import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.recepit.Receipt;

import auth.AuthUtils;

import java.util.ArrayList;

public final class ReceiptAdapter extends PaginatedAdapter {
    public d_2 binding;
    /**
     * This one list is both rendered and scanned for ticked receipts, and setItems swaps it whole.
     */
    public ArrayList receipts;
    /**
     * This listener is told about every check-box change through ReceiptCheckListener.
     */
    public final CommentActionListener selectionListener;

    public ReceiptAdapter(ArrayList list, CallbackDispatcher channelItemListener) {
        this.receipts = list;
        this.selectionListener = channelItemListener;
    }

    @Override
    public final RecyclerView.ViewHolder createContentHolder(int viewType, LayoutInflater layoutInflater, RecyclerView parent) {
        View view = b0_2.d(parent, "parent", 2131558633, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final ArrayList getItems() {
        return this.receipts;
    }

    @Override
    public final void bindContentHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        Receipt item2 = (Receipt) item;
        NullChecks.checkNotNullParameter(item2, "item");
        View view2 = holder.itemView;
        // i4 always holds the ID currently being looked up, so if a lookup returns null the
        // exception at the end names that view; for example, a missing date view leaves R.id.date
        // in i4.
        int i4 = R.id.brandCode;
        ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.brandCode, view2);
        if (aTextView != null) {
            i4 = R.id.check_box;
            ACheckBox aCheckBox = (ACheckBox) NullChecks.findChildViewById(R.id.check_box, view2);
            if (aCheckBox != null) {
                i4 = R.id.date;
                ATextView aTextView2 = (ATextView) NullChecks.findChildViewById(R.id.date, view2);
                if (aTextView2 != null) {
                    // The row's root view is cast to LinearLayout and serves both as the binding's
                    // container and as the target of the background colour.
                    LinearLayout linearLayout = (LinearLayout) view2;
                    i4 = R.id.orderNum;
                    ATextView aTextView3 = (ATextView) NullChecks.findChildViewById(R.id.orderNum, view2);
                    if (aTextView3 != null) {
                        i4 = R.id.payment_stat;
                        ATextView aTextView4 = (ATextView) NullChecks.findChildViewById(R.id.payment_stat, view2);
                        if (aTextView4 != null) {
                            i4 = R.id.price;
                            ATextView aTextView5 = (ATextView) NullChecks.findChildViewById(R.id.price, view2);
                            if (aTextView5 != null) {
                                // The binding is rebuilt on every bind and kept in a single field
                                // shared by all rows, so the reads below use the one just built.
                                this.binding = new d_2(linearLayout, aTextView, aCheckBox, aTextView2, linearLayout, aTextView3, aTextView4, aTextView5, 8);
                                // Alternate row background colours
                                if (position % 2 == 0) {
                                    int resId = 2131099693;
                                    linearLayout.setBackgroundColor(ColorResources.getColor(view2.getContext(), resId));
                                } else {
                                    int resId2 = 2131099774;
                                    linearLayout.setBackgroundColor(ColorResources.getColor(view2.getContext(), resId2));
                                }
                                d_2 receiptItemBinding = this.binding;
                                // The old listener is removed before setChecked, so the recycled
                                // row's previous ReceiptCheckListener cannot copy the new item's
                                // state onto the receipt it was bound to before.
                                if (receiptItemBinding != null) {
                                    ((ACheckBox) receiptItemBinding.d).setOnCheckedChangeListener(null);
                                    ((ACheckBox) receiptItemBinding.d).setChecked(item2.isSelected());
                                    d_2 receiptItemBinding2 = this.binding;
                                    if (receiptItemBinding2 != null) {
                                        ((ATextView) receiptItemBinding2.g).setText(item2.getOrderNumber());
                                        d_2 receiptItemBinding3 = this.binding;
                                        if (receiptItemBinding3 != null) {
                                            ((ATextView) receiptItemBinding3.c).setText(item2.getBrandName());
                                            d_2 receiptItemBinding4 = this.binding;
                                            if (receiptItemBinding4 != null) {
                                                // The receipt's date is turned into milliseconds and
                                                // formatted with the "d MMMM yyyy" pattern for
                                                // display.
                                                Long value = Long.valueOf(ActivityNavigator.toMillis(item2.getDate()));
                                                String date = AuthUtils.formatDate(value, "d MMMM yyyy");
                                                ((ATextView) receiptItemBinding4.e).setText(date);
                                                d_2 receiptItemBinding5 = this.binding;
                                                if (receiptItemBinding5 != null) {
                                                    ((ATextView) receiptItemBinding5.i).setText("$" + item2.getPrice());
                                                    d_2 receiptItemBinding6 = this.binding;
                                                    if (receiptItemBinding6 != null) {
                                                        ((ATextView) receiptItemBinding6.h).setText(item2.getPaymentStatus());
                                                        d_2 receiptItemBinding7 = this.binding;
                                                        if (receiptItemBinding7 != null) {
                                                            ((ACheckBox) receiptItemBinding7.d).setOnCheckedChangeListener(new ReceiptCheckListener(item2, this));
                                                            return;
                                                        }
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns i4 into a
        // readable ID for the message.
        String name = view2.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final boolean hasMorePages() {
        // Returns true unconditionally, whatever the list holds.
        return true;
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        // A null list is rejected; the new list is the one both shown and scanned for selections
        // from then on.
        NullChecks.checkNotNullParameter(arrayList, "<set-?>");
        this.receipts = arrayList;
    }
}
