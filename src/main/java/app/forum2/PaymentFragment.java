/*
 * Payment dialog for a bulk purchase of certificates, driven by fields the caller fills in: price,
 * certificateCount, productId, couponCode and subscriptionFlag. createContentView inflates the
 * shared DrawerViewBinding, then onViewCreated builds the presenter and the BraintreeDropIn, fills
 * the total-price text and wires the submit and close buttons. A submit click starts the drop-in,
 * and PaymentNonceCallback turns a nonce into a bulk checkout or an error into a snackbar. The
 * fragment is handed to GroupForumPresenter as a weak ForumView reference, so results come back
 * through the ForumView methods below.
 */
package app.forum2;

import checks.NullChecks;

import actions.ActivityAction;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.download.AlertStyle;

import app.ui.binding.DrawerViewBinding;

import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.lang.ref.WeakReference;

import dropin.BraintreeClient;
import dropin.BraintreeDropIn;

import kotlin.jvm.functions.Function0;

import app.ui.feedback.BaseFeedbackFragment;

public final class PaymentFragment extends BaseFeedbackFragment implements ForumView
{
    /**
     * Created in onViewCreated; PaymentClickListener throws if it is still null when submit is
     * clicked.
     */
    public BraintreeDropIn braintreeDropIn;
    /**
     * Optional action run by onComplete after dismissing; when null, nothing extra happens.
     */
    public Function0 cancelAction;
    public int certificateCount;
    public DrawerViewBinding binding;
    public GroupForumPresenter presenter;
    /**
     * productId, price, couponCode and subscriptionFlag are read by PaymentNonceCallback only when
     * a nonce arrives, so they must be set before the user submits; if they are never set, the
     * empty-string and zero defaults are sent.
     */
    public String productId = "";
    public double price;
    public String couponCode = "";
    /**
     * Sent to the server as the request's queriesCount.
     */
    public int subscriptionFlag;
    public static final int PAYMENT_CODE = 0;
    
    /**
     * Reverses the submit click: re-enables logoImage, hides the progress view (GONE) and shows
     * emailText again, so the user can retry after an error.
     */
    public final void resetSubmitButton() {
        final DrawerViewBinding drawerViewBinding = this.binding;
        if (drawerViewBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerViewBinding.logoImage.setEnabled(true);
        final DrawerViewBinding drawerViewBinding2 = this.binding;
        if (drawerViewBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View linearLayout = (LinearLayout) drawerViewBinding2.contentList;
        NullChecks.checkNotNullExpressionValue(linearLayout, "progressBar");
        linearLayout.setVisibility(8);
        final DrawerViewBinding drawerViewBinding3 = this.binding;
        if (drawerViewBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View aTextView = drawerViewBinding3.emailText;
        NullChecks.checkNotNullExpressionValue(aTextView, "btnSubmit");
        aTextView.setVisibility(0);
    }
    
    @Override
    public final void onComplete() {
        try {
            this.dismiss();
        }
        catch (final IllegalStateException ex) {}
        final Function0 cancelAction = this.cancelAction;
        if (cancelAction != null) {
            cancelAction.invoke();
        }
    }
    
    @Override
    public final void showEmpty() {
    }
    
    @Override
    public final void onViewCreated(final View view) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, null);
        // The presenter gets only a weak reference to this fragment, while the fragment holds the
        // presenter strongly.
        this.presenter = new GroupForumPresenter(new WeakReference<ForumView>(this));
        // Both the fragment and its dialog are made non-cancelable, so the dialog closes only
        // through logoImage or onComplete.
        this.setCancelable(false);
        final Dialog baseDialog = this.baseDialog;
        if (baseDialog != null) {
            baseDialog.setCancelable(false);
        }
        final BraintreeClient braintreeClient = new BraintreeClient(this.requireSafeContext());
        // Callback 0 receives a payment nonce and callback 1 receives a string that is shown as an
        // error; both are PaymentNonceCallback, which picks its branch from that code.
        this.braintreeDropIn = new BraintreeDropIn(null, this, braintreeClient, new PaymentNonceCallback(this, 0), new PaymentNonceCallback(this, 1), new ActivityAction(8, this));
        final DrawerViewBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ATextView)binding.bottomBar).setText("Total Price $ " + this.price + " for " + this.certificateCount + " Certificates.");
        final DrawerViewBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View aTextView = (ATextView)binding2.bottomBar;
        NullChecks.checkNotNullExpressionValue(aTextView, "tvBulkText");
        aTextView.setVisibility(0);
        final DrawerViewBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View aTextView2 = binding3.footerPanel;
        NullChecks.checkNotNullExpressionValue(aTextView2, "btnApplyCoupon");
        aTextView2.setVisibility(8);
        final DrawerViewBinding binding4 = this.binding;
        if (binding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View aLinearLayout = (ALinearLayout)binding4.sideMenu;
        NullChecks.checkNotNullExpressionValue(aLinearLayout, "rootModel");
        aLinearLayout.setVisibility(8);
        final DrawerViewBinding binding5 = this.binding;
        if (binding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // emailText starts payment (action 0) and logoImage closes the dialog (action 1).
        binding5.emailText.setOnClickListener(new PaymentClickListener(this, 0));
        final DrawerViewBinding binding6 = this.binding;
        if (binding6 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.logoImage.setOnClickListener(new PaymentClickListener(this, 1));
    }
    
    @Override
    public final void showError(final String s) {
        // Besides the snackbar, the submit button is restored so the user can try again.
        this.showDefaultSnackbar(s, AlertStyle.ERROR, false);
        this.resetSubmitButton();
    }
    
    @Override
    public final void showRating(final double n) {
    }
    
    @Override
    public final void showErrorDialog(final String s) {
    }
    
    @Override
    public final View createContentView(final LayoutInflater layoutInflater, final CoordinatorLayout coordinatorLayout) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        final DrawerViewBinding binding = DrawerViewBinding.inflate(layoutInflater, coordinatorLayout);
        this.binding = binding;
        final int layoutVariant = binding.layoutVariant;
        final ViewGroup rootView = binding.rootView;
        LinearLayout root;
        switch (layoutVariant) {
            default: {
                root = (LinearLayout)rootView;
                break;
            }
            case 1: {
                root = (LinearLayout)rootView;
                break;
            }
        }
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
