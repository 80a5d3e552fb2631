/*
 * Shows a page that needs a text view and a WebView from its layout and wraps both in a
 * WebContentBinding. It then loads the URL passed in the launching intent's string extra into the
 * WebView, with JavaScript enabled and a SubscriptionWebViewClient built from this activity.
 * Tapping the title text is routed to a ClickListener. If either view is missing, it throws a
 * NullPointerException naming that view's resource.
 */
package com.galnebex.authentic_detective.activity.subscription.webActivity;

import checks.NullChecks;

import navigation.ActivityNavigator;

import web.SubscriptionWebViewClient;

import app.ui.binding.WebContentBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ATextView;

import clicks.ClickListener;

public final class SubscriptionWebActivity extends BaseImagePickerActivity {

    public final String successUrl = "https://api.app-backend.example/subscription-success-for-mobile";
    public final String failureUrl = "https://api.app-backend.example/subscription-failed-for-mobile";
    /**
     * This is assigned in onCreate only after both views are found, so it stays null until then.
     */
    public WebContentBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558501, null, false);
        // This starts at the text view's ID and changes to the WebView's ID only when the text
        // view exists but the WebView lookup fails.
        int missingViewId = 2131361990;
        ATextView aTextView = (ATextView) NullChecks.q(2131361990, inflate);
        if (aTextView != null) {
            WebView webView = (WebView) NullChecks.q(2131363180, inflate);
            if (webView != null) {
                LinearLayout root = (LinearLayout) inflate;
                binding = new WebContentBinding(root, aTextView, webView, 1);
                setContentView(root);
                Resources resources = getResources();
                ActivityNavigator.p(this, resources.getColor(2131099693, null));
                String stringExtra = getIntent().getStringExtra("PAYPAL_SUBSCRIPTION_LINK_EXTRAS");
                // A missing extra becomes an empty string, so loadUrl always receives a non-null
                // value.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                String link = stringExtra;
                SubscriptionWebActivity context = this;
                final SubscriptionWebViewClient webViewClient = new SubscriptionWebViewClient(context, 1);
                // The client is installed before loadUrl so that the first page load already goes
                // through it.
                binding.webView.setWebViewClient(
                        webViewClient
                );
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.loadUrl(link);

                binding.titleText.setOnClickListener( new ClickListener(20,this));
                return;
            }
            missingViewId = 2131363180;
        }
        // This is reached when either lookup returned null, and the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }
}
