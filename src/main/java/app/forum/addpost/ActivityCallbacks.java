/*
 * Routes two kinds of callback through one class by switching on an integer kind with an untyped
 * target. onTaskComplete either releases a CountDownLatch or reports a task's outcome to a
 * ResultCallback, turning a failure into an API error through ActivityNavigator. openUserProfile
 * either opens the guest profile screen from one of four forum activities, packing the user's ids
 * into a Bundle, or hands the tapped mention to an adapter's listener. Both methods read the same
 * two final fields, so the kind fixed at construction decides which cast each method applies to
 * the target.
 */
package app.forum.addpost;

import android.os.Bundle;

import app.feed.FeedAdapter;
import app.authenticate.listeners.ForumAdapter;
import app.forum.PostAdapter;
import navigation.ActivityNavigator;
import checks.NullChecks;
import app.util.ResultCallback;
import app.util.ResultListener;
import app.util.SuccessTaskResult;
import app.util.TaskCallback;
import app.util.TaskResult;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.concurrent.CountDownLatch;

public final class ActivityCallbacks implements TaskCallback, ResultListener {
    /**
     * Selects the branch in both methods; any value without its own case, including a negative
     * one, takes the default branch of each switch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so a kind paired with the wrong target type is
     * not caught at construction and fails with ClassCastException only when a method runs.
     */
    public final Object target;

    public ActivityCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTaskComplete(TaskResult result) {
        // Kind 0 treats the target as a CountDownLatch here, while openUserProfile treats kind 0
        // as an AddPostActivity, so an instance can serve only the method whose cast matches its
        // target.
        switch (kind) {
            case 0:
                ((CountDownLatch) target).countDown();
                return;
            default:
                // A null error is taken as success, and the result is then cast to
                // SuccessTaskResult, so a result of any other type without an error throws
                // ClassCastException.
                Exception error = result.getError();
                if (error == null) {
                    // An empty success is reported as onSuccess(null). A success that carries a
                    // value goes to onSuccess with that value. A failed task has its exception
                    // turned into an API error first.
                    if (((SuccessTaskResult) result).empty) {
                        ((ResultCallback) target).onSuccess(null);
                    } else {
                        ((ResultCallback) target).onSuccess(result.getValue());
                    }
                } else {
                    ((ResultCallback) target).onError(ActivityNavigator.toApiError(error));
                }
                return;
        }
    }

    /**
     * Every branch checks the user for null first, so a null user throws before any Bundle is
     * built, any screen is started or any listener is called.
     */
    public void openUserProfile(MentionableUser user) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(user, "user");
                Bundle bundle = new Bundle();
                // Kinds 0 and 2 never add the business extras, so the profile screen gets only the
                // user id even for a business user.
                bundle.putString("USER_ID_EXTRAS", user.getId());
                ActivityNavigator.start((AddPostActivity) target, GuestProfileActivity.class, false, bundle);
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(user, "user");
                Bundle bundle = new Bundle();
                // A user whose type equals "business" gets BUSINESS_ID_EXTRAS, USER_ID_EXTRAS and
                // IS_BUSINESS_EXTRAS set to true; any other type gets only USER_ID_EXTRAS.
                if (NullChecks.areEqual(user.getUserType(), "business")) {
                    bundle.putString("BUSINESS_ID_EXTRAS", user.getBusinessID());
                    bundle.putString("USER_ID_EXTRAS", user.getId());
                    bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                } else {
                    bundle.putString("USER_ID_EXTRAS", user.getId());
                }
                ActivityNavigator.start((EditCommentActivity) target, GuestProfileActivity.class, false, bundle);
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(user, "user");
                Bundle bundle3 = new Bundle();
                bundle3.putString("USER_ID_EXTRAS", user.getId());
                ActivityNavigator.start((EditPostActivity) target, GuestProfileActivity.class, false, bundle3);
                return;
            }
            case 3: {
                NullChecks.checkNotNullParameter(user, "user");
                Bundle bundle2 = new Bundle();
                if (NullChecks.areEqual(user.getUserType(), "business")) {
                    bundle2.putString("BUSINESS_ID_EXTRAS", user.getBusinessID());
                    bundle2.putBoolean("IS_BUSINESS_EXTRAS", true);
                }
                // Written after the if, so it is set for every user type; the finished bundle
                // holds the same keys as kind 1's for both business and other users.
                bundle2.putString("USER_ID_EXTRAS", user.getId());
                ActivityNavigator.start((PostDetailActivity) target, GuestProfileActivity.class, false, bundle2);
                return;
            }
            // Kinds 4 to 7 open nothing themselves and only forward the selection to the listener
            // of the adapter.
            case 4:
                NullChecks.checkNotNullParameter(user, "user");
                ((ForumAdapter) target).listener.onMentionClick(user);
                return;
            case 5:
                NullChecks.checkNotNullParameter(user, "user");
                ((ForumAdapter) target).listener.onMentionClick(user);
                return;
            case 6:
                NullChecks.checkNotNullParameter(user, "user");
                ((FeedAdapter) target).postClickListener.onMentionClick(user);
                return;
            // Covers kind 7 and every kind without its own case, all of which treat the target as
            // a PostAdapter.
            default:
                NullChecks.checkNotNullParameter(user, "user");
                ((PostAdapter) target).listener.onMentionClick(user);
                return;
        }
    }
}
