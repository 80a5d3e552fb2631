package factory;

import app.forum.PostDialogState;
import app.payment.PaymentRequest;
import app.ui.feedback.BaseFragment;

/**
 * Makes a screen's feed state and a checkout's payment request.
 */
public final class FeedControllerFactory {

    private FeedControllerFactory() {
    }

    /** The feed state of a fragment-hosted feed. */
    public static PostDialogState create(BaseFragment fragment) {
        // The fragment is the only host given; the first argument is always null.
        return new PostDialogState(null, fragment);
    }

    /**
     * A request for the given id, with no amount, nonce or coupon yet: buildParams needs the nonce
     * and the coupon non-null, so both start empty.
     */
    public static PaymentRequest create(String id) {
        PaymentRequest request = new PaymentRequest();
        request.id = id;
        request.paymentNonce = "";
        request.couponCode = "";
        return request;
    }

    /**
     * Same as create(String): the id is set, and the nonce and coupon are empty strings.
     */
    public static PaymentRequest createPaymentRequest(String id) {
        return create(id);
    }
}
