/*
 * Starts forum requests for group posts, user posts, joining a group and group questions, and
 * reports the offline state or loading on a weakly held view. Every public method checks
 * connectivity first. When offline, it shows a message and makes no call. When online, it builds
 * the call on the adapter from ModalDispatcher and enqueues it with a callback that receives this
 * presenter. The callbacks later read viewRef, so it must point at the current view. The same
 * reference is cast to PostListView or GroupView depending on the method, and to BaseFragment to
 * show messages.
 */
package app.forum2;

import checks.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.GroupQuestions;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;
import com.galnebex.authentic_detective.model.forum.post.UserPostsAdditionalData;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import api.ApiService;
import retrofit2.Call;
import session.SessionHelper;
import app.presenter.ApiResponseCallback;
import app.forum.adapter.GroupPostsTypeToken;
import app.forum.adapter.PostListView;
import app.forum.adapter.PostsPaginationCallback;
import app.forum.adapter.UserPostsTypeToken;
import app.forum.group.GroupView;
import forum.group.ui.GroupQuestionsTask;
import forum.group.ui.JoinGroupCallBack;
import forum.group.ui.JoinGroupTask;
import app.ui.feedback.BaseFragment;

public final class GroupForumPresenter extends ArrayUtils {
    /**
     * Held weakly so the presenter does not keep the view alive. A cleared referent only skips UI
     * updates, but the field itself must not be null.
     */
    public WeakReference viewRef;

    public GroupForumPresenter(WeakReference ref) {
        this.viewRef = ref;
    }

    /**
     * p is forwarded unchanged to getGroupPosts. The session key comes from SessionHelper here,
     * unlike joinGroup and loadGroupQuestions.
     */
    public void loadGroupPosts(int p, Context c, String group) {
        NullChecks.checkNotNullParameter(group, "groupId");
        if (!NetworkUtils.isNetworkAvailable(c)) {
            PostListView view = (PostListView) this.viewRef.get();
            if (view != null) {
                ((BaseFragment) view).showMessage(2131951918, AlertStyle.WARNING, false);
            }

        } else {
            // The business ID is sent only for logged-in users; otherwise the request gets null.
            String biz = null;
            if (SessionHelper.isLoggedIn(c)) {
                biz = SessionHelper.getBusiness(c).getBusinessID();
            }

            Call<ApiResponseWithPagination<ArrayList<Post>, PostAdditionalData>> call = ModalDispatcher.getCurrentAdapter().getGroupPosts(SessionHelper.getSessionKey(c), group, p, biz);
            // Mode 0 marks this as the group-posts request for PostsPaginationCallback;
            // loadUserPosts passes 1.
            call.enqueue(new PostsPaginationCallback(
                    this,
                    new GroupPostsTypeToken().b,
                    0
            ));

        }
    }

    /**
     * Same flow as loadGroupPosts, but it also forwards filters and uses callback mode 1.
     */
    public void loadUserPosts(int p, Context c, String user, String filters) {
        NullChecks.checkNotNullParameter(user, "userId");
        if (!NetworkUtils.isNetworkAvailable(c)) {
            PostListView view = (PostListView) this.viewRef.get();
            if (view != null) {
                ((BaseFragment) view).showMessage(2131951918, AlertStyle.WARNING, false);
            }

        } else {
            String biz = null;
            if (SessionHelper.isLoggedIn(c)) {
                biz = SessionHelper.getBusiness(c).getBusinessID();
            }

            Call<ApiResponseWithPagination<ArrayList<Post>, UserPostsAdditionalData>> call = ModalDispatcher.getCurrentAdapter().getUserPosts(SessionHelper.getSessionKey(c), user, p, filters, biz);
            call.enqueue(new PostsPaginationCallback(
                    this,
                    new UserPostsTypeToken().b,
                    1
            ));

        }
    }

    public void joinGroup(Context context, String groupId) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(groupId, "groupId");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // When offline, joining shows its message in ERROR style, while the other methods here
            // use WARNING.
            GroupView offlineView = (GroupView) this.viewRef.get();
            if (offlineView != null) {
                ((BaseFragment) offlineView).showMessage(
                        2131951918,
                        AlertStyle.ERROR,
                        false
                );
            }

        } else {
            GroupView view = (GroupView) this.viewRef.get();

            // The loading indicator is shown before the call is enqueued, and only when a view is
            // present.
            if (view != null) {
                ((BaseFragment) view).showLoading();
            }

            ApiService apiService = ModalDispatcher.getCurrentAdapter();
            // The session key is read directly from the "authentic_detective" preferences and
            // defaults to empty when it is absent. A stored null is also sent as empty below.
            SharedPreferences sp = context.getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullValue(sp, "getSharedPreferences(...)");
            String session = sp.getString("SESSION_KEY", "");

            Type joinType = new JoinGroupTask().b;

            Call<ApiResponse<ResponseJoinGroupRequest>> call = apiService.joinGroup(
                    session == null ? "" : session,
                    groupId
            );

            // The join callback receives this presenter, the join response type and mode 1.
            call.enqueue(new JoinGroupCallBack(this, joinType, 1));

        }
    }

    public void loadGroupQuestions(Context context, String groupId) {
        NullChecks.checkNotNullParameter(groupId, "groupId");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GroupView offlineView = (GroupView) this.viewRef.get();
            if (offlineView != null) {
                ((BaseFragment) offlineView).showMessage(
                        2131951918,
                        AlertStyle.WARNING,
                        false
                );
            }

        } else {
            GroupView view = (GroupView) this.viewRef.get();

            if (view != null) {
                ((BaseFragment) view).showLoading();
            }

            ApiService apiService = ModalDispatcher.getCurrentAdapter();
            SharedPreferences sp = context.getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullValue(sp, "getSharedPreferences(...)");
            String session = sp.getString("SESSION_KEY", "");

            // Unlike joinGroup, this method never null-checks context before using it for
            // preferences.
            Type questionsType = new GroupQuestionsTask().b;

            Call<ApiResponse<ArrayList<GroupQuestions>>> call = apiService.getGroupQuestions(
                    session == null ? "" : session,
                    groupId
            );

            // ApiResponseCallback receives context and groupId in addition to the response type.
            call.enqueue(new ApiResponseCallback(this, context, groupId, questionsType));

        }
    }

    /**
     * Leaves viewRef null, so it must be assigned before any method here, or any callback holding
     * this presenter, runs.
     */
    public GroupForumPresenter() {
    }
}
