/*
 * Runs forum post actions against the API for one screen. Each method checks NetworkUtils.isOnline
 * first. When offline it only shows an error through the view; when online it enqueues one
 * asynchronous request whose callback receives this presenter, usually the post and its list
 * position, and a Type taken from a response-type class's b field. Most methods call refresh() and
 * showLoading() on the view before the request, while pinPost and unpinPost show neither. The
 * session key comes either from SessionHelper or straight from shared preferences, and pinPost,
 * reactToPost and unpinPost add the session's business ID when there is one.
 */
package app.forum;

import android.content.SharedPreferences;

import api.ApiService;

import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;

import network.NetworkUtils;

import retrofit2.Call;

import navigation.ActivityNavigator;

import parsing.NumberParser;

import session.SessionHelper;

import checks.NullChecks;

public final class PostActionPresenter extends ActivityNavigator {
    /**
     * The screen these actions report to; callbacks such as PostDeleteCallback reach it through
     * this field to refresh, show messages or hide loading.
     */
    public final FeedViewBridge view;

    public PostActionPresenter(FeedViewBridge feedViewBridge) {
        this.view = feedViewBridge;
    }

    /**
     * Sends upVotePost with the value 1 for the post, with no refresh or loading indicator
     * beforehand; PostActionCallBack receives position, post and fromFeed to apply the result.
     */
    public final void pinPost(BaseImagePickerActivity context, Post post, int position, boolean fromFeed) {
        String businessID = null;
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (isOnline) {
            if (SessionHelper.hasBusiness(context)) {
                // Only a session with a business contributes its business ID; otherwise null is
                // sent.
                businessID = SessionHelper.getBusiness(context).getBusinessID();
            }
            ModalDispatcher.getCurrentAdapter()
                    .upVotePost(SessionHelper.getSessionKey(context), post.getPostID(), businessID, 1)
                    .enqueue(new PostActionCallBack(position, this, post, new PostRefreshResponseType().b, fromFeed));
            return;
        }
        // Offline path: the request is skipped and the view shows the same error string as every
        // other method's offline branch.
        feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
    }

    /**
     * Submits the vote for optionId in poll pollId; ReactionOrPollCallBack gets the option, post
     * and position with mode 2.
     */
    public final void handlePostClick(BaseImagePickerActivity context, int pollId, int optionId, int position, Post post,
            boolean fromFeed) {
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.refresh();
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        // The key is read from the "authentic_detective" preferences in private mode (0), not
        // through SessionHelper as in the pin and reaction methods.
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        // Ensures a non-null key is passed to the API; a missing entry already yields the empty
        // default.
        if (sessionKey == null) {
            sessionKey = "";
        }
        apiService.submitPoll(sessionKey, pollId, optionId)
                .enqueue(new ReactionOrPollCallBack(this, post, optionId, position, fromFeed, new PollVoteResponseType().b, 2));
    }

    /**
     * Blocks the post's author in the post's group, using the user and group IDs stored on the
     * post.
     */
    public final void blockUser(BaseImagePickerActivity context, Post post) {
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.refresh();
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        if (sessionKey == null) {
            sessionKey = "";
        }
        // Both IDs are strings on the post; when NumberParser gives null for either, 0 is sent in
        // its place.
        Integer userId = NumberParser.toIntegerOrNull(post.getUserId());
        int userIdValue = userId != null ? userId.intValue() : 0;
        Integer groupId = NumberParser.toIntegerOrNull(post.getGroupId());
        // BanUserCallBack with mode 1 handles the response; savePost uses the same class with mode
        // 0.
        apiService.blockUserFromGroup(sessionKey, userIdValue, groupId != null ? groupId.intValue() : 0)
                .enqueue(new BanUserCallBack(this, new ObjectApiResponse().b, 1));
    }

    /**
     * Calls markPostSoldUnsold, sending 1 when markSold is true and 0 when false; MarkSoldCallBack
     * gets the flag and position to apply the change.
     */
    public final void togglePostNotifications(BaseImagePickerActivity context, Post post, int position, boolean markSold, boolean fromFeed) {
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.refresh();
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        if (sessionKey == null) {
            sessionKey = "";
        }
        // The post ID is parsed to an int here and falls back to 0 when parsing gives null, while
        // other methods send getPostID() unchanged.
        Integer postId = NumberParser.toIntegerOrNull(post.getPostID());
        Call<ApiResponse<Object>> call = apiService.markPostSoldUnsold(sessionKey, postId != null ? postId.intValue() : 0, markSold ? 1 : 0);
        call.enqueue(new MarkSoldCallBack(this, post, markSold, position, fromFeed, new ApiObjectResponseType().b));
    }

    /**
     * Calls the pinPost endpoint with the post ID string and hands the result to BanUserCallBack
     * in mode 0.
     */
    public final void savePost(BaseImagePickerActivity context, Post post) {
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.refresh();
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        if (sessionKey == null) {
            sessionKey = "";
        }
        apiService.pinPost(sessionKey, post.getPostID()).enqueue(new BanUserCallBack(this, new ForumObjectResponseTypeAlt().b, 0));
    }

    public final void reactToPost(BaseImagePickerActivity context, Post post, int position, int reactionId, boolean fromFeed) {
        // Stays null unless the session has a business; the value is sent with both the remove and
        // the react request.
        String businessID = null;
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (isOnline) {
            feedViewBridge.refresh();
            feedViewBridge.showLoading();
            if (SessionHelper.hasBusiness(context)) {
                businessID = SessionHelper.getBusiness(context).getBusinessID();
            }
            // Choosing NO_REACTION removes the user's existing reaction: the request carries
            // post.getUserReaction().getId() rather than reactionId, so the post must already hold
            // a reaction or this line throws NullPointerException.
            if (reactionId == ReactionsTypes.NO_REACTION.getId()) {
                ModalDispatcher.getCurrentAdapter()
                        .removePostReaction(SessionHelper.getSessionKey(context), post.getPostID(), businessID,
                                post.getUserReaction().getId())
                        .enqueue(new ReactionOrPollCallBack(this, post, reactionId, position, fromFeed, new ApiPostResponseType().b,
                                0));
                return;
            } else {
                // Any other reaction ID is sent as-is; the callback gets mode 1 and a different
                // response type from the removal branch's mode 0.
                ModalDispatcher.getCurrentAdapter()
                        .reactToPost(SessionHelper.getSessionKey(context), post.getPostID(), businessID, reactionId)
                        .enqueue(new ReactionOrPollCallBack(this, post, reactionId, position, fromFeed, new ApiPostResponseType2().b,
                                1));
                return;
            }
        }
        feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
    }

    /**
     * Calls removePollVote with the post ID; PostActionCallBack runs in mode 0 with
     * ApprovePostResponseType.
     */
    public final void hidePost(BaseImagePickerActivity context, Post post, int position, boolean fromFeed) {
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.refresh();
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        if (sessionKey == null) {
            sessionKey = "";
        }
        apiService.removePollVote(sessionKey, post.getPostID()).enqueue(new PostActionCallBack(position, 0, this, post, new ApprovePostResponseType().b, fromFeed));
    }

    /**
     * Sends the reason text with the post ID; reason is checked for null before the network check,
     * and the callback uses mode 1.
     */
    public final void reportPost(BaseImagePickerActivity context, String reason, Post post, int position, boolean fromFeed) {
        NullChecks.checkNotNullParameter(reason, "reason");
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.refresh();
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        if (sessionKey == null) {
            sessionKey = "";
        }
        apiService.reportPost(sessionKey, reason, post.getPostID()).enqueue(new PostActionCallBack(position, 1, this, post, new ReportPostResponseType().b, fromFeed));
    }

    /**
     * Takes the post ID directly and shows loading without refreshing the view first; the position
     * given must still index the post in its list when PostDeleteCallback's success handler
     * removes it.
     */
    public final void deletePostById(int position, BaseImagePickerActivity context, String postID, boolean fromFeed) {
        NullChecks.checkNotNullParameter(postID, "postID");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        feedViewBridge.showLoading();
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        if (sessionKey == null) {
            sessionKey = "";
        }
        apiService.deletePost(sessionKey, postID).enqueue(new PostDeleteCallback(this, position, fromFeed, new PostIdResponseType().b));
    }

    /**
     * Sends downVotePost with the value 0 and no loading indicator; the business ID rule matches
     * pinPost, and PostActionCallBack runs in mode 2.
     */
    public final void unpinPost(BaseImagePickerActivity context, Post post, int position, boolean fromFeed) {
        NullChecks.checkNotNullParameter(post, "post");
        boolean isOnline = NetworkUtils.isOnline(context);
        FeedViewBridge feedViewBridge = this.view;
        if (!isOnline) {
            feedViewBridge.showMessageAt(2131951918, AlertStyle.ERROR);
            return;
        }
        String businessID = null;
        if (SessionHelper.hasBusiness(context)) {
            businessID = SessionHelper.getBusiness(context).getBusinessID();
        }
        ModalDispatcher.getCurrentAdapter()
                .downVotePost(SessionHelper.getSessionKey(context), post.getPostID(), businessID, 0)
                .enqueue(new PostActionCallBack(position, 2, this, post, new PostFetchResponseType().b, fromFeed));
    }
}
