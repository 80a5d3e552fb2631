/*
 * Inflates activity_cart and looks up its views once, when the binding is built. Use inflate to
 * create it and getRoot to get the view that the screen shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.R;

/**
 * Views of the bulk cart screen (activity_cart).
 */
public final class CartBinding {
    public final LinearLayout root;
    public final View rootSubscriptionInfo;
    public final TextView tvSubscriptionInfo;
    public final TextView tvCount;
    public final View rootAdd;
    public final View btnAdd;
    public final TextView tvNoData;
    public final RecyclerView rvItems;
    public final TextView tvSubtotal;
    public final View rootDiscount;
    public final TextView tvDiscount;
    public final TextView tvTotal;
    public final View btnApplyCoupon;
    public final View rootSubmit;
    public final View btnCheckout;

    /**
     * Each view is looked up by id under root, so the fields belong to this one inflated tree.
     */
    private CartBinding(LinearLayout root) {
        this.root = root;
        rootSubscriptionInfo = root.findViewById(R.id.rootSubscriptionInfo);
        tvSubscriptionInfo = root.findViewById(R.id.tvSubscriptionInfo);
        tvCount = root.findViewById(R.id.tvCount);
        rootAdd = root.findViewById(R.id.rootAdd);
        btnAdd = root.findViewById(R.id.btnAdd);
        tvNoData = root.findViewById(R.id.tvNoData);
        rvItems = root.findViewById(R.id.rvItems);
        tvSubtotal = root.findViewById(R.id.tvSubtotal);
        rootDiscount = root.findViewById(R.id.rootDiscount);
        tvDiscount = root.findViewById(R.id.tvDiscount);
        tvTotal = root.findViewById(R.id.tvTotal);
        btnApplyCoupon = root.findViewById(R.id.btnApplyCoupon);
        rootSubmit = root.findViewById(R.id.rootSubmit);
        btnCheckout = root.findViewById(R.id.btnCheckout);
    }

    public static CartBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the layout root's layout_ attributes get no parent to apply to.
        // The caller attaches the returned root itself.
        return new CartBinding((LinearLayout) inflater.inflate(R.layout.activity_cart, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
