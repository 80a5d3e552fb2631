/*
 * Drives the about-us screen under Robolectric by clicking three bound views and checking which
 * activity each started intent targets. It then opens the support center with the captured intent
 * and waits for seeded department names in its list. After destroying that page, it writes a new
 * entry to show the page stops updating, and finally checks the sustainability page's status bar
 * colour.
 */
package com.galnebex.authentic_detective.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.hasText;
import static backend.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galnebex.authentic_detective.activity.settings.aboutUs.AboutUsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.SupportCenterActivity;
import com.galnebex.authentic_detective.activity.settings.sustainibility.SustainabilityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o5.DatabaseInstance;

/** Job 23: the about-us page leads to the contact form, the support center and the sustainability page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    private static Intent next(AboutUsActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call after a click yields
        // the intent that click started, in click order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutUsCardsOpenTheirPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ((View) about.binding.responseBody).performClick();
        // If the click started nothing, next returns null and getComponent throws instead of
        // failing the assertion.
        assertEquals(ContactUsActivity.class.getName(), next(about).getComponent().getClassName());
        ((View) about.binding.url).performClick();
        Intent support = next(about);
        assertEquals(SupportCenterActivity.class.getName(), support.getComponent().getClassName());
        ((View) about.binding.headers).performClick();
        Intent sustainability = next(about);
        assertEquals(SustainabilityActivity.class.getName(), sustainability.getComponent().getClassName());

        // the support center lists the departments that the operators entered
        ActivityController<SupportCenterActivity> centerScreen = Robolectric.buildActivity(SupportCenterActivity.class, support).setup();
        SupportCenterActivity center = centerScreen.get();
        View list = center.binding.recyclerView;
        // The names come from the database's seeded data, whose listener delivers values through
        // the main looper.
        assertTrue(waitFor(() -> hasText(list, "General") && hasText(list, "Billing") && hasText(list, "Business")));
        // once the page is closed, a later change no longer reaches it
        centerScreen.pause().stop().destroy();
        DatabaseInstance.getInstance().getReference("supportEmails/Press").setValue("press@example.com");
        // Idling runs the callbacks the write posted to the main thread; without it the check
        // below would pass even if the page still listened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!center.adapter.emailMap.containsKey("Press"));
        // the sustainability page shows its own page under its status bar colour
        SustainabilityActivity page = Robolectric.buildActivity(SustainabilityActivity.class, sustainability).setup().get();
        assertEquals(page.getResources().getColor(2131100558, null), page.getWindow().getStatusBarColor());
    }
}
