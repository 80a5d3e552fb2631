/*
 * Handles clicks on the search screen's controls: kind 0 calls the activity's goBack, kind 1
 * selects tab 1, and any other kind selects tab 0.
 */
package app.search;

import checks.NullChecks;

import android.view.View;

import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final MainSearchActivity activity;

    public SearchClickListener(MainSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainSearchActivity activity = this.activity;
        // kind is final, so one instance always performs the same action; each branch null-checks
        // the activity before using it.
        switch (kind) {
            case 0:
                NullChecks.requireNonNullParam(activity, "this$0");
                activity.goBack();
                return;
            case 1:
                NullChecks.requireNonNullParam(activity, "this$0");
                activity.selectTab(1);
                return;
            default:
                NullChecks.requireNonNullParam(activity, "this$0");
                activity.selectTab(0);
                return;
        }
    }
}
