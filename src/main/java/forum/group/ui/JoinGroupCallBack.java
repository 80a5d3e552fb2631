/*
 * Passes the result of a group-screen API call to whatever view the presenter's viewRef currently
 * holds, and requestType chooses the handling in each of the five callbacks. Every callback first
 * dismisses the loading indicator, then reads viewRef again and does nothing more if it is now
 * null. A profile success binds the group onto the GroupFragment and its feed, moves the group to
 * the front of a recently viewed list kept as JSON in SharedPreferences, loads pictures and fills
 * the header, turning inline link markers in the description into tappable spans. Join success
 * refreshes the member count, report success confirms, and failures show a message.
 */
package forum.group.ui;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import retrofit2.Call;

import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text.StringUtils;

import app.download.AlertStyle;
import app.forum.group.GroupFragment;
import app.forum.group.GroupView;
import app.forum.group.ProfileActionListener;
import app.forum2.GroupForumPresenter;
import collections.CollectionJoiner;
import app.sync.TaskRunnable;
import app.typetoken.RecentViewedGroupsListCopyToken;
import app.typetoken.RecentViewedGroupsListToken;
import app.ui.DecodeResult;
import app.ui.binding.HomeScreenBinding;
import app.ui.feedback.BaseFragment;
import app.ui2.LinkSpan;
import s6.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.bumptech.glide.m_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.group.profile.ResponseGroupProfile;
import com.galnebex.authentic_detective.model.forum.group.recentViewd.RecentViewedGroups;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import com.google.gson.Gson;

/**
 * Views from viewRef are cast straight to BaseFragment, and in success cases 0 and 1 also to
 * GroupFragment, so those branches throw ClassCastException for any other view type.
 */
public final class JoinGroupCallBack extends APICallBack {
    // 0: group profile, 1: join request, otherwise group report
    public final int requestType;
    /**
     * Used only to reach viewRef, which is queried again at each step rather than cached, because
     * every step treats a null result as nothing to update.
     */
    public final GroupForumPresenter presenter;

    /**
     * type goes to APICallBack unchanged, and requestType alone picks the branch in every handler;
     * onSuccess casts getData() to ResponseGroupProfile for 0 and to ResponseJoinGroupRequest for
     * 1.
     */
    public JoinGroupCallBack(GroupForumPresenter groupForumPresenter, Type type, int requestType) {
        super(type);
        this.requestType = requestType;
        this.presenter = groupForumPresenter;
    }

    @Override
    public void onSuccess(ApiResponse response, int apiCallType) {
        switch (this.requestType) {
            case 0:
                // Loading is dismissed even if the response is then dropped; this same
                // dismiss-then-recheck pattern repeats in every branch of every handler.
                GroupView groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView != null) {
                    ((BaseFragment) groupView).dismissLoading();
                }
                // Read again instead of reusing groupView; if it is null now, the response is
                // dropped without touching preferences or the UI.
                GroupView groupView2 = (GroupView) this.presenter.viewRef.get();
                if (groupView2 != null) {
                    ResponseGroupProfile responseGroupProfile = (ResponseGroupProfile) response.getData();
                    // A null payload is replaced by a default ResponseGroupProfile so that the
                    // getters below can still be called.
                    if (responseGroupProfile == null) {
                        responseGroupProfile = new ResponseGroupProfile();
                    }
                    GroupFragment groupFragment = (GroupFragment) groupView2;
                    (groupFragment.groupProfile = responseGroupProfile.getGroup()).setJoined(responseGroupProfile.isUserJoined());
                    groupFragment.groupProfile.setJoinRequestPending(responseGroupProfile.isJoinRequestPending());
                    groupFragment.feedFragment.bindGroupProfile(responseGroupProfile.getGroup());
                    Context context = groupFragment.requireContext();
                    String groupName = groupFragment.groupProfile.getGroupName();
                    String groupId = groupFragment.groupProfile.getID();
                    // Built from the just-assigned groupProfile, so the entry carries the server's
                    // name and id.
                    RecentViewedGroups viewedGroup = new RecentViewedGroups(groupName, groupId);
                    Gson reader = new Gson();
                    // Mode 0 is Context.MODE_PRIVATE; the same file and key are written back
                    // further down.
                    SharedPreferences preferences = context.getSharedPreferences("authentic_detective", 0);
                    // With no saved key, getString returns null, Gson.fromJson returns null for
                    // null input, and the list then starts empty below.
                    ArrayList recentGroups = (ArrayList) reader.fromJson(preferences.getString("RECENT_VIEWED_GROUPS", null),
                            new RecentViewedGroupsListToken().b);
                    if (recentGroups == null) {
                        recentGroups = new ArrayList<>();
                    }
                    // Inserting at index 0 puts the current group ahead of any older entry with
                    // the same id, so the dedup loop keeps this fresh copy.
                    recentGroups.add(0, viewedGroup);
                    Gson writer = new Gson();
                    a_2 listToken = new RecentViewedGroupsListCopyToken();
                    // newest first, one entry per group id
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctGroups = new ArrayList<>();
                    // Example: stored [A, B, C] and viewing B gives [B, A, B, C]; HashSet.add
                    // returns false for the second B, leaving [B, A, C].
                    Iterator iterator = recentGroups.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (seenIds.add(((RecentViewedGroups) item).getId())) {
                            distinctGroups.add(item);
                        }
                    }
                    // The deduplicated list goes through CollectionJoiner.take with 4, and the
                    // result is copied into a fresh ArrayList before Gson serializes it.
                    Collection latestGroups = (Collection) CollectionJoiner.take(distinctGroups, 4);
                    String json = writer.toJson(new ArrayList<>(latestGroups), listToken.b);
                    SharedPreferences preferences2 = context.getSharedPreferences("authentic_detective", 0);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    preferences2.edit().putString("RECENT_VIEWED_GROUPS", json).apply();
                    GroupProfile group = responseGroupProfile.getGroup();
                    HomeScreenBinding binding = groupFragment.binding;
                    // A null return from loadImage skips that picture; otherwise the request is
                    // given binding.dashAlpha, and the cover request below gets binding.dashGamma.
                    m_2 profileRequest = ImageLoader.loadImage(context, StorageTypes.GROUP_PROFILE, group.getProfilePic(),
                            2131231184);
                    if (profileRequest != null) {
                        profileRequest.E(binding.dashAlpha);
                    }
                    m_2 coverRequest = ImageLoader.loadImage(context, StorageTypes.GROUP_COVER, group.getCoverPic(),
                            2131231148);
                    if (coverRequest != null) {
                        coverRequest.E(binding.dashGamma);
                    }
                    HomeScreenBinding binding2 = groupFragment.binding;
                    View icLock = binding2.icon;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the lock icon shows only for
                    // private groups.
                    icLock.setVisibility(group.isPrivateGroup() ? 0 : 8);
                    View btnJoin = binding.leftPanel;
                    // The join button is made visible on every successful load; updateJoinUi runs
                    // later, after the description is set.
                    btnJoin.setVisibility(0);
                    binding.tvRichDelta2.setText(group.getGroupName());
                    binding.tvRichGamma.setText(group.getMemberCunt());
                    // When isBlank reports the description as blank, no line limit is set;
                    // otherwise the view starts capped at 3 lines.
                    int maxLines = ActivityNavigator.isBlank(group.getGroupDesc()) ? Integer.MAX_VALUE : 3;
                    ATextView description = binding.textOne;
                    description.setMaxLines(maxLines);
                    String groupDesc = group.getGroupDesc();
                    // One listener instance is shared by every link span built below.
                    ProfileActionListener linkListener = new ProfileActionListener(groupFragment, 2);
                    ArrayList<DecodeResult> links = new ArrayList<>();
                    // Assigned in both the try and the catch, so it always holds text when setText
                    // runs.
                    SpannableString descriptionText;
                    // links are written as {text=...,link=...}; only the text is shown, as a clickable span
                    try {
                        String plainDesc = groupDesc;
                        // The lazy groups stop at the first ",link=" and the first closing brace;
                        // for example "See {text=Rules,link=r1} now" matches with label Rules and
                        // link r1.
                        Iterator matches = new Regex("\\{text=(.*?),link=(.*?)\\}").findAll(groupDesc, 0).iterator();
                        while (matches.hasNext()) {
                            MatchResult match = (MatchResult) matches.next();
                            String label = match.getGroupValues().get(1);
                            String link = match.getGroupValues().get(2);
                            String placeholder = "{text=" + label + ",link=" + link + "}";
                            // Searched in plainDesc after earlier markers were already replaced,
                            // so the offset is a position in the final shown text: 4 in the
                            // example, after which plainDesc becomes "See Rules now".
                            int start = StringUtils.indexOf(plainDesc, placeholder, 0, false, 6);
                            plainDesc = StringUtils.replace(plainDesc, "{text=" + label + ",link=" + link + "}", label);
                            DecodeResult linkInfo = new DecodeResult();
                            linkInfo.title = label;
                            linkInfo.link = link;
                            linkInfo.offset = start;
                            links.add(linkInfo);
                        }
                        // Spans are added only after every marker is replaced, so each stored
                        // offset matches this final string.
                        descriptionText = new SpannableString(plainDesc);
                        for (DecodeResult linkInfo : links) {
                            LinkSpan span = new LinkSpan(linkInfo, 1, linkListener);
                            int start = linkInfo.offset;
                            // The span runs from offset to offset plus label length, 4 to 9 in the
                            // example; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                            // either edge does not join the link.
                            descriptionText.setSpan(span, start, linkInfo.title.length() + start, 33);
                        }
                    } catch (Exception e) {
                        descriptionText = new SpannableString(groupDesc);
                    }
                    description.setText(descriptionText);
                    // LinkMovementMethod is what routes taps on clickable spans in a TextView to
                    // those spans.
                    description.setMovementMethod(LinkMovementMethod.getInstance());
                    // post queues the runnable on the view's message queue, so it runs only after
                    // this method has returned.
                    description.post(new TaskRunnable(binding, 17, group));
                    groupFragment.updateJoinUi();
                    HomeScreenBinding binding3 = groupFragment.binding;
                    // The refresh indicator is stopped last, once the whole header has been
                    // updated.
                    binding3.swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            case 1:
                GroupView groupView3 = (GroupView) this.presenter.viewRef.get();
                if (groupView3 != null) {
                    ((BaseFragment) groupView3).dismissLoading();
                }
                GroupView groupView4 = (GroupView) this.presenter.viewRef.get();
                if (groupView4 != null) {
                    ResponseJoinGroupRequest responseJoinGroupRequest = (ResponseJoinGroupRequest) response.getData();
                    // A null payload counts as 0 members; for example a count of 12 shows "12
                    // Members".
                    int membersCount = responseJoinGroupRequest != null ? responseJoinGroupRequest.membersCount() : 0;
                    GroupFragment groupFragment = (GroupFragment) groupView4;
                    groupFragment.updateMembers(membersCount + " Members");
                    return;
                }
                return;
            default:
                GroupView groupView5 = (GroupView) this.presenter.viewRef.get();
                if (groupView5 != null) {
                    ((BaseFragment) groupView5).dismissLoading();
                }
                GroupView groupView6 = (GroupView) this.presenter.viewRef.get();
                if (groupView6 != null) {
                    ((BaseFragment) groupView6).showMessage("Group reported", AlertStyle.SUCCESS, false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onError(ApiResponse response, int apiCallType) {
        String str;
        switch (this.requestType) {
            case 0:
                GroupView groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView != null) {
                    ((BaseFragment) groupView).dismissLoading();
                }
                GroupView groupView2 = (GroupView) this.presenter.viewRef.get();
                if (groupView2 != null) {
                    // Text precedence is additionalMsg, then message, then the fixed fallback; for
                    // example, a null additionalMsg with message "Not allowed" shows "Not
                    // allowed".
                    String additionalMsg = response.getAdditionalMsg();
                    if (additionalMsg != null) {
                        str = additionalMsg;
                    } else {
                        String message = response.getMessage();
                        str = message == null ? "Something went wrong" : message;
                    }
                    ((BaseFragment) groupView2).showMessage(str, AlertStyle.ERROR, false);
                    return;
                }
                return;
            // Same as case 0: dismiss the loading indicator, then show the best available error
            // text if the view is still present.
            case 1:
                GroupView groupView3 = (GroupView) this.presenter.viewRef.get();
                if (groupView3 != null) {
                    ((BaseFragment) groupView3).dismissLoading();
                }
                GroupView groupView4 = (GroupView) this.presenter.viewRef.get();
                if (groupView4 != null) {
                    String additionalMsg2 = response.getAdditionalMsg();
                    if (additionalMsg2 != null) {
                        str = additionalMsg2;
                    } else {
                        String message2 = response.getMessage();
                        str = message2 == null ? "Something went wrong" : message2;
                    }
                    ((BaseFragment) groupView4).showMessage(str, AlertStyle.ERROR, false);
                    return;
                }
                return;
            default:
                GroupView groupView5 = (GroupView) this.presenter.viewRef.get();
                if (groupView5 != null) {
                    ((BaseFragment) groupView5).dismissLoading();
                }
                GroupView groupView6 = (GroupView) this.presenter.viewRef.get();
                if (groupView6 != null) {
                    String additionalMsg3 = response.getAdditionalMsg();
                    if (additionalMsg3 != null) {
                        str = additionalMsg3;
                    } else {
                        String message3 = response.getMessage();
                        str = message3 == null ? "Something went wrong" : message3;
                    }
                    ((BaseFragment) groupView6).showMessage(str, AlertStyle.ERROR, false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onInternetError() {
        GroupView groupView;
        // All three branches behave the same; each breaks out holding a non-null view, so the
        // single call after the switch shows the network message.
        switch (this.requestType) {
            case 0:
                GroupView groupView2 = (GroupView) this.presenter.viewRef.get();
                if (groupView2 != null) {
                    ((BaseFragment) groupView2).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
            case 1:
                GroupView groupView3 = (GroupView) this.presenter.viewRef.get();
                if (groupView3 != null) {
                    ((BaseFragment) groupView3).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
            default:
                GroupView groupView4 = (GroupView) this.presenter.viewRef.get();
                if (groupView4 != null) {
                    ((BaseFragment) groupView4).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
        }
        ((BaseFragment) groupView).showErrorMessage(R.string.network_not_connected, AlertStyle.ERROR, false);
    }

    @Override
    public void onFail(Call apiCall, Throwable th) {
        GroupView groupView;
        // As in onInternetError, every branch reaches the shared call below only with a non-null
        // view, which then shows the server error text.
        switch (this.requestType) {
            case 0:
                GroupView groupView2 = (GroupView) this.presenter.viewRef.get();
                if (groupView2 != null) {
                    ((BaseFragment) groupView2).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
            case 1:
                GroupView groupView3 = (GroupView) this.presenter.viewRef.get();
                if (groupView3 != null) {
                    ((BaseFragment) groupView3).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
            default:
                GroupView groupView4 = (GroupView) this.presenter.viewRef.get();
                if (groupView4 != null) {
                    ((BaseFragment) groupView4).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
        }
        ((BaseFragment) groupView).showErrorMessage(R.string.server_error, AlertStyle.ERROR, false);
    }

    @Override
    public void onSessionError() {
        GroupView groupView;
        // Same shape again: each branch dismisses loading and, if the view remains, falls through
        // to showSessionExpired.
        switch (this.requestType) {
            case 0:
                GroupView groupView2 = (GroupView) this.presenter.viewRef.get();
                if (groupView2 != null) {
                    ((BaseFragment) groupView2).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
            case 1:
                GroupView groupView3 = (GroupView) this.presenter.viewRef.get();
                if (groupView3 != null) {
                    ((BaseFragment) groupView3).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
            default:
                GroupView groupView4 = (GroupView) this.presenter.viewRef.get();
                if (groupView4 != null) {
                    ((BaseFragment) groupView4).dismissLoading();
                }
                groupView = (GroupView) this.presenter.viewRef.get();
                if (groupView == null) {
                    return;
                }
                break;
        }
        ((BaseFragment) groupView).showSessionExpired();
    }
}
