/*
 * Turns user actions on forum posts into asynchronous API calls through ModalDispatcher's current
 * adapter. The results are handled by callback objects that receive this presenter. Each public
 * method returns early with a network error message on the view when no connection is available.
 * Most then call reloadFeed and showLoading on the view before enqueueing. The session key comes
 * either from SessionHelper or straight from the authentic_detective shared preferences, depending
 * on the method. A business ID is sent only for business accounts and is null otherwise. Each call
 * is enqueued and never waited on, so the methods return before the server answers.
 */
package app.forum;

import android.content.Context;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;

import retrofit2.Call;
import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import session.SessionHelper;
import utils.ArrayUtils;
import network.NetworkUtils;

/**
 * Presenter for forum post actions; every network action first checks connectivity and reports a
 * failure through the view instead of issuing the call.
 */
public final class ForumPresenterHolder extends ArrayUtils {

    /**
     * Receives the network error message and the reloadFeed and showLoading calls issued by every
     * method here.
     */
    public final TrendingViewBridge view;

    public ForumPresenterHolder(TrendingViewBridge view) {
        this.view = view;
    }

    /**
     * Sends an up-vote request with flag 1 for the post, without reloading the feed or showing
     * loading first. PostActionCallback is handed the position, the post and the posts flag.
     */
    public final void pinPost(Context context, Post post, int position, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        String businessId = SessionHelper.isBusinessAccount(context) ? SessionHelper.getBusiness(context).getBusinessID() : null;

        Call<ApiResponse<Post>> call = ModalDispatcher.getCurrentAdapter().upVotePost(
                SessionHelper.getSessionKey(context), post.getPostID(), businessId, 1);

        call.enqueue(new PostActionCallback(position, this, post, new PostResponseToken2().b, posts));
    }

    /**
     * Submit a poll vote for the given option.
     */
    public final void handlePostClick(Context context, int optionID, int pollId, int position, Post post, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        // Reloads the feed and shows loading before the request is enqueued, unlike pinPost and
        // unpinPost, which skip both.
        view.reloadFeed();

        view.showLoading();
        // Reads the key directly from preferences; the null check that follows sends the empty
        // string in place of null.
        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        Call<ApiResponse<ResponseSubmitPoll>>
                call = ModalDispatcher.getCurrentAdapter()
                .submitPoll(sessionKey != null ? sessionKey : "", optionID, pollId);
        // ReactionCallback receives the poll ID in the slot where reactToPost passes the reaction,
        // with trailing code 2 against 0 and 1 there.
        call.enqueue(new ReactionCallback(this, post, pollId, position, posts, new PollSubmitResponseToken().b, 2));
    }

    public final void banUser(Context context, Post post) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        view.reloadFeed();

        view.showLoading();
        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        // User and group IDs are strings on the post, and each is parsed to an int; an unparseable
        // value becomes 0, so "42" is sent as 42 and "abc" as 0.
        Call<ApiResponse<Object>>
                call = ModalDispatcher.getCurrentAdapter()
                .blockUserFromGroup(
                        sessionKey != null ? sessionKey : "",
                        parsing.NumberParser.toIntOrNull(post.getUserId()) != null ? parsing.NumberParser.toIntOrNull(post.getUserId()) : 0, parsing.NumberParser.toIntOrNull(post.getGroupId()) != null ? parsing.NumberParser.toIntOrNull(post.getGroupId()) : 0);
        // BanUserCallback is shared with savePost, which passes code 0 instead of 1.
        call.enqueue(new BanUserCallback(this, new ObjectResponseToken2().b, 1));
    }

    public final void reactToPost(Context context, Post post, int position, int reaction, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        view.reloadFeed();

        view.showLoading();

        final String businessId = SessionHelper.isBusinessAccount(context) ? SessionHelper.getBusiness(context).getBusinessID() : null;
        final Call<ApiResponse<Post>> call;
        // A reaction equal to NO_REACTION's ID means removal. The request then names the post's
        // current reaction from getUserReaction rather than the reaction argument, so the post
        // must already carry a reaction for the call to be built.
        if (reaction == ReactionsTypes.NO_REACTION.getId()) {
            call = ModalDispatcher.getCurrentAdapter()
                    .removePostReaction(SessionHelper.getSessionKey(context), post.getPostID(), businessId, post.getUserReaction().getId());
            // Both branches hand ReactionCallback the requested reaction; code 0 follows removal
            // and 1 follows adding.
            call.enqueue(new ReactionCallback(this, post, reaction, position, posts, new PostResponseToken4().b, 0));
        } else {
            call = ModalDispatcher.getCurrentAdapter()
                    .reactToPost(SessionHelper.getSessionKey(context), post.getPostID(), businessId, reaction);
            call.enqueue(new ReactionCallback(this, post, reaction, position, posts, new PostResponseToken().b, 1));
        }
    }

    public final void hidePost(Context context, Post post, int position, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        view.reloadFeed();

        view.showLoading();

        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        // Issues removePollVote with only the post ID. PostActionCallback receives code 0 here, 1
        // from reportPost and 2 from unpinPost.
        final Call<ApiResponse<Object>> call = ModalDispatcher.getCurrentAdapter()
                .removePollVote(sessionKey != null ? sessionKey : "",
                        post.getPostID());

        call.enqueue(new PostActionCallback(position, 0, this, post, new ApiObjectResponseType2().b, posts));
    }

    public final void reportPost(Context context, String reason, Post post, int position, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        view.reloadFeed();

        view.showLoading();

        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        final Call<ApiResponse<Object>> call = ModalDispatcher.getCurrentAdapter()
                .reportPost(sessionKey != null ? sessionKey : "", reason,
                        post.getPostID());

        call.enqueue(new PostActionCallback(position, 1, this, post, new ReportPostResponseType().b, posts));
    }

    public final void togglePostNotifications(Context context, Post postModelObject, int position, boolean pin, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        view.reloadFeed();

        view.showLoading();
        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        // Sends markPostSoldUnsold with the post ID parsed to an int (0 if unparseable) and the
        // pin flag as 1 for true or 0 for false. MarkSoldCallBack also receives pin and the
        // position.
        Call<ApiResponse<Object>>
                call = ModalDispatcher.getCurrentAdapter()
                .markPostSoldUnsold(
                        sessionKey != null ? sessionKey : "",
                        parsing.NumberParser.toIntOrNull(postModelObject.getPostID()) != null ? parsing.NumberParser.toIntOrNull(postModelObject.getPostID()) : 0, pin ? 1 : 0);
        call.enqueue(new MarkSoldCallBack(this, postModelObject, pin, position, posts, new ForumObjectResponseType().b));
    }

    public final void savePost(Context context, Post postModelObject) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        view.reloadFeed();

        view.showLoading();
        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        // Issues a pinPost request by post ID alone, so the callback gets neither the post nor a
        // position.
        Call<ApiResponse<Object>>
                call = ModalDispatcher.getCurrentAdapter()
                .pinPost(
                        sessionKey != null ? sessionKey : "",
                        postModelObject.getPostID());
        call.enqueue(new BanUserCallback(this, new ObjectResponseToken3().b, 0));
    }

    public final void unpinPost(Context context, Post post, int position, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        String businessId = SessionHelper.isBusinessAccount(context) ? SessionHelper.getBusiness(context).getBusinessID() : null;

        // Mirrors pinPost but sends downVotePost with flag 0, again without reloadFeed or
        // showLoading.
        Call<ApiResponse<Post>> call = ModalDispatcher.getCurrentAdapter().downVotePost(
                SessionHelper.getSessionKey(context), post.getPostID(), businessId, 0);

        call.enqueue(new PostActionCallback(position, 2, this, post, new PostResponseToken3().b, posts));
    }

    public final void fetchPostLink(int position, Context context, String postID, boolean posts) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showMessageAt(R.string.network_not_available, AlertStyle.ERROR, false);
            return;
        }

        // Only showLoading is called here; the feed is not reloaded. The request is deletePost on
        // the given ID, and PostDeleteCallback receives the position and posts flag.
        view.showLoading();

        String sessionKey = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                .getString("SESSION_KEY", "");
        Call<ApiResponse<String>> call = ModalDispatcher.getCurrentAdapter().deletePost(
                sessionKey != null ? sessionKey : "", postID);

        call.enqueue(new PostDeleteCallback(this, position, posts, new StringResponseToken().b));
    }
}
