/*
 * Runs one reveal step on a RevealLayout, chosen by type; invoke always delegates to performStep
 * and returns Unit. Type 0 starts a circular reveal animation. Types 1 and 2 reset the reveal.
 * Type 3 sizes the shape on the presenter and posts a DelayedReveal on the main thread after the
 * configured delay. Any other type registers a global layout listener holding a new type-0 action.
 */
package app.reveal;

import checks.NullChecks;

import display.NavBarHelper;

import kotlin.Unit;

import actions.ZeroArgAction;

import kotlin.jvm.internal.Lambda;

import anim.OnEnd;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;

import utils.ArrayUtils;

import listeners.AnimatorEndListener;
import listeners.LayoutReadyListener;

import popup.DelayedReveal;

import revealmodel.RevealContext;
import revealmodel.RevealPoint;
import revealmodel.RevealPresenter;
import revealmodel.RevealSettings;
import revealmodel.RevealSize;

public final class RevealAction extends Lambda implements ZeroArgAction {

    /**
     * Selects the branch in performStep: 0, 1, 2, 3 or any other value.
     */
    public final int type;

    public final RevealLayout view;

    public RevealAction(RevealLayout RevealLayout, int i) {
        super(0);
        this.type = i;
        this.view = RevealLayout;
    }

    @Override
    public final Object invoke() {
        // Every case runs the same call, so the type only matters inside performStep.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                performStep();
                break;
            }

            case 3: {
                performStep();
                break;
            }

            case 1: {
                performStep();
                break;
            }

            case 2: {
                performStep();
                break;
            }

            default: {
                performStep();
                break;
            }

        }

        return unit;
    }

    public final void performStep() {

        switch (type) {
            case 0: {
                int i = 0;
                // End radius is the view's diagonal; for a 300 by 400 view it is 500, enough to
                // cover every corner from any center.
                int max = (int) Math.hypot(view.getWidth(), view.getHeight());
                RevealLayout v = view;
                // With a shape size set, the circle starts at half the shape width, so a 120 wide
                // shape starts at radius 60; without a size it starts at 0.
                if (v.settings.size != null) {
                    i = v.settings.size.getWidth() / 2;
                } else if (v.settings.marginStart > 0 || v.settings.marginTop > 0 || v.settings.marginEnd > 0) {
                    v.revealX = v.settings.centerX;
                    v.revealY = v.settings.centerY;
                }
                Activity activity = v.activity;

                Animator createCircularReveal = ViewAnimationUtils
                        .createCircularReveal(v, v.revealX, v.revealY, i, max);
                createCircularReveal.setDuration(v.duration);
                // The end listener wraps an OnEnd that holds this action.
                createCircularReveal.addListener(new AnimatorEndListener(new OnEnd(10, this)));
                createCircularReveal.setInterpolator(AnimationUtils
                        .loadInterpolator(activity, android.R.interpolator.accelerate_cubic));
                createCircularReveal.start();
                break;
            }

            case 1: {
                final RevealLayout v2 = view;
                v2.resetReveal();
                break;
            }

            case 2: {
                final RevealLayout v3 = view;
                v3.resetReveal();
                break;
            }

            case 3: {
                final RevealLayout v4 = view;
                RevealPresenter revealPresenter = v4.presenter;
                RevealPresenter presenter = revealPresenter;
                if (revealPresenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                RevealContext RevealContext = revealPresenter.host;
                DisplayMetrics metrics = RevealContext.metrics;
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                RevealSettings revealSettings = revealPresenter.settings;
                // A translucent navigation bar counts as 0, so the container height is the full
                // screen height; otherwise, for example, a 1920 pixel screen with a 144 pixel bar
                // gives 1776.
                int dimensionPixelSize = revealSettings.translucentNavigation ? 0 : NavBarHelper.getNavigationBarHeight(RevealContext.context);
                presenter.containerHeight = heightPixels - dimensionPixelSize;
                if (revealSettings.size != null) {
                    // Shape width and height are the size scaled by shapeScale and truncated to
                    // int; 120 by 160 with a scale of 1.5 gives 180 by 240.
                    presenter.shapeWidth = (int) (((double) revealSettings.size.getWidth()) * revealSettings.shapeScale);
                    RevealSize revealSize = revealSettings.size;
                    NullChecks.checkNotNull(revealSize);
                    presenter.shapeHeight = (int) (revealSettings.shapeScale * ((double) revealSize.getHeight()));
                    RevealSize sizeProvider = revealSettings.size;
                    if (sizeProvider != null) {
                        RevealPoint center = presenter.computeCenter(sizeProvider);
                        presenter.centerX = center.x;
                        presenter.centerY = center.y;
                    }
                    RevealSize widthSize = revealSettings.size;
                    NullChecks.checkNotNull(widthSize);
                    double width = (double) widthSize.getWidth();
                    RevealSize heightSize = revealSettings.size;
                    NullChecks.checkNotNull(heightSize);

                    // Radius is half the unscaled diagonal, truncated, then scaled by radiusScale;
                    // 120 by 160 gives a diagonal of 200, half is 100, and a radiusScale of 1.2
                    // gives 120.
                    presenter.radius = (int) (((int) (Math.hypot(width, heightSize.getHeight()) / 2)) * revealSettings.radiusScale);
                    presenter.hasShape = true;
                } else {
                    // Without a size, hasShape is false and the shape width, height, center and
                    // radius keep their earlier values.
                    presenter.hasShape = false;
                }

                Activity aActivity = v4.activity;
                if (aActivity == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                Handler mainHandler = ArrayUtils.getMainHandler(aActivity);
                // The handler is kept on the view before posting.
                v4.handler = mainHandler;
                // The DelayedReveal runs on the main thread after settings.delayMs milliseconds.
                mainHandler.postDelayed(new DelayedReveal(5, v4), v4.settings.delayMs);
                break;
            }

            default: {
                RevealLayout v5 = view;

                // A type-0 action here is the one that builds the circular reveal, which needs the
                // view's measured width and height.
                RevealAction revealAction = new RevealAction(v5, 0);

                v5.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new LayoutReadyListener(v5, revealAction));

                break;
            }

        }

    }
}
