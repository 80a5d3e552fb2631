/*
 * Kotlin one-argument callback that BraintreeDropIn invokes for PaymentFragment, with its role
 * fixed by the action code. With code 0 the argument is a payment nonce: the current user is
 * loaded from shared preferences, a PaymentRequest is built from the fragment's productId, price,
 * subscriptionFlag and couponCode, and, when online, the fragment's dialog is shown and a bulk
 * checkout call is enqueued with ForumApiCallBack. Any other code treats the argument as an error
 * text, shows it and restores the submit button.
 */
package app.forum2;

import checks.NullChecks;

import factory.FeedControllerFactory;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.download.AlertStyle;

import app.payment.PaymentRequest;

import app.typetoken.UserToken;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.user.User;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import network.NetworkUtils;

import java.lang.ref.Reference;

import app.rpc.ModalDispatcher;

import com.google.gson.Gson;

import retrofit2.Call;

import api.ApiService;

import s6.a_2;

import app.ui.feedback.BaseFeedbackFragment;

public final class PaymentNonceCallback extends Lambda implements Function1 {
    /**
     * 0 means the argument is a nonce; any other value means it is an error text.
     */
    public final int action;
    public final PaymentFragment fragment;
    
    public PaymentNonceCallback(final PaymentFragment paymentFragment, int aClass) {
        super(1);
        this.action = aClass;
        this.fragment = paymentFragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (action) {
            default: {
                this.onNonceReceived((String)o);
                return instance;
            }
            case 0: {
                this.onNonceReceived((String)o);
                return instance;
            }
        }
    }
    
    /**
     * On the nonce path this returns right after enqueueing, so the outcome arrives later through
     * ForumApiCallBack.
     */
    public final void onNonceReceived(String nonce) {
        final int action = this.action;
        final PaymentFragment paymentFragment = this.fragment;
        switch (action) {
            case 0: {
                NullChecks.checkNotNullParameter(nonce, "nonce");
                final double price = paymentFragment.price;
                final Context requireSafeContext = paymentFragment.requireSafeContext();
                final Gson jsonSerializer = new Gson();
                final SharedPreferences sharedPreferences = requireSafeContext.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                User user;
                // Gson parses the stored CURRENT_USER JSON; a missing key gives null, and then a
                // new empty User supplies the name and email.
                if ((user = (User)jsonSerializer.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b)) == null) {
                    user = new User();
                }
                // The request is built from productId; name, email, amount, nonce, queriesCount
                // and coupon are filled in afterwards.
                final PaymentRequest create = FeedControllerFactory.create(paymentFragment.productId);
                create.setNameAndEmail(user.getUserName(), user.getUserEmail());
                create.amount = price;
                create.paymentNonce = nonce;
                create.queriesCount = paymentFragment.subscriptionFlag;
                final String couponCode = paymentFragment.couponCode;
                NullChecks.checkNotNullParameter(couponCode, "code");
                create.couponCode = couponCode;
                if (price > 0.0) {
                    create.amount = price;
                    create.paymentNonce = nonce;
                }
                final GroupForumPresenter presenter = paymentFragment.presenter;
                if (presenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                final Context requireSafeContext2 = paymentFragment.requireSafeContext();
                // Connectivity is checked before any network call; when offline, an error snackbar
                // is shown through the presenter's view and nothing is sent.
                final boolean online = NetworkUtils.isOnline(requireSafeContext2);
                // viewRef is the weak ForumView reference given in onViewCreated; get may return
                // null once the fragment is gone, so every use is null-checked.
                final Reference viewRef = presenter.viewRef;
                if (!online) {
                    final ForumView forumView = (ForumView)viewRef.get();
                    if (forumView != null) {
                        ((BaseFeedbackFragment)forumView).showSnackbarRes(2131951918, AlertStyle.ERROR, false);
                    }
                }
                else {
                    // Any open dialog is dismissed first, then the fragment's dialog is shown, but
                    // only while isActivityReady reports true.
                    final ForumView forumView2 = (ForumView)viewRef.get();
                    if (forumView2 != null) {
                        ((BaseFeedbackFragment)forumView2).dismissDialog();
                    }
                    final ForumView forumView3 = (ForumView)viewRef.get();
                    if (forumView3 != null) {
                        final BaseFeedbackFragment baseFeedbackFragment = (BaseFeedbackFragment)forumView3;
                        if (baseFeedbackFragment.isActivityReady()) {
                            final Dialog dialog = baseFeedbackFragment.dialog;
                            // dialog must be non-null here; checkNotNull throws otherwise.
                            NullChecks.checkNotNull(dialog);
                            dialog.show();
                        }
                    }
                    final ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                    final SharedPreferences sharedPreferences2 = requireSafeContext2.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    // The saved session key is the first checkoutBulk argument; a missing key
                    // sends an empty string.
                    final String sessionKey = sharedPreferences2.getString("SESSION_KEY", "");
                    final Call<ApiResponse<Object>> checkoutBulk = currentAdapter.checkoutBulk(sessionKey != null ? sessionKey : "", create.buildParams());
                    // AnyResponseType supplies the Gson type ForumApiCallBack uses to parse the
                    // response; the trailing 0 is a code for ForumApiCallBack, where
                    // ValuationFragment passes 2 for its single checkout.
                    final a_2 typeToken = new AnyResponseType();
                    checkoutBulk.enqueue(new ForumApiCallBack(presenter, requireSafeContext2, typeToken.b, 0));
                }
                return;
            }
            default: {
                // Here the argument is an error text from the drop-in; it is shown and the submit
                // button is restored so payment can be retried.
                NullChecks.checkNotNullParameter(nonce, "it");
                paymentFragment.showDefaultSnackbar(nonce, AlertStyle.ERROR, false);
                paymentFragment.resetSubmitButton();
                return;
            }
        }
    }
}
