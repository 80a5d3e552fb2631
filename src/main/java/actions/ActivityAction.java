package actions;

import android.app.Activity;

import app.api.callbacks.RequestCardViewModel;
import app.firestore.internal.PostDelayedRunnable;
import app.forum2.PaymentFragment;
import app.forum2.ValuationFragment;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import valuation.RequestValuationPresenter;

/**
 * Runs after a checkout sheet's payment step. Kinds 5 (bulk cart) and 6 (single authenticate form)
 * follow a completed payment: the screen clears its draft and confirms the request. Kinds 8 (bulk
 * payment sheet) and 9 (single checkout sheet) follow a cancelled Drop-in: the submit button comes
 * back; after 3 (authenticity cards) and 4 (valuation) the loader goes.
 */
public final class ActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ActivityAction(int kind, Object owner) {
        // Arity 0: this is a no-argument Kotlin function, and invoke always returns Unit.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner's type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            // Kinds 3 and 4 post their work through runOnUiThread, so invoke may be called from
            // any thread. The presenter's view must be an Activity.
            case 3:
                ((Activity) ((RequestCardViewModel) this.owner).view).runOnUiThread(new PostDelayedRunnable(9, this.owner));
                break;
            case 4:
                ((Activity) ((RequestValuationPresenter) this.owner).view).runOnUiThread(new PostDelayedRunnable(10, this.owner));
                break;
            case 5:
                ((CartActivity) this.owner).onRequestSubmitted();
                break;
            case 6:
                ((AuthenticateActivity) this.owner).clearUploads();
                break;
            case 8:
                ((PaymentFragment) this.owner).resetSubmitButton();
                break;
            case 9:
                ((ValuationFragment) this.owner).resetSubmitButton();
                break;
            // Unlisted kinds, 7 among them, do nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
