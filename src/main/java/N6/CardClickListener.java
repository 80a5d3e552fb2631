package N6;

import android.view.View;

import com.galnebex.authentic_detective.activity.addsOn.authenticityCardInfo.AuthenticityCardInformationActivity;

/**
 * Taps on the authenticity card information screen: kind 0 closes it; kind 1 asks for a card, which
 * reloads the pricing with loaded set, so the reply opens the request screen instead of filling the
 * lists.
 */
public final class CardClickListener implements View.OnClickListener {
    public final AuthenticityCardInformationActivity activity;
    public final int kind;

    public CardClickListener(AuthenticityCardInformationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the back button; every other kind is taken as the request tap.
        if (kind == 0) {
            activity.finish();
            return;
        }
        // loaded must be set before loadPricing, because the pricing reply reads it to choose
        // between the request screen and the lists.
        activity.loaded = true;
        activity.presenter.loadPricing(activity);
    }
}
