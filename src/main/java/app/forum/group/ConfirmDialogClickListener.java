/*
 * Handles a confirmation dialog button for the group screen, acting on the owning fragment's
 * presenter with the fragment's context and group id. Variants 0 and 1 dismiss the dialog and then
 * ask the presenter to join the group. Any other variant asks it to load group questions and
 * dismisses afterwards. The add-post prompt in ProfileClickListener uses variant 2.
 */
package app.forum.group;

import checks.NullChecks;

import android.content.DialogInterface;

import app.forum2.GroupForumPresenter;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final GroupFragment fragment;

    public ConfirmDialogClickListener(GroupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        GroupFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Dismissal comes before the presenter lookup, so the dialog closes even when an
                // unset presenter then throws.
                dialog.dismiss();
                GroupForumPresenter groupForumPresenter = fragment.presenter;
                if (groupForumPresenter != null) {
                    groupForumPresenter.joinGroup(fragment.getAppContext(), fragment.groupId);
                    return;
                } else {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
            case 1:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                GroupForumPresenter groupForumPresenter2 = fragment.presenter;
                if (groupForumPresenter2 != null) {
                    groupForumPresenter2.joinGroup(fragment.getAppContext(), fragment.groupId);
                    return;
                } else {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
            default:
                NullChecks.checkNotNullParameter(fragment, "this$0");
                GroupForumPresenter groupForumPresenter3 = fragment.presenter;
                if (groupForumPresenter3 != null) {
                    groupForumPresenter3.loadGroupQuestions(fragment.getAppContext(), fragment.groupId);
                    // Here dismissal follows the presenter call, so if the presenter is unset the
                    // exception leaves the dialog open.
                    dialog.dismiss();
                    return;
                } else {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
        }
    }
}
