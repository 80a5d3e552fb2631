/*
 * Handles the results of the post detail screen's single-response API calls and applies them to
 * the screen held by the presenter's view. The kind chosen at construction picks one branch in
 * every callback. Each failure path dismisses the loading indicator and then shows an error or app
 * info. On success the callback does one of five things: it opens a dialog of comment reactions,
 * loads the post into the feed, confirms a report, inserts a new top-level comment, or attaches a
 * reply to the comment at replyParentPosition. Success paths cast presenter.view to
 * PostDetailActivity, so the view must be one.
 */
package postdetail;

import app.download.AlertStyle;
import app.download.MentionSelectListener;

import android.view.View;

import utils.ArrayUtils;

import app.ui.binding.ListItemBinding;
import app.ui.binding.SearchScreenBinding;

import checks.NullChecks;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.vote.postDetail.ResponsePostDetail;
import com.galnebex.authentic_detective.network.APICallBack;

import app.feed.FeedAdapter;

import app.forum.PostDialogState;
import app.forum.PostAdapter;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import app.ui.launchers.BaseImagePickerActivity;

import app.ui.adapter.LikeUsersAdapter;


/**
 * Extends APICallBack and passes the response Type to its constructor. Each override switches on
 * kind when it is called, so this one class covers five separate behaviours.
 */
public final class PostDetailApiCallback extends APICallBack {

    // 0 comment reactions, 1 post detail, 2 report comment, 3 new comment, otherwise reply
    public final int kind;
    /**
     * Source of the view that every callback updates; only its view field is read here.
     */
    public final PostDetailPresenter presenter;

    /**
     * Stores kind and presenter, then null-checks type. Type is handed to the super constructor
     * before that check runs. The nested branches on i11 all run the same two statements. Any int
     * therefore builds a working callback, and values outside 0 to 3 take the reply path.
     */
    public PostDetailApiCallback(PostDetailPresenter presenter, Type type, int i11) {
        super(type);
        this.kind = i11;
        if (i11 != 1) {
            if (i11 != 2) {
                if (i11 != 3) {
                    if (i11 != 4) {
                        this.presenter = presenter;
                        NullChecks.checkNotNull(type);
                    } else {
                        this.presenter = presenter;
                        NullChecks.checkNotNull(type);
                    }
                } else {
                    this.presenter = presenter;
                    NullChecks.checkNotNull(type);
                }
            } else {
                this.presenter = presenter;
                NullChecks.checkNotNull(type);
            }
        } else {
            this.presenter = presenter;
            NullChecks.checkNotNull(type);
        }
    }

    /**
     * Every kind behaves the same way. It dismisses loading first, then shows the best available
     * text in ERROR style. The text is additionalMsg if present, otherwise message, otherwise the
     * literal "Something went wrong". For example, a null additionalMsg with message "Invalid id"
     * shows "Invalid id".
     */
    @Override
    public final void onError(ApiResponse apiResponse, int i11) {
        String message;
        String additionalMsg;
        String message2;
        String additionalMsg2;
        String message3;
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(apiResponse, "response");
                PostDetailPresenter postDetailPresenter = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter.view).dismissLoading();
                // getAdditionalMsg is read once to test and again to use, so both calls must
                // return the same value for the chosen text to be non-null.
                if (apiResponse.getAdditionalMsg() == null) {
                    additionalMsg2 = apiResponse.getMessage();
                    if (additionalMsg2 == null) {
                        message3 = "Something went wrong";
                    } else {
                        message3 = additionalMsg2;
                    }
                } else {
                    message3 = apiResponse.getAdditionalMsg();
                }
                ((BaseImagePickerActivity) postDetailPresenter.view).showDefaultMessage(message3, AlertStyle.ERROR);
                return;
            case 1:
                NullChecks.checkParameter(apiResponse, "response");
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter2.view).dismissLoading();
                if (apiResponse.getAdditionalMsg() == null) {
                    additionalMsg = apiResponse.getMessage();
                    if (additionalMsg == null) {
                        message2 = "Something went wrong";
                    } else {
                        message2 = additionalMsg;
                    }
                } else {
                    message2 = apiResponse.getAdditionalMsg();
                }
                ((BaseImagePickerActivity) postDetailPresenter2.view).showDefaultMessage(message2, AlertStyle.ERROR);
                return;
            case 2:
                NullChecks.checkParameter(apiResponse, "response");
                PostDetailPresenter postDetailPresenter3 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter3.view).dismissLoading();
                if (apiResponse.getAdditionalMsg() == null) {
                    message = apiResponse.getMessage();
                    if (message == null) {
                        message = "Something went wrong";
                    }
                } else {
                    message = apiResponse.getAdditionalMsg();
                }
                ((BaseImagePickerActivity) postDetailPresenter3.view).showDefaultMessage(message, AlertStyle.ERROR);
                return;
            case 3:
                NullChecks.checkParameter(apiResponse, "response");
                PostDetailPresenter postDetailPresenter4 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter4.view).dismissLoading();
                if (apiResponse.getAdditionalMsg() == null) {
                    additionalMsg2 = apiResponse.getMessage();
                    if (additionalMsg2 == null) {
                        message3 = "Something went wrong";
                    } else {
                        message3 = additionalMsg2;
                    }
                } else {
                    message3 = apiResponse.getAdditionalMsg();
                }
                ((BaseImagePickerActivity) postDetailPresenter4.view).showDefaultMessage(message3, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkParameter(apiResponse, "response");
                PostDetailPresenter postDetailPresenter5 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter5.view).dismissLoading();
                if (apiResponse.getAdditionalMsg() == null) {
                    message2 = apiResponse.getMessage();
                    if (message2 == null) {
                        message2 = "Something went wrong";
                    }
                } else {
                    message2 = apiResponse.getAdditionalMsg();
                }
                ((BaseImagePickerActivity) postDetailPresenter5.view).showDefaultMessage(message2, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * The call produced no ApiResponse in this case. Every kind dismisses loading and then passes
     * the fixed id 2131952112 with ERROR style to showMessage. The strings "all" and "t" are only
     * the labels given to the parameter null checks.
     */
    @Override
    public final void onFail(Call apiCall, Throwable th2) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            case 1:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter2.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter2.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            case 2:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter3 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter3.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter3.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            case 3:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter4 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter4.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter4.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter5 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter5.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter5.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Same as onFail, but with id 2131951918 and no parameters to check.
     */
    @Override
    public final void onInternetError() {
        switch (this.kind) {
            case 0:
                PostDetailPresenter postDetailPresenter = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            case 1:
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter2.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter2.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            case 2:
                PostDetailPresenter postDetailPresenter3 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter3.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter3.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            case 3:
                PostDetailPresenter postDetailPresenter4 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter4.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter4.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            default:
                PostDetailPresenter postDetailPresenter5 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter5.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter5.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Each kind dismisses loading and then calls showAppInfo on the view. No text goes through
     * showMessage or showDefaultMessage here.
     */
    @Override
    public final void onSessionError() {
        switch (this.kind) {
            case 0:
                PostDetailPresenter postDetailPresenter = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter.view).showAppInfo();
                return;
            case 1:
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter2.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter2.view).showAppInfo();
                return;
            case 2:
                PostDetailPresenter postDetailPresenter3 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter3.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter3.view).showAppInfo();
                return;
            case 3:
                PostDetailPresenter postDetailPresenter4 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter4.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter4.view).showAppInfo();
                return;
            default:
                PostDetailPresenter postDetailPresenter5 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter5.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter5.view).showAppInfo();
                return;
        }
    }

    /**
     * Each case dismisses loading before reading the data, then applies the payload to the
     * PostDetailActivity. A null payload is replaced by an empty list, a blank Post or a blank
     * Comment rather than aborting, so a success with no data still updates the screen.
     */
    @Override
    public final void onSuccess(ApiResponse apiResponse, int i11) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(apiResponse, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ArrayList data = (ArrayList) apiResponse.getData();
                // A missing list becomes empty, so the reactions dialog still opens, just with no
                // rows.
                if (data == null) {
                    data = new ArrayList();
                }
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.presenter.view;
                // getClass is called only for its side effect: it throws NullPointerException if
                // the view is null, before any field of the activity is used.
                postDetailActivity.getClass();
                ArrayList likeUsers = new ArrayList();
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    likeUsers.add(((CommentReaction) it.next()).getLikeUser());
                }
                // Two action listeners on the activity, with codes 2 and 3. Each is wrapped below
                // in a MentionSelectListener that also holds the dialog, with selectors 1 and 2.
                PostDetailActionListener action = new PostDetailActionListener(postDetailActivity, 2);
                PostDetailActionListener action2 = new PostDetailActionListener(postDetailActivity, 3);
                b4.h_2 dialog = new b4.h_2(postDetailActivity);
                ListItemBinding inflate = ListItemBinding.inflate(dialog.getLayoutInflater());
                // The inflated list layout becomes the dialog's content before the title is hidden
                // and the adapter is attached.
                dialog.setContentView(inflate.root);
                View tvTitle = inflate.titleText;
                NullChecks.checkExpression(tvTitle, "tvTitle");
                // 8 is View.GONE, so the title takes no space in the dialog.
                tvTitle.setVisibility(8);
                // The adapter receives the raw reaction list data, the two wrapped listeners and
                // the constant 4.
                LikeUsersAdapter adapter = new LikeUsersAdapter(data, new MentionSelectListener(action, dialog, 1), new MentionSelectListener(action2, dialog, 2), 4);
                inflate.recyclerView.setAdapter(adapter);
                // Shown last, once the content view and adapter are in place.
                dialog.show();
                return;
            case 1:
                NullChecks.checkParameter(apiResponse, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                // The payload is read here and again for the admin flag, each time with its own
                // null check.
                ResponsePostDetail responsePostDetail = (ResponsePostDetail) apiResponse.getData();
                Post post;
                // Falls back to a new Post when either the payload or its post is null. The
                // assignment inside the condition only runs when the payload exists.
                if (responsePostDetail == null || (post = responsePostDetail.getPost()) == null) {
                    post = new Post();
                }
                ResponsePostDetail responsePostDetail2 = (ResponsePostDetail) apiResponse.getData();
                // The admin flag defaults to false when the payload is missing. The same value
                // drives isGroupAdmin, showPinned and anonymous.
                boolean isAdmin = responsePostDetail2 != null ? responsePostDetail2.isAdmin() : false;
                PostDetailActivity postDetailActivity2 = (PostDetailActivity) this.presenter.view;
                postDetailActivity2.getClass();
                // The post and admin flag are stored on the activity before the feed adapters are
                // touched.
                postDetailActivity2.currentPost = post;
                postDetailActivity2.isGroupAdmin = isAdmin;
                PostDialogState feedController = postDetailActivity2.feedHelper;
                // throw null makes the branch end in an exception even if throwUninitialized
                // returned, so the compiler can treat feedController as non-null afterwards. The
                // same pattern guards every uninitialized field below.
                if (feedController == null) {
                    NullChecks.throwUninitialized("feedHelper");
                    throw null;
                }
                FeedAdapter feedAdapter = feedController.adapter;
                if (feedAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                feedAdapter.showPinned = isAdmin;
                PostAdapter postAdapter = feedController.trendingAdapter;
                if (postAdapter == null) {
                    NullChecks.throwUninitialized("adapterTrendingPosts");
                    throw null;
                }
                postAdapter.anonymous = isAdmin;
                if (feedController == null) {
                    NullChecks.throwUninitialized("feedHelper");
                    throw null;
                }
                // Hands the feed a one-element list holding the loaded post; the two 1 arguments
                // are passed as given.
                feedController.addPosts(ArrayUtils.toList(new Post[]{post}), 1, 1);
                SearchScreenBinding binding = postDetailActivity2.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootAddComment = binding.emptyState;
                NullChecks.checkExpression(rootAddComment, "rootAddComment");
                // 0 is View.VISIBLE and 8 is View.GONE. The add-comment area appears only when the
                // post's group is joined.
                rootAddComment.setVisibility(post.isGroupJoined() ? 0 : 8);
                SearchScreenBinding binding2 = postDetailActivity2.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootNotMember = binding2.frameBody;
                NullChecks.checkExpression(rootNotMember, "rootNotMember");
                // Uses the opposite test, so for any post exactly one of the two areas is visible.
                rootNotMember.setVisibility(!post.isGroupJoined() ? 0 : 8);
                return;
            case 2:
                NullChecks.checkParameter(apiResponse, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                BaseImagePickerActivity postDetailActivity3 = (PostDetailActivity) this.presenter.view;
                postDetailActivity3.getClass();
                // A successful report has no payload to read; only a fixed success message is
                // shown.
                postDetailActivity3.showDefaultMessage("Comment Reported Successfully", AlertStyle.SUCCESS);
                return;
            case 3:
                NullChecks.checkParameter(apiResponse, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                Comment comment = (Comment) apiResponse.getData();
                // A null payload inserts an empty Comment rather than skipping the insert.
                if (comment == null) {
                    comment = new Comment();
                }
                PostDetailActivity postDetailActivity4 = (PostDetailActivity) this.presenter.view;
                postDetailActivity4.getClass();
                ForumAdapter forumAdapter = postDetailActivity4.adapter;
                if (forumAdapter != null) {
                    ((ArrayList) forumAdapter.items).add(0, comment);
                    // Notifies after the insert, with start 0 and count 1, so the adapter's item
                    // count matches what the RecyclerView is told.
                    forumAdapter.notifyItemRangeInserted(0, 1);
                    postDetailActivity4.onCommentAdded();
                    SearchScreenBinding binding3 = postDetailActivity4.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Scrolls to row 0 so the newly inserted comment is on screen.
                    binding3.recyclerView.smoothScrollToPosition(0);
                    return;
                }
                // Reached only when the activity's adapter is null; no comment is inserted.
                NullChecks.throwUninitialized("adapter");
                throw null;
            default:
                NullChecks.checkParameter(apiResponse, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                Comment comment2 = (Comment) apiResponse.getData();
                // Uses the same null fallback as the new-comment case.
                if (comment2 == null) {
                    comment2 = new Comment();
                }
                PostDetailActivity postDetailActivity5 = (PostDetailActivity) this.presenter.view;
                postDetailActivity5.getClass();
                ForumAdapter forumAdapter2 = postDetailActivity5.adapter;
                if (forumAdapter2 != null) {
                    // replyParentPosition holds the list index of the parent comment being replied to. It
                    // must still point to the same row, or the reply lands under the wrong comment
                    // or the get call throws.
                    int i12 = postDetailActivity5.replyParentPosition;
                    ((Comment) ((ArrayList) forumAdapter2.items).get(i12)).getReplies().add(comment2);
                    // Only the parent row is rebound, because the reply is stored inside that
                    // comment's replies rather than as its own row.
                    forumAdapter2.notifyItemChanged(i12);
                    // Clears the reply target: the position goes back to 0 and the parent id to
                    // null, so neither still points at the comment just answered.
                    postDetailActivity5.replyParentPosition = 0;
                    postDetailActivity5.parentCommentId = null;
                    SearchScreenBinding binding4 = postDetailActivity5.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    View rootReply = binding4.toolbar;
                    NullChecks.checkExpression(rootReply, "rootReply");
                    // Hides the toolbar view, null-checked under the name rootReply, once the
                    // reply has been attached.
                    rootReply.setVisibility(8);
                    postDetailActivity5.onCommentAdded();
                    return;
                }
                // Reached only when the activity's adapter is null; the reply is not attached.
                NullChecks.throwUninitialized("adapter");
                throw null;
        }
    }
}
