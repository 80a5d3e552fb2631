/*
 * Handles the confirm button of the coupon dialog that ValuationFragment.showRating builds,
 * carrying the rounded discount and the post-coupon price computed there. On click it dismisses
 * the dialog and sets couponApplied, so getChargeAmount returns the new price from then on. It
 * then shows navPanel, hides footerPanel, and writes the discount, the base price and the new
 * price into three text views of the fragment's binding.
 */
package app.forum2;

import checks.NullChecks;

import android.content.DialogInterface;
import android.view.View;

import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

import app.ui.binding.DrawerViewBinding;

public final class CouponAppliedListener implements DialogInterface.OnClickListener
{
    /**
     * Fragment whose state and views the click updates; it is held as a final field for as long as
     * the dialog keeps this listener.
     */
    public final ValuationFragment fragment;
    /**
     * Already rounded to one decimal by showRating; for example 6.8 is shown as "$ -6.8".
     */
    public final double discount;
    public final double newPrice;

    public CouponAppliedListener(ValuationFragment valuationFragment, double d, double d2) {
        this.fragment = valuationFragment;
        this.discount = d;
        this.newPrice = d2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ValuationFragment fragment = this.fragment;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        dialogInterface.dismiss();
        // From here on, getChargeAmount returns discountedPrice instead of the base price, so a
        // later submit charges the coupon price.
        fragment.couponApplied = true;
        DrawerViewBinding drawerViewBinding = fragment.binding;
        // Every binding read repeats this check; a null binding means createContentView has not
        // run yet, and an uninitialized-property exception is thrown.
        if (drawerViewBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View aLinearLayout = (ALinearLayout) drawerViewBinding.navPanel;
        NullChecks.checkNotNullExpressionValue(aLinearLayout, "rootDiscount");
        aLinearLayout.setVisibility(0);
        DrawerViewBinding drawerViewBinding2 = fragment.binding;
        if (drawerViewBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View aTextView = drawerViewBinding2.footerPanel;
        NullChecks.checkNotNullExpressionValue(aTextView, "btnApplyCoupon");
        // footerPanel is the view whose click opens the coupon dialog, so hiding it (GONE) stops a
        // second coupon from being entered.
        aTextView.setVisibility(8);
        fragment.discountedPrice = this.newPrice;
        DrawerViewBinding drawerViewBinding3 = fragment.binding;
        if (drawerViewBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) drawerViewBinding3.badgeText).setText("$ -" + discount);
        DrawerViewBinding drawerViewBinding4 = fragment.binding;
        if (drawerViewBinding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) drawerViewBinding4.navView).setText("$ " + fragment.getBasePrice());
        DrawerViewBinding drawerViewBinding5 = fragment.binding;
        if (drawerViewBinding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView) drawerViewBinding5.drawerList).setText("$ " + fragment.discountedPrice);
    }
}
