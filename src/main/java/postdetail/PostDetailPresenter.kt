/*
 * Each public method follows the same path: the offline check, usually the screen's loading
 * indicator, then a request built from ModalDispatcher's API service with the stored session key.
 * The request is enqueued with a callback that gets this presenter, a type token's b value and
 * either an int selector or the row positions. Results reach the screen only through those
 * callbacks, and the presenter itself keeps just the loading flag. The view is cast to
 * BaseImagePickerActivity for messages and the indicator, so any other PostDetailViewRef fails
 * with ClassCastException at the first such call.
 */
package postdetail

import android.content.Context
import app.download.AlertStyle
import app.rpc.ModalDispatcher
import app.ui.launchers.BaseImagePickerActivity
import navigation.ActivityNavigator
import network.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import session.SessionHelper

/**
 * Loads a post with its comments and sends the comment actions of the post detail screen. Every
 * call first checks the network and reports through the screen; loading stays set while a comment
 * page is on its way, so scrolling does not ask for it twice.
 */
class PostDetailPresenter(@JvmField val view: PostDetailViewRef) : ActivityNavigator() {
    @JvmField
    var loading: Boolean = false

    val isLoading: Boolean
        get() = loading

    /**
     * Returns true after showing the error message when there is no network, and every caller then
     * returns at once, so no request is sent and no indicator is shown.
     */
    private fun offline(context: Context): Boolean {
        if (NetworkUtils.isNetworkAvailable(context)) return false
        (view as BaseImagePickerActivity).showMessage(2131951918, AlertStyle.ERROR)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun send(call: Call<*>, callback: Callback<*>) = (call as Call<Any?>).enqueue(callback as Callback<Any?>)

    /**
     * Null in user mode, so the request carries no business; in business mode it is the stored
     * business's id, read again on every call.
     */
    private fun businessId(context: Context): String? =
        if (SessionHelper.isBusinessAccount(context)) SessionHelper.getBusiness(context).businessID else null

    fun loadPost(context: Context, postId: Int, showLoading: Boolean) {
        if (offline(context)) return
        if (showLoading) (view as BaseImagePickerActivity).showLoading()
        send(
            ModalDispatcher.getApiService().getPostDetail(SessionHelper.getSessionKey(context), businessId(context), postId),
            PostDetailApiCallback(this, PostDetailResponseTypeToken().b, 1)
        )
    }

    /** After a comment changes, the post is fetched again so its counts and comments are current. */
    fun refreshComments(context: Context, postId: Int, showLoading: Boolean) = loadPost(context, postId, showLoading)

    fun loadComments(page: Int, context: Context, postId: String) {
        if (offline(context)) return
        // Set only after the offline check, so a failed attempt leaves the flag as it was and a
        // later scroll may try again.
        loading = true
        send(
            ModalDispatcher.getApiService().getPostComments(SessionHelper.getSessionKey(context), postId, businessId(context), page),
            PostDetailPaginationCallback(this, CommentsPageTypeToken().b, 0)
        )
    }

    fun loadMoreComments(page: Int, context: Context, postId: String) = loadComments(page, context, postId)

    /**
     * Neither shows the indicator nor touches loading, and a null name is passed on as is.
     */
    fun searchMentionableUsers(page: Int, context: Context, name: String?) {
        if (offline(context)) return
        send(
            ModalDispatcher.getApiService().getMentionableBusinessUsers(SessionHelper.getSessionKey(context), name, page),
            PostDetailPaginationCallback(this, MentionableUsersPageTypeToken().b, 1)
        )
    }

    /** Shows who reacted to a comment. */
    fun processComment(context: Context, commentId: String) {
        if (offline(context)) return
        (view as BaseImagePickerActivity).showLoading()
        send(
            ModalDispatcher.getApiService().getCommentReactions(SessionHelper.getSessionKey(context), commentId),
            PostDetailApiCallback(this, CommentReactionListTypeToken().b, 0)
        )
    }

    fun reportComment(context: Context, reason: String, commentId: String) {
        if (offline(context)) return
        (view as BaseImagePickerActivity).showLoading()
        send(
            ModalDispatcher.getApiService().reportComment(SessionHelper.getSessionKey(context), reason, commentId),
            PostDetailApiCallback(this, EmptyResponseTypeToken().b, 2)
        )
    }

    /**
     * commentId goes to the API as text; position, isReply and replyPosition are not sent and only
     * reach the callback.
     */
    fun deleteComment(context: Context, commentId: Int, position: Int, isReply: Boolean, replyPosition: Int) {
        if (offline(context)) return
        (view as BaseImagePickerActivity).showLoading()
        send(
            ModalDispatcher.getApiService().deleteComment(SessionHelper.getSessionKey(context), commentId.toString()),
            CommentDeleteCallback(isReply, this, position, replyPosition, DeleteTypeToken().b)
        )
    }

    /** Likes (reaction 1) or unlikes (reaction 0) a comment or a reply. */
    fun handleCommentAction(context: Context, commentId: Int, reaction: Int, position: Int, isReply: Boolean, childPosition: Int) {
        // reaction is both sent to the API and handed to the callback, together with position and
        // childPosition.
        if (offline(context)) return
        (view as BaseImagePickerActivity).showLoading()
        send(
            ModalDispatcher.getApiService().toggleCommentReaction(SessionHelper.getSessionKey(context), commentId, businessId(context), reaction),
            CommentReactionCallback(this, isReply, reaction, position, childPosition, ReactionTypeToken().b)
        )
    }
}
