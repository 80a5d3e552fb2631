/*
 * A clickable text span that behaves in one of two ways, chosen by kind. For kind 0, target is a
 * PopupClickListener and payload a MentionableUser: a click opens that user's profile, and the
 * text is drawn bold in the listener's mention colour. For any other kind, target is a
 * DecodeResult whose link prefix picks an action on the CommentActionListener in payload, and the
 * text is drawn bold and slightly larger. Both onClick and updateDrawState cast target and payload
 * by kind, so a span built with the wrong types fails with a ClassCastException only when it is
 * clicked or drawn.
 */
package app.ui2;

import checks.NullChecks;


import compat.ColorResources;

import text.StringUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import com.galnebex.authentic_detective.model.user.MentionableUser;

import app.forum.addpost.ActivityCallbacks;

import app.ui.DecodeResult;

import listeners.CommentActionListener;

import popup.PopupClickListener;

public final class LinkSpan extends ClickableSpan {
    // 0 marks a user mention, any other value a message link.
    public final int kind;
    public final Object target;
    public final Object payload;

    public LinkSpan(Object target, int kind,  Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View widget) {
        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(widget, "widget");
                // When the popup has no listener the click does nothing; otherwise that listener
                // must be an ActivityCallbacks for the cast below.
                Object mentionListener = ((PopupClickListener)target).listener;
                if (mentionListener != null) {
                    MentionableUser user = (MentionableUser)payload;
                    ActivityCallbacks callbacks = (ActivityCallbacks)mentionListener;

                    callbacks.openUserProfile(user);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(widget, "p0");
                DecodeResult msgInfo = (DecodeResult)target;

                // The prefixes are tested in order: email, then authenticate page, then web. A
                // link that matches none of them is ignored. The action code passed second is 0, 1
                // or 2 in that order, and the prefix with its colon is removed before the rest is
                // passed on; for example, "link_to_web:x" passes "x" with code 2.
                if (StringUtils.startsWith(msgInfo.link, "link_to_email", true)) {
                    ((CommentActionListener)payload).onItemClick(0, 0, StringUtils.replace(msgInfo.link, "link_to_email:", ""));
                } else if (StringUtils.startsWith(msgInfo.link, "link_to_authenticate_page", true)) {
                    ((CommentActionListener)payload).onItemClick(0, 1, "");
                } else if (StringUtils.startsWith(msgInfo.link, "link_to_web", true)) {
                    ((CommentActionListener)payload).onItemClick(0, 2, StringUtils.replace(msgInfo.link, "link_to_web:", ""));
                }
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(paint, "ds");
                PopupClickListener popupClickListener = (PopupClickListener)target;
                // The span holds no Context of its own, so it borrows the context of the popup's
                // text field to resolve the mention colour resource.
                Context context = ((EditText)popupClickListener.editText).getContext();
                int colorRes = popupClickListener.mentionColor;
                int color = ColorResources.getColor(context, colorRes);
                paint.setColor(color);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            }

            default: {
                NullChecks.checkNotNullParameter(paint, "ds");
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                // The size grows relative to the paint's current size, so a 14-unit paint becomes
                // 16.
                paint.setTextSize(paint.getTextSize() + 2.0F);
                return;
            }
        }
    }
}
