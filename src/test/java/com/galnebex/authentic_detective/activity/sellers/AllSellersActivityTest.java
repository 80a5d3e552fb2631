/*
 * Seeds two businesses and two brands in the local backend and opens the sellers list on a
 * phone-sized screen. It checks that both sellers load and that one is really visible. It then
 * taps the filter control and checks the filter screen's brand picker. Visibility is judged by a
 * local shows helper, which needs the text laid out and inside the visible area, not just present
 * in the tree.
 */
package com.galnebex.authentic_detective.activity.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.activity.sellers.filterSellers.FilterActivity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 20: the sellers list shows the businesses the backend holds, and the filter button opens the filter. */
@RunWith(RobolectricTestRunner.class)
public class AllSellersActivityTest {

    @Before
    public void seed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Buyer", "buyer@example.com");
        BackendServer.add("businesses", BackendServer.json("{\"business_name\":\"Luxe Vault\",\"business_country\":\"France\",\"user_id\":99}"));
        BackendServer.add("businesses", BackendServer.json("{\"business_name\":\"Bag Haven\",\"business_country\":\"Italy\",\"user_id\":98}"));
        BackendServer.add("brands", BackendServer.json("{\"brand\":\"Hermes\"}"));
        BackendServer.add("brands", BackendServer.json("{\"brand\":\"Chanel\"}"));
    }

    /**
     * Polls up to 200 times, running the looper and sleeping 20 ms between checks, then idles once
     * more. It never fails by itself, so an assertion follows each call.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for a TextView containing the text that is laid out and has a visible
     * rectangle. getGlobalVisibleRect returns false when the view is clipped off entirely, so a
     * row below the visible area does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && backend.Screens.laidOut(view)
                && view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    public void listsSellersAndOpensTheFilter() throws Exception {
        AllSellersActivity activity = Robolectric.buildActivity(AllSellersActivity.class).setup().get();
        View list = (View) activity.binding.rvSellers;
        // The adapter fills after a fetch, so its size is awaited before asserting that it holds
        // both businesses.
        waitFor(() -> activity.adapter.getItems().size() == 2);

        assertEquals(2, activity.adapter.getItems().size());
        // A seller row shows on the screen, under the search field and the (empty) brand and country strips
        assertTrue(backend.Screens.waitFor(() -> shows(list, "Luxe Vault")));
        // The no-data view stays gone once sellers are listed.
        assertEquals(View.GONE, ((View) activity.binding.tvNoData).getVisibility());

        ((View) activity.binding.ivFilter).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        // The filter's brand picker offers every brand the backend holds, in order
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        // The test waits for two countries, one for each seeded business's country, before opening
        // the brand picker.
        waitFor(() -> filter.countryList.size() == 2);
        ((View) filter.binding.secondText).performClick();
        // The brands are offered in alphabetical order, the reverse of the order they were seeded
        // in.
        assertEquals("[Chanel, Hermes]", Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
    }
}
