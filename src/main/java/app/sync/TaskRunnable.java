/*
 * Performs one deferred job chosen by kind, casting target and payload to the types that job
 * expects. Kind 0 applies a batch of TargetChange objects to a presenter's reference sets and
 * target data, and kinds 1 to 3 pass a stream's messages, headers and close status to the
 * StreamBase held in a binding. Kind 6 reacts to network reachability; kinds 7, 12 and 13 complete
 * a TaskCompletionSource; kinds 8 to 10 run a task for an executor; kinds 14 to 16 drive screens.
 * All other kinds update a group screen's see-more button. Each instance carries only its own
 * three final fields.
 */
package app.sync;

import app.forum.addpost.AddPostPresenter;
import app.forum.addpost.MentionSearchCallback;
import app.forum.addpost.MentionUsersTypeToken;
import app.forum.addpost.SuggestionsDisplay;
import app.adapters.PaginatedAdapter;
import app.download.AlertStyle;
import api.ApiService;
import app.ui.launchers.BaseImagePickerActivity;
import util.CoroutineBuilders;
import collection.ImmutableSortedSet;
import core.OnlineState;
import core.QueryTarget;
import app.ui.binding.DrawerViewBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.ProfileViewBinding;
import app.ui.binding.SearchScreenBinding;
import app.forum.comment.MentionPresenter;
import app.forum.post.ForumPostPresenter;
import app.forum.post.MentionsPageCallback;
import app.forum.post.MentionsTypeToken;
import app.forum.group.GroupFragment;
import retrofit2.Call;
import checks.NullChecks;
import app.util.SuggestionVisibilityListener;
import marshalling.StringMarshaller;
import app.messaging2.CoaNumberGroup;
import model.DocumentKey;
import model.SnapshotVersion;
import network.NetworkUtils;
import postdetail.PostDetailPresenter;
import app.firestore.internal.ErrorCode;
import app.firestore.internal.GrpcHeaders;
import app.firestore.internal.NetworkStatus;
import app.firestore.internal.OnlineStateTracker;
import app.firestore.internal.RemoteStore;
import remote.StreamBase;
import app.api.callbacks.RequestCardViewModel;
import app.rpc.ModalDispatcher;
import support.DialogBottomSheetBinding;
import com.google.android.gms.tasks.TaskCompletionSource;
import text.StringUtils;
import app.storage.TokenProvider;
import util.BackgroundExecutor;
import firestoreutil.DebugLog;
import util.RateLimitingExecutor;
import util.TimedBackgroundExecutor;
import valuation.RequestValuationPresenter;
import mentions.ContactUsBinding;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import transport.GrpcStatus;
import transport.HeaderConstants;
import transport.HeaderName;
import transport.Headers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

// Runs one of several queued tasks; kind selects which task, target and payload are its inputs.
public final class TaskRunnable implements java.lang.Runnable {

    /**
     * Branch selector for run; it also fixes the runtime types that target and payload must have,
     * since every branch casts them without checking.
     */
    public final int kind;

    public final Object target;

    public final java.lang.Object payload;

    /**
     * Parameters come in target, kind, payload order; nothing is checked here, so a target or
     * payload of the wrong type surfaces only as a ClassCastException when run executes.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Kinds 4 and 5, negative values and values above 16 have no case and reach the default
        // branch.
        switch (kind) {
            case 0: {
                CartPresenter presenter = (CartPresenter) target;
                java.util.List<TargetChange> changes = (java.util.List<TargetChange>) payload;
                // Each change is applied in full (additions, then removals, then the current flag)
                // before the next change is read.
                for (TargetChange targetId : changes) {
                    int targetId2 = targetId.targetId;
                    DialogBottomSheetBinding docs = presenter.references;
                    Iterator iterator = targetId.addedDocuments.iterator();
                    while (iterator.hasNext()) {
                        DocumentKey addedKey = (DocumentKey) iterator.next();
                        // Each added key is paired with the change's target id, and the same pair
                        // goes into both sets held in references, first and second.
                        CertificateAdapter addedDocKey2 = new CertificateAdapter(targetId2, addedKey);
                        // Both fields are replaced by the sets that insert returns, so the
                        // reassignment is what keeps the new pair.
                        docs.first = ((ImmutableSortedSet) docs.first).insert(addedDocKey2);
                        docs.second = ((ImmutableSortedSet) docs.second).insert(addedDocKey2);
                    }

                    ImmutableSortedSet removed = targetId.removedDocuments;
                    java.util.Iterator iterator2 = removed.iterator();
                    while (iterator2.hasNext()) {
                        DocumentKey removedKey = (DocumentKey) iterator2.next();
                        // Every removed key is handed to the persistence layer's reference
                        // delegate first; only after that loop are the matching pairs taken out of
                        // both sets, so the removed set is walked twice.
                        presenter.persistence.getReferenceDelegate().removeReference(removedKey);
                    }

                    Iterator iterator4 = removed.iterator();
                    while (iterator4.hasNext()) {
                        DocumentKey removedKey2 = (DocumentKey) iterator4.next();
                        CertificateAdapter removedDocKey = new CertificateAdapter(targetId2, removedKey2);
                        docs.first = ((ImmutableSortedSet) docs.first).remove(removedDocKey);
                        docs.second = ((ImmutableSortedSet) docs.second).remove(removedDocKey);
                    }

                    // A change whose current flag is false rebuilds that target's TargetData; a
                    // current change leaves the stored data as is.
                    if (!targetId.current) {
                        SparseArray targets = presenter.targetDataByTarget;
                        TargetData targetData = (TargetData) targets.get(targetId2);

                        // The id must already have an entry in targetDataByTarget; for an unknown
                        // id the assertion reports it, with the id in the message, before any
                        // field of targetData is read below.
                        CoroutineBuilders.hardAssert(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId2);
                        SnapshotVersion snapshotVersion8 = targetData.snapshotVersion;
                        long sequenceNumber12 = targetData.sequenceNumber;
                        TargetPurpose purpose33 = targetData.purpose;
                        QueryTarget target36 = targetData.target;
                        int targetId10 = targetData.targetId;
                        com.google.protobuf.n_2 resumeToken11 = targetData.resumeToken;
                        java.lang.Integer expectedCount40 = targetData.expectedCount;
                        // The copy keeps every field and passes snapshotVersion in both adjacent
                        // version positions, so its second version equals its snapshot version,
                        // which the assertion message calls the limbo-free snapshot version.
                        TargetData targetData2 = new TargetData(target36, targetId10, sequenceNumber12, purpose33, snapshotVersion8, snapshotVersion8, resumeToken11, expectedCount40);
                        // The copy replaces the in-memory entry for this target id.
                        targets.put(targetId2, targetData2);
                        // The copy is written to targetCache only when shouldPersistTargetData,
                        // given the old data, the new data and null, returns true; otherwise the
                        // update lives only in the map.
                        if (CartPresenter.shouldPersistTargetData(targetData, targetData2, null)) {
                            presenter.targetCache.updateTargetData(targetData2);
                        }
                    }
                }
                break;
            }
            case 1: {
                // The binding's second field holds the StreamBase; the payload is passed to its
                // onNext after the optional log, whether or not debug logging is on.
                DialogBottomSheetBinding listener = (DialogBottomSheetBinding) target;
                if (DebugLog.isDebugEnabled()) {
                    // Log lines are tagged with the stream's simple class name and its identity
                    // hash in hex, so an identity hash of 255 prints as ff.
                    String simpleName = ((StreamBase) listener.second).getClass().getSimpleName();
                    int identityHashCode2 = System.identityHashCode((StreamBase) listener.second);
                    java.lang.Object snapshot2 = payload;
                    DebugLog.debug(simpleName, "(%x) Stream received: %s", Integer.valueOf(identityHashCode2), snapshot2);
                }
                ((StreamBase) listener.second).onNext(payload);
                return;
            }
            case 2: {
                // Headers are only logged here and passed nowhere else, so with debug logging off
                // this branch does no work.
                DialogBottomSheetBinding listener2 = (DialogBottomSheetBinding) target;
                Headers headers = (Headers) payload;
                if (DebugLog.isDebugEnabled()) {
                    HashMap headersMap = new HashMap();
                    // A header count of 0 gives an empty set; otherwise every name is collected
                    // into a set, so a name repeated in the headers appears once.
                    Set<String> receivedHeaderNames = headers.size == 0
                            ? Collections.emptySet()
                            : Collections.unmodifiableSet(
                            new HashSet(headers.size) {{
                                for (int i6 = 0; i6 < headers.size; i6++) {
                                    // String(byte[], int) with high byte 0 turns each byte into
                                    // the char of the same value, for example byte 0x61 into a.
                                    add(new String(headers.nameAt(i6), 0));
                                }
                            }});
                    for (String headerName : receivedHeaderNames) {
                        if (GrpcHeaders.HEADERS_TO_LOG.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                            StringMarshaller headerKey = Headers.ASCII_MARSHALLER;
                            BitSet valueParser2 = HeaderConstants.ALLOWED_CHARS;
                            // The value is read through a HeaderName built with the ASCII
                            // marshaller and stored under the name as received, not the lowercased
                            // form.
                            String headerValue3 = (String) headers.get(new HeaderName(headerName, headerKey));
                            headersMap.put(headerName, headerValue3);
                        }
                    }
                    // Nothing is logged when none of the received header names is in
                    // HEADERS_TO_LOG.
                    if (!headersMap.isEmpty()) {
                        String simpleName2 = ((StreamBase) listener2.second).getClass().getSimpleName();
                        int identityHashCode3 = System.identityHashCode((StreamBase) listener2.second);
                        DebugLog.debug(simpleName2, "(%x) Stream received headers: %s", Integer.valueOf(identityHashCode3), headersMap);
                    }
                }
                break;
            }
            case 3: {
                DialogBottomSheetBinding listener3 = (DialogBottomSheetBinding) target;
                GrpcStatus status3 = (GrpcStatus) payload;
                // An OK status is logged as a plain close at debug level; any other status is
                // logged as a warning that includes the status.
                if (status3.isOk()) {
                    String simpleName3 = ((StreamBase) listener3.second).getClass().getSimpleName();
                    int identityHashCode4 = System.identityHashCode((StreamBase) listener3.second);
                    DebugLog.debug(simpleName3, "(%x) Stream closed.", Integer.valueOf(identityHashCode4));
                } else {
                    String simpleName4 = ((StreamBase) listener3.second).getClass().getSimpleName();
                    int identityHashCode5 = System.identityHashCode((StreamBase) listener3.second);
                    DebugLog.warn(simpleName4, "(%x) Stream closed with status: %s.", Integer.valueOf(identityHashCode5), status3);
                }
                StreamBase stream = (StreamBase) listener3.second;
                // The stream must already be started; the close is then handed to
                // handleServerClose with ErrorCode.Error and the status, whether or not the status
                // is OK.
                CoroutineBuilders.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.handleServerClose(ErrorCode.Error, status3);
                return;
            }
            case 6: {
                RemoteStore remoteStore = (RemoteStore) target;
                NetworkStatus networkStatus = (NetworkStatus) payload;
                boolean isReachable = networkStatus.equals(NetworkStatus.REACHABLE);
                OnlineStateTracker onlineStateTracker3 = remoteStore.onlineStateTracker;
                // Because && binds tighter than ||, nothing happens when REACHABLE meets ONLINE or
                // UNREACHABLE meets OFFLINE. Any other pairing, such as REACHABLE while the
                // tracker says OFFLINE, restarts the network, but only if networkEnabled is set.
                if (isReachable && onlineStateTracker3.state.equals(OnlineState.ONLINE) || networkStatus.equals(NetworkStatus.UNREACHABLE) && onlineStateTracker3.state.equals(OnlineState.OFFLINE)) {
                } else if (remoteStore.networkEnabled) {
                    DebugLog.debug("RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.restartNetwork();
                }
                return;
            }
            case 7:
                TaskCompletionSource succeedTcs = (TaskCompletionSource) target;
                Callable succeedCallable = (Callable) payload;
                try {
                    // The callable's return value becomes the task's result.
                    succeedTcs.setResult(succeedCallable.call());
                } catch (Exception e6) {
                    succeedTcs.setException(e6);
                    // On failure the exception completes the task. It is also rethrown wrapped in
                    // a RuntimeException, so it reaches whatever thread or executor runs this
                    // Runnable.
                    throw new RuntimeException(e6);
                }
                break;
            case 8: {
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) target;
                java.lang.Runnable task3 = (Runnable) payload;
                task3.run();
                // The release comes after the task, so anything waiting on completedTasks is
                // unblocked only once the task has returned.
                backgroundExecutor.completedTasks.release();
                return;
            }
            case 9: {
                TimedBackgroundExecutor timedBackgroundExecutor = (TimedBackgroundExecutor) target;
                java.lang.Runnable task4 = (Runnable) payload;
                // The start time, in epoch milliseconds, is stored before the task runs, so
                // lastStartTime marks when the task began rather than when it ended.
                timedBackgroundExecutor.lastStartTime = new Date().getTime();
                task4.run();
                break;
            }
            case 10: {
                RateLimitingExecutor rateLimitingExecutor = (RateLimitingExecutor) target;
                java.lang.Runnable task5 = (Runnable) payload;
                task5.run();
                // The permit is returned after the task finishes, which lets the executor admit
                // its next task.
                rateLimitingExecutor.permits.release();
                break;
            }
            case 11: {
                k0_2 broadcastReceiver = (k0_2) target;
                Intent intent3 = (Intent) payload;
                k0_2.a(intent3);
                return;
            }
            case 12: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TaskCompletionSource taskCompletionSource10 = (TaskCompletionSource) payload;
                try {
                    // The value from a() completes the task. If a() throws, the exception
                    // completes the task as failed instead and, unlike kind 7, is not rethrown.
                    taskCompletionSource10.setResult(firebaseMessaging.a());
                } catch (java.lang.Exception exception6) {
                    taskCompletionSource10.setException(exception6);
                }
                return;
            }
            case 13: {
                TokenProvider instanceIdProvider = (TokenProvider) target;
                TaskCompletionSource tcs7 = (TaskCompletionSource) payload;
                try {
                    // Same pattern as kind 12: the token, or the exception thrown by getToken,
                    // completes the task, and nothing is rethrown.
                    tcs7.setResult(instanceIdProvider.getToken());
                } catch (Exception exception7) {
                    tcs7.setException(exception7);
                }
                return;
            }
            case 14: {
                RequestCardViewModel viewModel = (RequestCardViewModel) target;
                java.lang.String message6 = (String) payload;
                // Both arguments are checked for null, under their captured names this$0 and $it,
                // before use.
                NullChecks.checkNotNullParameter(viewModel, "this$0");
                NullChecks.checkNotNullParameter(message6, "$it");
                AlertStyle alertStyle = AlertStyle.ERROR;
                java.lang.Object view25 = viewModel.view;
                // The view must be a BaseImagePickerActivity; the message is shown with the error
                // style, and then the progress indicator is hidden.
                BaseImagePickerActivity screen2 = (BaseImagePickerActivity) view25;
                screen2.showMessage(message6, alertStyle);
                screen2.hideProgress();
                return;
            }
            case 15: {
                // Same steps as kind 14, with a RequestValuationPresenter as the owner of the
                // view.
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) target;
                java.lang.String message7 = (String) payload;
                NullChecks.checkNotNullParameter(requestValuationPresenter, "this$0");
                NullChecks.checkNotNullParameter(message7, "$it");
                AlertStyle alertStyle2 = AlertStyle.ERROR;
                java.lang.Object view26 = requestValuationPresenter.view;
                BaseImagePickerActivity screen3 = (BaseImagePickerActivity) view26;
                screen3.showMessage(message7, alertStyle2);
                screen3.hideProgress();
                return;
            }
            case 16: {
                ContactUsBinding binding = (ContactUsBinding) target;
                java.lang.String query2 = (String) payload;
                NullChecks.checkNotNullParameter(binding, "this$0");
                NullChecks.checkNotNullParameter(query2, "$query");
                // The binding's listener must be set and must be a SuggestionsDisplay. Its own
                // kind picks the screen that runs the mention search for the query: 0 add post, 1
                // edit comment, 2 edit post, any other value post detail.
                SuggestionVisibilityListener listener4 = (SuggestionVisibilityListener) binding.listener;
                NullChecks.checkNotNull(listener4);
                SuggestionsDisplay suggestions = (SuggestionsDisplay) listener4;
                int kind10 = suggestions.kind;
                // Fallback session token, used when the stored token comes back null.
                String emptyToken = "";
                BaseImagePickerActivity owner = suggestions.target;
                switch (kind10) {
                    case 0: {
                        AddPostActivity activity = (AddPostActivity) owner;
                        FormBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            // throwUninitialized reports a field that has not been assigned yet;
                            // the throw null after it ends the branch and would raise
                            // NullPointerException if reached.
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View v8 = binding3.progressP;
                        NullChecks.checkNotNullExpressionValue(v8, "progressBarMentionsBottom");

                        PaginatedAdapter adapterMentions5 = activity.adapterMentions;
                        if (adapterMentions5 == null) {
                            NullChecks.throwUninitialized("adapterMentions");
                            throw null;
                        }
                        // Each mentions progress bar is VISIBLE while the adapter holds no items
                        // and GONE (8) once it has any; an empty list, for example, shows the bar.
                        int visibility16 = adapterMentions5.items.isEmpty() ? android.view.View.VISIBLE : 8;
                        v8.setVisibility(visibility16);

                        FormBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View v11 = binding6.progressQ;
                        NullChecks.checkNotNullExpressionValue(v11, "progressBarMentionsTop");

                        PaginatedAdapter adapterMentions7 = activity.adapterMentions;
                        if (adapterMentions7 == null) {
                            NullChecks.throwUninitialized("adapterMentions");
                            throw null;
                        }
                        int visibility13 = adapterMentions7.items.isEmpty() ? android.view.View.VISIBLE : 8;
                        v11.setVisibility(visibility13);

                        AddPostPresenter presenter15 = activity.presenter;
                        if (presenter15 == null) {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                        // Without a network connection, the presenter's view shows an error string
                        // and no request is sent.
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            AlertStyle networkErrorStyle17 = AlertStyle.ERROR;
                            ((BaseImagePickerActivity) presenter15.view).showMessageRes(2131951918, networkErrorStyle17);
                            break;
                        }
                        ApiService mentionApiService19 = ModalDispatcher.getApiService();
                        // The session token is read from the private preferences file (mode 0),
                        // with an empty string as the default when the key is absent.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String sessionToken22 = sharedPreferences.getString("SESSION_KEY", "");
                        // The query is requested as page 1 of mentionable business users.
                        Call<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> mentionApiCall25 = mentionApiService19.getMentionableBusinessUsers(sessionToken22 != null ? sessionToken22 : emptyToken, query2, 1);
                        // The Type captured by the token tells the callback which generic response
                        // shape to parse.
                        Type mentionType26 = new MentionUsersTypeToken().b;
                        // enqueue sends the call asynchronously; the response is handled later by
                        // MentionSearchCallback with the presenter, not in this method.
                        mentionApiCall25.enqueue(new MentionSearchCallback(presenter15, null, mentionType26));
                        break;
                    }
                    case 1: {
                        EditCommentActivity activity = (EditCommentActivity) owner;
                        DrawerViewBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View v11 = (ProgressBar) binding7.progressBar;
                        NullChecks.checkNotNullExpressionValue(v11, "progressBarMentions");

                        PaginatedAdapter adapterMentions13 = activity.adapterMentions;
                        if (adapterMentions13 == null) {
                            NullChecks.throwUninitialized("adapterMentions");
                            throw null;
                        }
                        int visibility17 = adapterMentions13.items.isEmpty() ? android.view.View.VISIBLE : 8;
                        v11.setVisibility(visibility17);

                        // The query is saved on the screen as commentText before the presenter
                        // searches page 1 with the activity.
                        activity.commentText = query2;

                        MentionPresenter presenter18 = activity.presenter;
                        if (presenter18 == null) {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                        presenter18.searchMentionableUsers(1, activity, query2);
                        break;
                    }
                    case 2: {
                        EditPostActivity activity = (EditPostActivity) owner;
                        ProfileViewBinding binding23 = activity.binding;
                        if (binding23 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Same flow as the add-post case: this screen's upload and sync bars serve
                        // as the two mentions progress bars, and ForumPostPresenter is the
                        // presenter.
                        View v11 = binding23.uploadBar;
                        NullChecks.checkNotNullExpressionValue(v11, "progressBarMentionsBottom");

                        PaginatedAdapter adapterMentions25 = activity.adapterMentions;
                        if (adapterMentions25 == null) {
                            NullChecks.throwUninitialized("adapterMentions");
                            throw null;
                        }
                        int visibility21 = adapterMentions25.items.isEmpty() ? android.view.View.VISIBLE : 8;
                        v11.setVisibility(visibility21);

                        ProfileViewBinding binding27 = activity.binding;
                        if (binding27 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View v15 = binding27.syncBar;
                        NullChecks.checkNotNullExpressionValue(v15, "progressBarMentionsTop");

                        PaginatedAdapter adapterMentions3 = activity.adapterMentions;
                        if (adapterMentions3 == null) {
                            NullChecks.throwUninitialized("adapterMentions");
                            throw null;
                        }
                        int visibility2 = adapterMentions3.items.isEmpty() ? android.view.View.VISIBLE : 8;
                        v15.setVisibility(visibility2);

                        ForumPostPresenter presenter3 = activity.presenter;
                        if (presenter3 == null) {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            AlertStyle networkErrorStyle = AlertStyle.ERROR;
                            ((BaseImagePickerActivity) presenter3.view).showMessageRes(2131951918, networkErrorStyle);
                            break;
                        }
                        ApiService postApiService35 = ModalDispatcher.getApiService();
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String sessionToken34 = sharedPreferences.getString("SESSION_KEY", "");
                        Call<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> mentionApiCall39 = postApiService35.getMentionableBusinessUsers(sessionToken34 != null ? sessionToken34 : emptyToken, query2, 1);
                        Type mentionType38 = new MentionsTypeToken().b;
                        // Results are delivered to MentionsPageCallback together with the
                        // presenter and the response type.
                        mentionApiCall39.enqueue(new MentionsPageCallback(presenter3, mentionType38));
                        break;
                    }
                    default: {
                        PostDetailActivity activity = (PostDetailActivity) owner;
                        SearchScreenBinding binding9 = activity.binding;
                        if (binding9 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View v13 = binding9.progressBar;
                        NullChecks.checkNotNullExpressionValue(v13, "progressBarMentions");

                        PaginatedAdapter adapter = activity.mentionsAdapter;
                        if (adapter == null) {
                            NullChecks.throwUninitialized("adapterMentions");
                            throw null;
                        }
                        int visibility19 = adapter.items.isEmpty() ? android.view.View.VISIBLE : 8;
                        v13.setVisibility(visibility19);

                        // The query is kept as pendingComment, and then the presenter searches
                        // page 1, as in the edit-comment case.
                        activity.pendingComment = query2;
                        PostDetailPresenter presenter20 = activity.presenter;
                        if (presenter20 == null) {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                        presenter20.searchMentionableUsers(1, activity, query2);
                        break;
                    }
                }
                break;
            }
            default: {
                // Every kind without its own case lands here, so target must then be the group
                // screen's HomeScreenBinding.
                HomeScreenBinding binding = (HomeScreenBinding) target;
                // The payload is the GroupProfile whose description decides the button's
                // visibility.
                GroupProfile groupProfile = (GroupProfile) payload;
                NullChecks.checkNotNullParameter(binding, "$this_with");
                NullChecks.checkNotNullParameter(groupProfile, "$groupProfile");
                View view7 = binding.tvRichAlpha;
                NullChecks.checkNotNullExpressionValue(view7, "btnSeeMore");
                // btnSeeMore is VISIBLE (0) only when the text shows more than 3 lines and the
                // group description is not blank; otherwise it is GONE (8). For example, 5 lines
                // with a description shows it, while 3 lines or a blank description hides it.
                int m9 = binding.textOne.getLineCount() <= 3 || StringUtils.isBlank(groupProfile.getGroupDesc()) ? 8 : 0;
                view7.setVisibility(m9);
                return;
            }
        }
    }
}
