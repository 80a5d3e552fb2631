/*
 * Makes a span of text a bold, underlined link that opens a web page through ImageLoader.openLink.
 * Action 0 opens the privacy policy, and any other action opens the terms and conditions.
 */
package app.presenter;

import checks.NullChecks;

import helpers.ImageLoader;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.model.enums.PagesType;

public final class PolicyLinkSpan extends ClickableSpan {
    public final int action;
    public final InformationActivity activity;
    public PolicyLinkSpan(InformationActivity informationActivity, int i2) {
        action = i2;
        activity = informationActivity;
    }

    @Override
    public final void onClick(View widget) {
        switch (action) {
            case 0:
                NullChecks.checkParameter(widget, "widget");
                ImageLoader.openLink(activity, PagesType.PRIVACY_POLICY.getWebLink());
                break;
            default:
                NullChecks.checkParameter(widget, "widget");
                ImageLoader.openLink(activity, PagesType.TERM_AND_CONDITIONS.getWebLink());
        }
    }

    /**
     * Both modes paint alike. The superclass is not called, so ClickableSpan's link colour is not
     * applied and the text keeps the paint's current colour.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (action) {
            case 0:
                NullChecks.checkParameter(ds, "ds");
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(true);
                break;
            default:
                NullChecks.checkParameter(ds, "ds");
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(true);
        }
    }
}
