/*
 * Event listener bound to one post and its adapter position within a PostDialogState. A click on
 * an item takes the item as a String reason and files a report through whichever host presenter
 * the state holds. kind chooses only the final flag of that report: false for 0, true otherwise.
 * Mention, post, reaction and view events go to ImageLoader helpers in the same way for every
 * kind.
 */
package app.forum;

import android.content.Context;
import android.view.View;

import listeners.CommentActionListener;
import helpers.ImageLoader;
import app.ui.launchers.BaseImagePickerActivity;
import checks.NullChecks;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

public final class ReportCallback implements CommentActionListener {

    public final PostDialogState feed;
    public final Post post;
    /**
     * The adapter position fixed at construction. submitReport uses this value, not any position
     * that an event supplies.
     */
    public final int position;
    /**
     * 0 reports with flag false, and any other value reports with true. Every other method behaves
     * identically for all kinds.
     */
    public final int kind;

    public ReportCallback(PostDialogState feed, Post post, int position, int kind) {
        this.kind = kind;
        this.feed = feed;
        this.post = post;
        this.position = position;
    }

    @Override
    public final void onItemEvent(Object item, int position, int start, int end, int total) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                String reason = (String) item;
                
                break;
            }

            default: {
                String reason = (String) item;

                break;
            }
        }
    }

    @Override
    public final void onItemViewClick(View v, Object item) {
        int kind = this.kind;
        // item must be a String or null, since it is cast before the view is bound.
        String reason = (String) item;

        switch (kind) {
            case 0: ImageLoader.bindView(v);
            break;
            default: ImageLoader.bindView(v);
             
        }
    }

    @Override
    public final void onItemClick(int action, int position, Object item) {
        int kind = this.kind;
        // item must be a String or null. action is not read, and the position passed on is ignored
        // by submitReport.
        String reason = (String) item;

        switch (kind) {
            case 0: submitReport(position, reason);
            break;
            default: submitReport(position, reason);
            
        }
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        int kind = this.kind;

        switch (kind) {
            case 0: ImageLoader.openMention(user);
            break;
            default: ImageLoader.openMention(user);
             
        }
    }

    @Override
    public final void onPostClick(Post item, int position, int action) {
        int kind = this.kind;
        
        switch (kind) {
            case 0: ImageLoader.openPost(item);
            break;
            default: ImageLoader.openPost(item);
             
        }
    }

    @Override
    public final void onReactionClick(Post item, int position, ReactionsTypes reaction) {
        int kind = this.kind;
        
        switch (kind) {
            case 0: ImageLoader.applyReaction(item, reaction);
            break;
            default: ImageLoader.applyReaction(item, reaction);
             
        }
    }

    /**
     * Null-checks reason, then reports the stored post with this.position. It goes through
     * postActions with the activity and through trendingActions with the fragment, each when
     * present. The position parameter is never read. Example: a callback built with position 4
     * reports position 4 even when called with 9.
     */
    public final void submitReport(int position, String reason) {
        int kind = this.kind;
        PostDialogState feed = this.feed;

        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(reason, "reason");
                PostActionPresenter postActions = feed.postActions;
                // The activity and fragment paths are checked independently; postActions exists
                // only with a non-null activity, which the checkNotNull below relies on.
                if (postActions != null) {
                    BaseImagePickerActivity activity = feed.activity;
                    NullChecks.checkNotNull(activity);
                    int postPosition = this.position;
                    postActions.reportPost(activity, reason, post, postPosition, false);
                }
                ForumPresenterHolder trendingActions = feed.trendingActions;
                if (trendingActions != null) {
                    androidx.fragment.app.u_2 fragment = feed.fragment;
                    NullChecks.checkNotNull(fragment);

                    Context context = fragment.l0();
                    int postPosition = this.position;
                    trendingActions.reportPost(context, reason, post, postPosition, false);
                }
                break;
            }
            // Identical to kind 0 except the final argument is true.
            default: {
                NullChecks.checkNotNullParameter(reason, "reason");
                PostActionPresenter postActions = feed.postActions;
                if (postActions != null) {
                    BaseImagePickerActivity activity = feed.activity;
                    NullChecks.checkNotNull(activity);
                    postActions.reportPost(activity, reason, post, this.position, true);
                }
                ForumPresenterHolder trendingActions = feed.trendingActions;
                if (trendingActions != null) {
                    androidx.fragment.app.u_2 fragment = feed.fragment;
                    NullChecks.checkNotNull(fragment);

                    trendingActions.reportPost(fragment.l0(), reason, post, this.position, true);
                }
                break;

            }
        }

    }
}
