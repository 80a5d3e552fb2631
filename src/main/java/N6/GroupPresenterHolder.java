package N6;

import android.content.Context;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addsOn.authenticityCardInfo.AuthenticityCardInformationActivity;

import app.download.AlertStyle;
import app.network.callback.MultiTargetApiCallback;
import app.rpc.ModalDispatcher;
import checks.NullChecks;
import network.NetworkUtils;
import session.SessionHelper;

/**
 * Presenter of the authenticity card information screen: loads the card pricing, which
 * MultiTargetApiCallback hands back to the view.
 */
public final class GroupPresenterHolder {
    public final AuthenticityCardInformationActivity view;

    public GroupPresenterHolder(AuthenticityCardInformationActivity view) {
        NullChecks.checkParameterNotNull(view, "view");
        this.view = view;
    }

    public final void loadPricing(Context context) {
        // Offline, nothing is sent and no loading is shown, so nothing waits for a reply that
        // cannot come.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessage(R.string.network_not_available, AlertStyle.ERROR);
            return;
        }
        // Loading shows before the call is queued. The callback gets this presenter so the reply
        // can reach the view.
        view.showLoading();
        ModalDispatcher.getCurrentAdapter().getAuthenticityCardPricing(SessionHelper.getSessionKey(context))
                .enqueue(new MultiTargetApiCallback(this, new PricingListToken().b));
    }
}
