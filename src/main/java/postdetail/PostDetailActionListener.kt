/*
 * Routes taps from the post-detail screen's lists to profile navigation, dialogs, presenter calls
 * and reply-composer state, all on the one activity passed in. The handlers read and write that
 * activity's binding, presenter, mention builder, launchers and reply-target fields, so those must
 * be ready before any list reports a tap. onItemClick serves top-level comment rows, mention rows
 * through onMentionAction, and business rows. onItemEvent serves reply rows and acts only in
 * comment mode. Both switch on an integer reaction code, and codes not listed do nothing.
 */
package postdetail

import listeners.CommentActionListener
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import b4.h_2
import app.chat.ActionClickListener
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity
import com.galnebex.authentic_detective.customUI.AEditText
import com.galnebex.authentic_detective.customUI.ATextView
import com.galnebex.authentic_detective.model.business.Business
import com.galnebex.authentic_detective.model.enums.ReactionsTypes
import com.galnebex.authentic_detective.model.forum.comment.Comment
import com.galnebex.authentic_detective.model.forum.post.Post
import com.galnebex.authentic_detective.model.user.MentionableUser
import app.download.DialogUtils
import app.forum.PostPositionDialogClickListener
import session.SessionHelper
import app.ui.MultiTextWatcher
import navigation.ActivityNavigator
import helpers.ImageLoader

/**
 * Item callbacks for the lists of [PostDetailActivity]. [mode] selects the behaviour:
 * 0 for comments, 1 for mention suggestions, 2 for mentioned users, any other value for businesses.
 */
class PostDetailActionListener(
    val activity: PostDetailActivity,
    val mode: Int,
) : CommentActionListener {

    /**
     * data is cast with as to the type that mode implies, so null or data of another type throws
     * at the cast. For comments, parentPosition is the row's list position and reaction is the
     * code of the tapped control.
     */
    override fun onItemClick(parentPosition: Int, reaction: Int, data: Any?) {
        when (mode) {
            0 -> {
                val comment = data as Comment
                when (reaction) {
                    1 -> {
                        val bundle = Bundle().apply {
                            if (comment.isBusiness) {
                                // A business comment adds its business ID and the business flag to
                                // the bundle. The user ID is put for every comment, so a business
                                // profile receives both keys.
                                putString("BUSINESS_ID_EXTRAS", comment.business.businessID)
                                putBoolean("IS_BUSINESS_EXTRAS", true)
                            }
                            putString("USER_ID_EXTRAS", comment.user.userId)
                        }
                        ActivityNavigator.navigate(activity, GuestProfileActivity::class.java, false, bundle)
                    }
                    5 -> {
                        // More comments load only while scrollPosition is below loadedPage and the
                        // presenter reports no request in flight. The page asked for is
                        // scrollPosition + 1. For example, scrollPosition 2 and loadedPage 3
                        // requests page 3, while 3 and 3 does nothing.
                        if (activity.scrollPosition < activity.loadedPage && !activity.presenter.isLoading) {
                            activity.binding.frameContainer.visibility = View.VISIBLE
                            activity.presenter.loadMoreComments(activity.scrollPosition + 1, activity, activity.postId)
                        }
                    }
                    48 -> {
                        // currentBusinessId is null unless a business session is active. The
                        // author check compares business IDs for business comments and user IDs
                        // for all others.
                        val currentBusinessId = if (SessionHelper.isBusinessLoggedIn(activity)) SessionHelper.getCurrentBusiness(activity).businessID else null
                        val isBusinessPost = comment.isBusiness && (comment.business.businessID == currentBusinessId)
                        val isUserPost = !comment.isBusiness && (comment.user.userId == SessionHelper.getCurrentUser(activity).userId)
                        // The confirm dialog opens only for a group admin or a comment written by
                        // the current account. A business comment is matched by business ID and
                        // any other comment by user ID.
                        if (activity.isGroupAdmin || isBusinessPost || isUserPost) {
                            DialogUtils.showConfirmDialog(activity, PostPositionDialogClickListener(activity, comment, parentPosition, 2))
                        }
                    }
                    51 -> {
                        Bundle().apply {
                            // The whole comment is serialised into the bundle with its list
                            // position. The result comes back through editCommentLauncher, not
                            // editReplyLauncher.
                            putSerializable("COMMENT_EXTRAS", comment)
                            putInt("COMMENT_PARENT_POSITION_EXTRAS", parentPosition)
                        }.also {
                            ActivityNavigator.navigateForResult(activity, EditCommentActivity::class.java, activity.editCommentLauncher, it)
                        }
                    }
                    54 -> activity.presenter.processComment(activity, comment.commentID.toString())
                    41 -> {
                        // A reply can be started only when the current post's group is joined.
                        // Otherwise the tap returns silently.
                        if (!activity.currentPost.isGroupJoined) return
                        // A top-level comment becomes the parent of the reply, and its list
                        // position is kept in replyParentPosition.
                        activity.parentCommentId = comment.commentID
                        activity.replyParentPosition = parentPosition
                        // The header label comes from the first that applies: the incognito name
                        // for a premium authenticator, then the business name, then the user name.
                        activity.binding.footerText.text = if (comment.isPremiumAuthenticator) comment.incognitoName
                        else if (comment.isBusiness) comment.business.businessName
                        else comment.user.userName
                        activity.binding.toolbar.visibility = View.VISIBLE
                        activity.binding.searchInput.requestFocus()
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(activity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                        // Only for authors not flagged isPremiumAuthenticator is the input
                        // prefilled with "@name", the cursor moved to its end, and a matching
                        // mention registered.
                        if (!comment.isPremiumAuthenticator) {
                            activity.binding.searchInput.setText(
                                "@${if (comment.isBusiness) comment.business.businessName else comment.user.userName}"
                            )
                            activity.binding.searchInput.setSelection(activity.binding.searchInput.text.toString().length)
                            // The mention gets both the user and the business fields whatever the
                            // comment type. userType records which one the comment came from.
                            val mentionableUser = MentionableUser().apply {
                                mentionName = comment.user.userName
                                mentionBusinessName = comment.business.businessName
                                id = comment.user.userId
                                businessID = comment.business.businessID
                                userType = if (comment.isBusiness) "business" else "user"
                            }
                            // This is the same builder that mode 1 suggestion taps add to in
                            // onMentionAction.
                            activity.commentMentionBuilder.addMention(mentionableUser)
                        }
                    }
                    42 -> {
                        // The last constructor argument is 1 here for a top-level comment. The
                        // reply handler in onItemEvent passes 0.
                        val reportAction = CommentReportListener(activity, comment, 1)
                        h_2(activity).apply {
                            this.setContentView(R.layout.dialog_report_request)
                            // The !! requires dialog_report_request to contain both views. A
                            // missing ID throws NullPointerException while the dialog is being
                            // built.
                            val referenceId = findViewById<AEditText>(R.id.edt_action)!!
                            val agreeBtn = findViewById<ATextView>(R.id.atv_agree)!!
                            // The watcher gets the agree button, the input and 1. The click
                            // listener gets the report listener, the input, this dialog and code
                            // 9.
                            referenceId.addTextChangedListener(MultiTextWatcher(agreeBtn, 1, referenceId))
                            agreeBtn.setOnClickListener(
                                ActionClickListener(
                                    reportAction,
                                    referenceId,
                                    this,
                                    9
                                )
                            )
                            show()
                        }
                    }
                    // Codes 39 and 40 share one presenter call: 39 sends 1 and 40 sends 0. isReply
                    // false and childPosition -1 mark a top-level comment.
                    39, 40 -> activity.presenter.handleCommentAction(
                        activity,
                        comment.commentID,
                        if (reaction == 39) 1 else 0,
                        parentPosition,
                        isReply = false,
                        childPosition = -1
                    )
                    else -> Unit // No action for other reactions
                }
            }
            // Rows in modes 1 and 2 hold MentionableUser data. reaction is passed on as the
            // position argument.
            1, 2 -> onMentionAction(data as MentionableUser, parentPosition, reaction)
            else -> {
                // Any mode other than 0, 1 or 2 treats the row as a Business. Every tap, whatever
                // the reaction code, opens that business's profile with the business flag set.
                val business = data as Business
                val bundle = Bundle().apply {
                    putString("BUSINESS_ID_EXTRAS", business.businessID)
                    putString("USER_ID_EXTRAS", business.userID.toString())
                    putBoolean("IS_BUSINESS_EXTRAS", true)
                }
                ActivityNavigator.navigate(activity, GuestProfileActivity::class.java, false, bundle)
            }
        }
    }

    /**
     * Handles taps on reply rows. parentCommentId and parentPosition identify the thread, and
     * childPosition is the reply's place within it. In any mode other than 0 it returns at once.
     */
    override fun onItemEvent(data: Any?, parentCommentId: Int, parentPosition: Int, childPosition: Int, reaction: Int) {
        if (mode != 0) return
        val comment = data as Comment
        when (reaction) {
            1 -> {
                val bundle = Bundle().apply {
                    if (comment.isBusiness) {
                        putString("BUSINESS_ID_EXTRAS", comment.business.businessID)
                        putBoolean("IS_BUSINESS_EXTRAS", true)
                    }
                    putString("USER_ID_EXTRAS", comment.user.userId)
                }
                ActivityNavigator.navigate(activity, GuestProfileActivity::class.java, false, bundle)
            }
            48 -> {
                val currentBusinessId = if (SessionHelper.isBusinessLoggedIn(activity)) SessionHelper.getCurrentBusiness(activity).businessID else null
                val isBusinessPost = comment.isBusiness && (comment.business.businessID == currentBusinessId)
                val isUserPost = !comment.isBusiness && (comment.user.userId == SessionHelper.getCurrentUser(activity).userId)
                // Business replies are checked first: the matching business session or a group
                // admin gets a delete listener with flag 0. Otherwise a group admin or the reply's
                // user author gets flag 1. For example, an admin deleting a user's reply gets flag
                // 1, and the same admin deleting a business reply gets flag 0.
                if (isBusinessPost || (activity.isGroupAdmin && comment.isBusiness)) {
                    DialogUtils.showConfirmDialog(activity, CommentDeleteConfirmListener(activity, comment, parentPosition, childPosition, 0))
                } else if (activity.isGroupAdmin || isUserPost) {
                    DialogUtils.showConfirmDialog(activity, CommentDeleteConfirmListener(activity, comment, parentPosition, childPosition, 1))
                }
            }
            51 -> {
                Bundle().apply {
                    putSerializable("COMMENT_EXTRAS", comment)
                    putInt("COMMENT_PARENT_POSITION_EXTRAS", parentPosition)
                    // Unlike the top-level edit, the child position and IS_REPLY_EXTRAS = true are
                    // added, and the result goes to editReplyLauncher.
                    putInt("COMMENT_CHILD_POSITION_EXTRAS", childPosition)
                    putBoolean("IS_REPLY_EXTRAS", true)
                }.also {
                    ActivityNavigator.navigateForResult(activity, EditCommentActivity::class.java, activity.editReplyLauncher, it)
                }
            }
            54 -> activity.presenter.processComment(activity, comment.commentID.toString())
            41 -> {
                if (!activity.currentPost.isGroupJoined) return
                // The reply target is the thread's parent comment ID, not the tapped reply's own
                // ID. So answering a reply attaches the new reply to the same top-level comment.
                activity.parentCommentId = parentCommentId
                activity.replyParentPosition = parentPosition
                activity.binding.footerText.text = if (comment.isPremiumAuthenticator) comment.incognitoName
                else if (comment.isBusiness) comment.business.businessName
                else comment.user.userName
                activity.binding.toolbar.visibility = View.VISIBLE
                activity.binding.searchInput.requestFocus()
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(activity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                if (!comment.isPremiumAuthenticator) {
                    activity.binding.searchInput.setText(
                        "@${if (comment.isBusiness) comment.business.businessName else comment.user.userName}"
                    )
                    activity.binding.searchInput.setSelection(activity.binding.searchInput.text.toString().length)
                    val mentionableUser = MentionableUser().apply {
                        mentionName = comment.user.userName
                        mentionBusinessName = comment.business.businessName
                        businessID = comment.business.businessID
                        id = comment.user.userId
                        userType = if (comment.isBusiness) "business" else "user"
                    }
                    activity.commentMentionBuilder.addMention(mentionableUser)
                }
            }
            42 -> {
                // Flag 0 marks this report as coming from a reply row. The dialog setup is
                // otherwise the same as in the top-level handler.
                val reportAction = CommentReportListener(activity, comment, 0)
                h_2(activity).apply {
                    this.setContentView(R.layout.dialog_report_request)
                    val referenceId = findViewById<AEditText>(R.id.edt_action)!!
                    val agreeBtn = findViewById<ATextView>(R.id.atv_agree)!!
                    referenceId.addTextChangedListener(MultiTextWatcher(agreeBtn, 1, referenceId))
                    agreeBtn.setOnClickListener(
                        ActionClickListener(
                            reportAction,
                            referenceId,
                            this,
                            9
                        )
                    )
                    show()
                }
            }
            // 39 and 40 map to 1 and 0 as for top-level comments. Here isReply is true and the
            // reply's actual childPosition is passed on.
            39, 40 -> activity.presenter.handleCommentAction(
                activity,
                comment.commentID,
                if (reaction == 39) 1 else 0,
                parentPosition,
                isReply = true,
                childPosition = childPosition
            )
            else -> Unit // No action for other reactions
        }
    }

    /**
     * In mode 1 the suggestion is added to the mention builder, and the suggestion list is then
     * emptied by giving the adapter an empty page with arguments 1, 1. In any other mode it opens
     * the user's profile with only USER_ID_EXTRAS, so no business keys are added here.
     */
    fun onMentionAction(mention: MentionableUser, parentPosition: Int, position: Int) {
        if (mode == 1) {
            activity.commentMentionBuilder.addMention(mention)
            activity.mentionsAdapter.setPageData(ArrayList<Any>(), 1, 1)
        } else {
            Bundle().apply {
                putString("USER_ID_EXTRAS", mention.id)
            }.also {
                ActivityNavigator.navigate(activity, GuestProfileActivity::class.java, false, it)
            }
        }
    }

    override fun onItemViewClick(view: View, item: Any) {
        ImageLoader.loadAvatar(view)
    }

    /**
     * In comment mode, tapping a mention opens its profile. The business keys are added only when
     * userType equals "business" exactly, and any other value opens it as a user. In every other
     * mode the mention is passed to ImageLoader.loadUserImage instead.
     */
    override fun onMentionClick(mention: MentionableUser) {
        when (mode) {
            0 -> {
                Bundle().apply {
                    if (mention.userType == "business") {
                        putString("BUSINESS_ID_EXTRAS", mention.businessID)
                        putBoolean("IS_BUSINESS_EXTRAS", true)
                    }
                    putString("USER_ID_EXTRAS", mention.id)
                }.also {
                    ActivityNavigator.navigate(activity, GuestProfileActivity::class.java, false, it)
                }
            }
            else -> ImageLoader.loadUserImage(mention)
        }
    }

    /**
     * Both post callbacks hand the post, and for reactions its reaction type, to ImageLoader. page
     * and value play no part in the result.
     */
    override fun onPostClick(postItem: Post, page: Int, value: Int) {
        ImageLoader.loadPostImage(postItem)
    }

    override fun onReactionClick(postItem: Post, page: Int, activityState: ReactionsTypes) {
        ImageLoader.loadReactionImage(postItem, activityState)
    }
}
