/*
 * Serves the group fragment both as its pull-to-refresh listener and as the callback for an
 * activity result that carries updated member-count text.
 */
package app.forum.group;

import checks.NullChecks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MemberCountResultListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final GroupFragment fragment;

    public MemberCountResultListener(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh reloads the profile and the feed.
        GroupFragment groupFragment = this.fragment;
        NullChecks.checkNotNullParameter(groupFragment, "this$0");
        groupFragment.loadProfile(false);
        groupFragment.feedFragment.loadPosts();
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        GroupFragment groupFragment = this.fragment;
        NullChecks.checkNotNullParameter(groupFragment, "this$0");
        NullChecks.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK; cancelled or other results leave the member text unchanged.
        if (it.resultCode == -1) {
            Intent intent = it.data;
            String stringExtra = null;
            if (intent != null) {
                stringExtra = intent.getStringExtra("MEMBER_COUNTS_EXTRAS");
            }
            // A null intent and a missing MEMBER_COUNTS_EXTRAS value both fall back to the literal
            // "0 Members", so updateMembers always receives a non-null string.
            if (stringExtra == null) {
                stringExtra = "0 Members";
            }
            groupFragment.updateMembers(stringExtra);
        }
    }
}
