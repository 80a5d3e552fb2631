package com.galnebex.authentic_detective.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galnebex.authentic_detective.activity.settings.aboutUs.AboutUsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.SupportCenterActivity;
import com.galnebex.authentic_detective.activity.settings.sustainibility.SustainabilityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the about-us page leads to the contact form, the support center and the sustainability page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    private static String next(AboutUsActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aboutUsCardsOpenTheirPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ((View) about.binding.responseBody).performClick();
        assertEquals(ContactUsActivity.class.getName(), next(about));
        ((View) about.binding.url).performClick();
        assertEquals(SupportCenterActivity.class.getName(), next(about));
        ((View) about.binding.headers).performClick();
        assertEquals(SustainabilityActivity.class.getName(), next(about));
        Robolectric.buildActivity(SustainabilityActivity.class).setup();
        Robolectric.buildActivity(SupportCenterActivity.class).setup();
    }
}
