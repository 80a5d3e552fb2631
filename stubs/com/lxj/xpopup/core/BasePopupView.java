// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, AAR only): show() inflates the
// popup's layout (getImplLayoutId) once, lays it over the activity's content, runs the subclass hooks
// (p: onCreate, q: onShow) and places the content next to its anchor; a tap outside the content or
// g() dismisses it (r: onDismiss). The subclasses' own code reports the user's choice.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import popup.TouchTargetInfo;
import popupconfig.PopupOptions;
import sheet.VisibilityState;

public class BasePopupView extends FrameLayout {
    public static int defaultValue;
    /** Where the popup attaches: anchor view or touch point. */
    public TouchTargetInfo a = new TouchTargetInfo();
    public VisibilityState e = VisibilityState.Dismiss;
    /** Whether the soft keyboard is showing under the popup. */
    public boolean g;
    /** The options the popup is shown with (XPopup's popupInfo); its anchorView is where it attaches. */
    public PopupOptions popupOptions;
    private View contentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public View getPopupContentView() {
        return contentView != null ? contentView : getChildCount() > 0 ? getChildAt(0) : this;
    }

    public int getAnimationDuration() {
        return 300;
    }

    /** onCreate: the content is inflated. */
    public void p() {
    }

    /** onShow. */
    public void q() {
    }

    /** onDismiss. */
    public void r() {
    }

    /** beforeShow hook. */
    public void o() {
    }

    /** doShowAnimation. */
    public void n() {
    }

    /** doAfterShow. */
    public void l() {
    }

    /** focusAndProcessBackPress. */
    public void i() {
    }

    public BasePopupView show() {
        if (e == VisibilityState.Show || e == VisibilityState.Showing) {
            return this;
        }
        Activity activity = activity(getContext());
        if (activity == null) {
            return this;
        }
        e = VisibilityState.Showing;
        if (popupOptions != null && popupOptions.anchorView != null) {
            a.targetView = popupOptions.anchorView;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(contentView);
            }
            p();
        }
        o();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Every popup here goes to its anchor's bottom-left or the touch point; XPopup lets each
        // popup type position itself.
        place();
        e = VisibilityState.Show;
        q();
        n();
        l();
        return this;
    }

    /** Puts the content under its anchor view, or at the touch point. */
    void place() {
        View content = getPopupContentView();
        if (content == this) {
            return;
        }
        if (a.targetView != null) {
            Rect rect = a.getTargetRect();
            content.setTranslationX(rect.left);
            content.setTranslationY(rect.bottom);
        } else if (a.touchPoint != null) {
            PointF point = a.touchPoint;
            content.setTranslationX(point.x);
            content.setTranslationY(point.y);
        }
    }

    public BasePopupView showPopup() {
        return show();
    }

    public void dismissPopup() {
        g();
    }

    /** dismiss(). */
    public void g() {
        if (e == VisibilityState.Dismiss || e == VisibilityState.Dismissing) {
            return;
        }
        // Removed at once with no exit animation; XPopup animates out for getAnimationDuration()
        // before removing.
        e = VisibilityState.Dismissing;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        e = VisibilityState.Dismiss;
        r();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            content.getHitRect(rect);
            // Any tap outside dismisses; XPopup does so only when dismissOnTouchOutside is set,
            // which it is by default.
            if (content == this || !rect.contains((int) event.getX(), (int) event.getY())) {
                g();
            }
        }
        return true;
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
