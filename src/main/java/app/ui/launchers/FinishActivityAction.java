/*
 * Kotlin no-argument function that finishes the host activity along with every activity below it
 * in the same task affinity, then calls finish on the host itself, and returns Unit.
 */
package app.ui.launchers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final BaseImagePickerActivity activity;
    public final int kind;

    public FinishActivityAction(BaseImagePickerActivity activity, int kind) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        // Every outer and inner branch does the same work, so kind has no effect on the outcome;
        // finishAffinity always runs before finish on the same activity.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        activity.finishAffinity();
                        activity.finish();
                        break;
                    default:
                        activity.finishAffinity();
                        activity.finish();
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        activity.finishAffinity();
                        activity.finish();
                        break;
                    default:
                        activity.finishAffinity();
                        activity.finish();
                        break;
                }
                return unit;
        }
    }
}
