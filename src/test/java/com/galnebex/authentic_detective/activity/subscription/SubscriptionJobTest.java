/*
 * Checks under Robolectric that the subscription screen shows a view and sets the window's status
 * bar colour. It then checks that the web activity, started with a link extra, loads that link
 * with JavaScript on and finishes with an OK result once a page at its successUrl starts loading.
 * The test builds the two activities separately and does not reach the web activity by tapping
 * through the first.
 */
package com.galnebex.authentic_detective.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galnebex.authentic_detective.activity.subscription.webActivity.SubscriptionWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: the subscription screen opens, and its web page loads the link it is given and closes on success. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {

    @Test
    public void webPageLoadsTheLinkAndClosesOnSuccess() {
        // setup() drives the activity through create, start, resume and visible, so isShown
        // reflects a hierarchy that is really attached to a window.
        ActivitySubscription screen = Robolectric.buildActivity(ActivitySubscription.class).setup().get();
        // the subscription layout is shown, under the app's status bar colour
        assertTrue(screen.findViewById(2131362862).isShown());
        assertEquals(screen.getResources().getColor(2131099693, null), screen.getWindow().getStatusBarColor());

        String link = "https://pay.example/subscribe?plan=gold";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionWebActivity.class)
                .putExtra("PAYPAL_SUBSCRIPTION_LINK_EXTRAS", link);
        SubscriptionWebActivity page = Robolectric.buildActivity(SubscriptionWebActivity.class, intent).setup().get();
        WebView webView = page.binding.webView;
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Calling the installed WebViewClient's onPageStarted directly acts as navigation to the
        // success address without any network, and reading the activity's own successUrl field
        // keeps the test in step with whatever value it holds.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page.successUrl, null);
        assertTrue(page.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(page).getResultCode());
    }
}
