/*
 * Payment dialog for a single authentication request, optionally with a valuation, whose details
 * are held in authenticateRequest. onViewCreated creates the presenter and BraintreeDropIn, shows
 * the item image, brand, model and a price line, and wires the coupon, submit and close buttons.
 * showRating receives a post-coupon price and offers it in a dialog, and its CouponAppliedListener
 * stores discountedPrice and sets couponApplied, after which getChargeAmount charges that price
 * instead of getBasePrice. A submit produces a nonce that ValuationNonceCallback passes to
 * submitPayment, which posts a single checkout through the presenter.
 */
package app.forum2;

import checks.NullChecks;

import factory.FeedControllerFactory;

import actions.SessionRetryAction;

import actions.ActivityAction;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.download.AlertStyle;
import app.download.DialogUtils;

import app.payment.PaymentRequest;

import app.rpc.ModalDispatcher;

import app.typetoken.UserToken;

import app.ui.binding.DrawerViewBinding;

import com.bumptech.glide.RequestBuilder;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.User;

import network.NetworkUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;

import com.google.gson.Gson;

import retrofit2.Call;

import api.ApiService;

import s6.a_2;

import parsing.NumberParser;

import helpers.ImageLoader;

import collections.CollectionJoiner;

import text.FieldText;

import kotlin.jvm.functions.Function0;

import app.addbusiness.listeners.DialogButtonListener;

import app.ui.feedback.BaseFeedbackFragment;

import dropin.BraintreeClient;
import dropin.BraintreeDropIn;

public final class ValuationFragment extends BaseFeedbackFragment implements ForumView
{
    /**
     * Valuation surcharge read once from DataRack when the fragment is constructed; it is an int,
     * added to the double query price.
     */
    public final int valuationPrice;
    /**
     * onViewCreated reads it to build the image, texts and price line, so it must be filled before
     * the view is created; otherwise the empty builder made in the constructor is used.
     */
    public AuthenticateNowBuilder authenticateRequest;
    public BraintreeDropIn braintreeDropIn;
    /**
     * Optional action run by onComplete after dismissing.
     */
    public Function0 dropInCallback;
    public DrawerViewBinding binding;
    public GroupForumPresenter presenter;
    /**
     * Post-coupon price set by CouponAppliedListener; getChargeAmount uses it only while
     * couponApplied is true.
     */
    public double discountedPrice;
    /**
     * Sent as the request's couponCode; empty by default.
     */
    public String couponCode = "";
    public boolean couponApplied;
    public static final int REQUEST_CODE = 0;
    
    public ValuationFragment() {
        this.valuationPrice = DataRack.INSTANCE.getPriceManagement().getValuationPrice();
        this.authenticateRequest = new AuthenticateNowBuilder();
    }
    
    /**
     * n is the amount to charge (ValuationNonceCallback passes getChargeAmount) and str is the
     * drop-in nonce. The presenter must already exist, which onViewCreated ensures, or this
     * throws.
     */
    public final void submitPayment(final double n, final String str) {
        final Context requireSafeContext = this.requireSafeContext();
        final Gson jsonSerializer = new Gson();
        final SharedPreferences sharedPreferences = requireSafeContext.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        User user;
        // A missing CURRENT_USER entry makes Gson return null, so a new empty User supplies the
        // name and email.
        if ((user = (User)jsonSerializer.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b)) == null) {
            user = new User();
        }
        final PaymentRequest create = FeedControllerFactory.create(this.authenticateRequest.getId());
        create.setNameAndEmail(user.getUserName(), user.getUserEmail());
        NullChecks.checkNotNullParameter(str, "nonce");
        create.amount = n;
        create.paymentNonce = str;
        // queriesCount is 1 when the request uses a subscription and 0 otherwise.
        create.queriesCount = (this.authenticateRequest.getUseSubscription() ? 1 : 0);
        final String couponCode = this.couponCode;
        NullChecks.checkNotNullParameter(couponCode, "code");
        create.couponCode = couponCode;
        if (n > 0.0) {
            create.amount = n;
            create.paymentNonce = str;
        }
        final GroupForumPresenter presenter = this.presenter;
        if (presenter == null) {
            NullChecks.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        final Context requireSafeContext2 = this.requireSafeContext();
        final boolean online = NetworkUtils.isOnline(requireSafeContext2);
        final Reference viewRef = presenter.viewRef;
        // Offline: an error snackbar is shown if the view is still alive, and the submit button is
        // restored for a retry; no request is sent.
        if (!online) {
            final ForumView forumView = (ForumView)viewRef.get();
            if (forumView != null) {
                ((BaseFeedbackFragment)forumView).showSnackbarRes(2131951918, AlertStyle.ERROR, false);
            }
            this.resetSubmitButton();
        }
        else {
            // Online: any open dialog is dismissed, then the fragment's dialog is shown if the
            // activity is ready, before the call is enqueued.
            final ForumView forumView2 = (ForumView)viewRef.get();
            if (forumView2 != null) {
                ((BaseFeedbackFragment)forumView2).dismissDialog();
            }
            final ForumView forumView3 = (ForumView)viewRef.get();
            if (forumView3 != null) {
                final BaseFeedbackFragment baseFeedbackFragment = (BaseFeedbackFragment)forumView3;
                if (baseFeedbackFragment.isActivityReady()) {
                    final Dialog dialog = baseFeedbackFragment.dialog;
                    NullChecks.checkNotNull(dialog);
                    dialog.show();
                }
            }
            final ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
            final SharedPreferences sharedPreferences2 = requireSafeContext2.getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
            String s;
            // A missing session key becomes an empty string.
            if ((s = sharedPreferences2.getString("SESSION_KEY", "")) == null) {
                s = "";
            }
            final Call<ApiResponse<Object>> checkoutSingle = currentAdapter.checkoutSingle(s, create.buildParams());
            final a_2 typeToken = new UntypedResponseType();
            // The response is parsed with UntypedResponseType's Gson type; code 2 goes to
            // ForumApiCallBack, where PaymentNonceCallback passes 0 for its bulk checkout.
            checkoutSingle.enqueue(new ForumApiCallBack(presenter, requireSafeContext2, typeToken.b, 2));
        }
    }
    
    /**
     * Reverses the submit click: logoImage enabled, progress view hidden (GONE), emailText visible
     * again.
     */
    public final void resetSubmitButton() {
        final DrawerViewBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.logoImage.setEnabled(true);
        final DrawerViewBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View linearLayout = (LinearLayout) binding2.contentList;
        NullChecks.checkNotNullExpressionValue(linearLayout, "progressBar");
        linearLayout.setVisibility(8);
        final DrawerViewBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View aTextView = binding3.emailText;
        NullChecks.checkNotNullExpressionValue(aTextView, "btnSubmit");
        aTextView.setVisibility(0);
    }
    
    /**
     * Amount actually charged. Example: query price 20.0, valuation 1 and valuationPrice 15 give
     * 35.0; once a coupon has set discountedPrice to 28.25, 28.25 is returned whatever the base.
     */
    public final double getChargeAmount() {
        if (this.couponApplied) {
            return this.discountedPrice;
        }
        if (this.authenticateRequest.getValuation() == 1) {
            return this.authenticateRequest.getQueryPriceToCharge() + this.valuationPrice;
        }
        return this.authenticateRequest.getQueryPriceToCharge();
    }
    
    /**
     * Same as getChargeAmount but ignoring any coupon, so showRating and CouponAppliedListener can
     * show the undiscounted price; valuation 1 adds valuationPrice, and any other value does not.
     */
    public final double getBasePrice() {
        if (this.authenticateRequest.getValuation() == 1) {
            return this.authenticateRequest.getQueryPriceToCharge() + this.valuationPrice;
        }
        return this.authenticateRequest.getQueryPriceToCharge();
    }
    
    @Override
    public final void onComplete() {
        try {
            this.dismiss();
        }
        catch (final IllegalStateException ex) {}
        final Function0 dropInCallback = this.dropInCallback;
        if (dropInCallback != null) {
            dropInCallback.invoke();
        }
    }
    
    @Override
    public final void showEmpty() {
        DialogUtils.showConfirmDialog(this.requireSafeContext(), "Congratulation", "100 % off", "Continue", "Don't Apply", new SessionRetryAction(11, this), new DialogButtonListener(17), false);
    }
    
    @Override
    public final void onViewCreated(final View view) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, null);
        // The presenter gets only a weak reference, so it does not keep the fragment alive.
        this.presenter = new GroupForumPresenter(new WeakReference<ForumView>(this));
        this.setCancelable(false);
        final Dialog baseDialog = this.baseDialog;
        if (baseDialog != null) {
            baseDialog.setCancelable(false);
        }
        final BraintreeClient braintreeClient = new BraintreeClient(this.requireSafeContext());
        // Callback 0 receives the nonce and charges through submitPayment; callback 1 receives an
        // error text.
        this.braintreeDropIn = new BraintreeDropIn(null, this, braintreeClient, new ValuationNonceCallback(this, 0), new ValuationNonceCallback(this, 1), new ActivityAction(9, this));
        // A free query with valuation is charged only the valuation price
        final boolean valuationOnlyFlag = this.authenticateRequest.getQueryPriceToCharge() == 0.0 && this.authenticateRequest.getValuation() == 1;
        final DrawerViewBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final Context requireSafeContext = this.requireSafeContext();
        final StorageTypes authenticate = StorageTypes.AUTHENTICATE;
        final String s = (String)CollectionJoiner.firstOrNull(this.authenticateRequest.getAttributeImages());
        // The first attribute image, or an empty string when the list is empty, is loaded from
        // AUTHENTICATE storage through ImageLoader; a null RequestBuilder leaves avatarView unset.
        final RequestBuilder load = ImageLoader.load(requireSafeContext, authenticate, (s == null) ? "" : s, 2131231184);
        if (load != null) {
            load.into((AImageView)binding.avatarView);
        }
        final String brandName = this.authenticateRequest.getBrand().getBrandName();
        binding.nameText.setText(brandName);
        ((ATextView)binding.progressBar).setText(this.authenticateRequest.getModel());
        // Examples with valuationPrice 15: query 0.0 with valuation uses FieldText.format of "$ ",
        // 15 and "(Valuation)"; query 20.0 with valuation gives "$ 20.0+ $ 15(Valuation)"; query
        // 20.0 without valuation gives "$ 20.0".
        String str;
        if (valuationOnlyFlag) {
            str = FieldText.format("$ ", this.valuationPrice, "(Valuation)");
        }
        else if (this.authenticateRequest.getValuation() == 1) {
            final StringBuilder sb = new StringBuilder("$ ");
            sb.append(this.authenticateRequest.getQueryPriceToCharge());
            sb.append("+ $ ");
            sb.append(this.valuationPrice);
            sb.append("(Valuation)");
            str = sb.toString();
        }
        else {
            final StringBuilder sb2 = new StringBuilder("$ ");
            sb2.append(this.authenticateRequest.getQueryPriceToCharge());
            str = sb2.toString();
        }
        ((ATextView)binding.fabView).setText(str);
        final DrawerViewBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // footerPanel opens the coupon dialog (0), emailText submits (1) and logoImage dismisses
        // (2).
        binding2.footerPanel.setOnClickListener(new ValuationClickListener(this, 0));
        final DrawerViewBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.emailText.setOnClickListener(new ValuationClickListener(this, 1));
        final DrawerViewBinding binding4 = this.binding;
        if (binding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.logoImage.setOnClickListener(new ValuationClickListener(this, 2));
    }
    
    @Override
    public final void showError(final String s) {
        // The snackbar reports the error, and the submit button is restored for a retry.
        this.showDefaultSnackbar(s, AlertStyle.ERROR, false);
        this.resetSubmitButton();
    }
    
    @Override
    public final void showRating(final double n) {
        // newPrice n is the price after the coupon; the discount is base minus n, rounded to one
        // decimal. Example: base 35, n 28.25 gives "6.8". If the parse fails, n itself is shown
        // as the discount.
        final String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[] { this.getBasePrice() - n }, 1));
        final Double parseOrNull = NumberParser.parseOrNull(format);
        final double discount = (parseOrNull != null) ? parseOrNull : n;
        // CouponAppliedListener receives both the rounded discount and n, so the discount shown
        // here and the price stored on confirm come from the same values.
        DialogUtils.showConfirmDialog(this.requireSafeContext(), "Congratulation", discount + " $ off", "Continue", "Don't Apply", new CouponAppliedListener(this, discount, n), new DialogButtonListener(15), false);
    }
    
    @Override
    public final void showErrorDialog(final String s) {
        // Shows the message in an alert with a single Continue button; no fragment state is
        // changed.
        DialogUtils.showAlertDialog(this.requireSafeContext(), "Sorry", s, "Continue", new DialogButtonListener(16), false, null);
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
