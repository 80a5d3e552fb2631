package web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.subscription.webActivity.SubscriptionWebActivity;

/**
 * Web client of the in-app web pages: shows the loading indicator while a page loads. On the
 * subscription page (mode 1) reaching the success or failure address closes the page with
 * RESULT_OK or RESULT_CANCELED.
 */
public final class SubscriptionWebViewClient extends WebViewClient {
    public final BaseImagePickerActivity activity;
    public final int mode;

    /**
     * Mode 0 only shows and hides the loading indicator.
     */
    public SubscriptionWebViewClient(BaseImagePickerActivity activity) {
        this(activity, 0);
    }

    public SubscriptionWebViewClient(BaseImagePickerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.dismissLoading();
        activity.showLoading2();
        // Mode 1 needs the activity to be a SubscriptionWebActivity, or the cast throws.
        if (mode == 1 && url != null) {
            SubscriptionWebActivity subscriptionActivity = (SubscriptionWebActivity) activity;
            // This is a prefix match, so the address with any query string still counts. Success
            // is checked first when both addresses match.
            if (url.startsWith(subscriptionActivity.successUrl)) {
                // -1 is RESULT_OK and 0 is RESULT_CANCELED.
                subscriptionActivity.setResult(-1);
                subscriptionActivity.finish();
            } else if (url.startsWith(subscriptionActivity.failureUrl)) {
                subscriptionActivity.setResult(0);
                subscriptionActivity.finish();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.dismissLoading();
    }
}
