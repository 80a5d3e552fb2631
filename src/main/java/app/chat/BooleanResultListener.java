/*
 * Turns the cancellation and failure callbacks of a Play services Task into a false result on an
 * AuthView. The type code only chooses a switch branch, and every branch of both methods calls
 * onResult(false). So codes 3 and 4, used by MarkDeletedLambda, fall to the default branches with
 * the same outcome.
 */
package app.chat;

import checks.NullChecks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class BooleanResultListener implements OnCanceledListener, OnFailureListener {
    public final int $type;
    public final AuthView $this_with;

    /**
     * Any int works as the type, since neither callback's result depends on it.
     */
    public BooleanResultListener(AuthView authView, int i) {
        this.$type = i;
        this.$this_with = authView;
    }

    @Override
    public final void onCanceled() {
        int i = this.$type;
        AuthView authView = this.$this_with;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(authView, "$listener");
                authView.onResult(false);
                return;
            case 1:
            default:
                NullChecks.checkNotNullParameter(authView, "$listener");
                authView.onResult(false);
                return;
            case 2:
                NullChecks.checkNotNullParameter(authView, "$listener");
                authView.onResult(false);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.$type;
        AuthView authView = this.$this_with;
        switch (i) {
            case 0:
            default:
                NullChecks.checkNotNullParameter(authView, "$listener");
                // The exception is checked for null but not passed on: the listener only learns
                // that the task did not succeed.
                NullChecks.checkNotNullParameter(exc, "it");
                authView.onResult(false);
                return;
            case 1:
                NullChecks.checkNotNullParameter(authView, "$listener");
                NullChecks.checkNotNullParameter(exc, "it");
                authView.onResult(false);
                return;
        }
    }
}
