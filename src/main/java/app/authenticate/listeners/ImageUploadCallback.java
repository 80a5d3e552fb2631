/*
 * Single callback class whose mode selects among unrelated behaviours, with target and argument
 * cast to mode-specific types. As an upload callback, onUploaded and onFailure handle finished
 * image uploads for authentication (mode 0), chat messages (1), new posts (2), edited posts (3)
 * and reviews (any other mode). As a comment action listener, onOptionSelected in mode 0 reads a
 * recent conversation from Firestore and passes it to a result handler, while other modes dismiss
 * a bottom sheet and forward the chosen option to a function. The other listener methods take the
 * same path whatever the mode, onItemClick by delegating to onOptionSelected.
 */
package app.authenticate.listeners;

import checks.NullChecks;

import helpers.ImageLoader;

import retrofit2.Call;

import L5.ListenSettings;
import L5.QueryLimitType;
import L5.QuerySpec;

import M7.ReviewApiCallback;
import M7.ReviewTypeToken;

import kotlin.jvm.functions.Function1;

import refs.UploadKey;

import S5.InlineExecutors;
import S5.WorkQueue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

import app.signup.CallbackForwarder;

import app.dispatch.PredicateAdapter;
import app.dispatch.ImageUriFilter;

import Z1.ClientCallable;

import app.ui.binding.ProfileViewBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import c5.TaskContinuation;

import app.ui.launchers.BaseImagePickerActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.x_2;
import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.activity.chat.RecentChatsActivity;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.QueueImageModel;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.builders.AddReviewBuilder;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.user.MentionableUser;
import com.galnebex.authentic_detective.model.user.User;

import app.chat.MarkDeletedLambda;
import app.chat.RecentChatsResultHandler;
import app.chat.BooleanResultListener;

import app.upload.UploadCallback;

import app.forum.addpost.AddPostPresenter;
import app.forum.addpost.PostView;

import listeners.CommentActionListener;

import api.ApiService;

import auth.AuthUtils;

import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.forum.post.EditPostView;
import app.forum.post.ForumPostPresenter;

import app.typetoken.UserToken;

import com.google.gson.Gson;

import app.download.AlertStyle;

import app.ui.adapter.LikeUsersAdapter;

import s6.a_2;

public final class ImageUploadCallback
implements UploadCallback,
CommentActionListener {
    /**
     * Chooses the behaviour; if target or argument is not the type that mode expects, the first
     * cast throws ClassCastException.
     */
    public final int mode;
    /**
     * Uploads expect: mode 0 an AuthenticatePresenter and a Uri, 1 a Messages and a ChatActivity,
     * 2 an AddPostPresenter and a Uri, 3 a ForumPostPresenter and a Uri, other modes an
     * AddReviewActivity and an AddReviewBuilder. onOptionSelected reads the same fields as a
     * RecentChatsActivity and a RecentConversations in mode 0, else a BottomSheetDialog and a
     * Function1.
     */
    public final Object target;
    public final Object argument;

    /**
     * For example, AuthenticatePresenter passes (this, 0, uri), so onUploaded later casts target
     * back to AuthenticatePresenter and argument to Uri.
     */
    public ImageUploadCallback(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onItemClick(int position, int subPosition, Object item) {
        // Both branches pass item on as an OptionType, so any other item type fails the cast
        // whatever the mode.
        switch (this.mode) {
            default: {
                this.onOptionSelected((OptionType)item);
                return;
            }
            case 0: 
        }
        this.onOptionSelected((OptionType)item);
    }

    @Override
    public void onItemEvent(Object item, int position, int subPosition, int x, int y) {
        switch (this.mode) {
            default: {
                OptionType type = (OptionType)item;
                return;
            }
            case 0: 
        }
        OptionType type = (OptionType)item;
    }

    @Override
    public void onUploaded(String uuid) {
        int mode = this.mode;
        Object target = this.target;
        Object argument = this.argument;
        switch (mode) {
            // Modes outside 0 to 3: the uuid is set on the review builder, and the review is
            // submitted with the session key from the app's shared preferences.
            default: {
                NullChecks.checkParameterIsNotNull(uuid, "uuid");
                AddReviewBuilder builder = (AddReviewBuilder)argument;
                builder.setImageUUID(uuid);
                ApiService apiService = ModalDispatcher.getCurrentAdapter();
                AddReviewActivity activity = (AddReviewActivity)target;
                NullChecks.checkParameterIsNotNull(activity, "context");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkExpressionValueIsNotNull(sharedPreferences, "getSharedPreferences(...)");
                // getString returns the empty default for a missing key, and the null check below
                // maps a stored null to an empty key as well.
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                Call<ApiResponse<Review>> call = apiService.submitReview(sessionKey != null ? sessionKey : "", builder.builder());
                a_2 typeToken = new ReviewTypeToken();
                // The submit response is handled on the review activity by ReviewApiCallback with
                // selector 1.
                call.enqueue(new ReviewApiCallback(activity, typeToken.b, 1));
                return;
            }
            // Edit-post upload: the uploaded image is recorded on the activity, then the handler
            // either finishes the queue or starts the next queued upload.
            case 3: {
                NullChecks.checkParameterIsNotNull(uuid, "uuid");
                EditPostView view = ((ForumPostPresenter)target).view;
                UploadedImagesModel model = new UploadedImagesModel((Uri)argument, uuid);
                EditPostActivity activity = (EditPostActivity)view;
                activity.uploadedImages.add(model);
                // Upload the next queued image, or show the update button again once the queue is empty.
                ArrayList list = activity.imageQueue;
                if (list.isEmpty()) {
                    activity.isUploading = false;
                    ProfileViewBinding binding = activity.binding;
                    if (binding == null) {
                        // A binding that was never assigned ends the handler with an exception,
                        // leaving isUploading already cleared.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    View btnUpdate = binding.detailText;
                    NullChecks.checkExpressionValueIsNotNull(btnUpdate, "btnUpdate");
                    btnUpdate.setVisibility(0);
                    ProfileViewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    View progressBar = binding1.loadingBar;
                    NullChecks.checkExpressionValueIsNotNull(progressBar, "progressBar");
                    progressBar.setVisibility(8);
                } else if (!list.isEmpty()) {
                    ForumPostPresenter presenter = activity.presenter;
                    if (presenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    presenter.uploadImage(activity, ((QueueImageModel)list.get(0)).getImage(), AuthUtils.getLifecycleScope(activity));
                    list.remove(0);
                }
                return;
            }
            // New-post upload: the item is stored, and AddPostActivity.uploadNextImage carries on
            // with its own queue.
            case 2: {
                NullChecks.checkParameterIsNotNull(uuid, "uuid");
                PostView view = ((AddPostPresenter)target).view;
                UploadedImagesModel model = new UploadedImagesModel((Uri)argument, uuid);
                AddPostActivity activity = (AddPostActivity)view;
                activity.uploadedItems.add(model);
                activity.uploadNextImage();
                return;
            }
            // Chat media: the upload uuid becomes the message's media URL before the chat activity
            // sends the message.
            case 1: {
                NullChecks.checkParameterIsNotNull(uuid, "uuid");
                ((Messages)target).setMediaUrl(uuid);
                ((ChatActivity)argument).sendMessage((Messages)target);
                return;
            }
            case 0: 
        }
        // Mode 0 falls out of the switch to here; if the view has already been collected, the uuid
        // is dropped.
        NullChecks.checkParameterIsNotNull(uuid, "uuid");
        AuthenticateView authenticateView = (AuthenticateView)((AuthenticatePresenter)target).viewRef.get();
        if (authenticateView != null) {
            authenticateView.addUploadedImage(new UploadedImagesModel((Uri)argument, uuid));
        }
    }

    @Override
    public void onFailure() {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            // Reviews: the loading indicator is hidden and an error shown, and the review is not
            // submitted.
            default: {
                BaseImagePickerActivity activity = (AddReviewActivity)target;
                activity.dismissLoading();
                activity.showMessage(2131952112, AlertStyle.ERROR);
                return;
            }
            // Edit-post failure: for photo posts the adapter's matching items are removed and the
            // list refreshed before the error shows; other post types only show the error.
            case 3: {
                ForumPostPresenter presenter = (ForumPostPresenter)target;
                EditPostView view = presenter.view;
                Uri uri = (Uri)argument;
                EditPostActivity activity = (EditPostActivity)view;
                NullChecks.checkParameterIsNotNull(uri, "uri");
                if (activity.postType == PostTypes.PHOTO.getId()) {
                    LikeUsersAdapter adapterPhotos = activity.adapterPhotos;
                    if (adapterPhotos == null) {
                        NullChecks.throwUninitialized("adapterPhotos");
                        throw null;
                    }
                    ArrayList items = (ArrayList)adapterPhotos.secondaryItems;
                    ImageUriFilter predicate = new ImageUriFilter(uri, 4);
                    // The filter built from the failed URI decides which secondary items go, and
                    // removeIf applies it to every item.
                    items.removeIf(new PredicateAdapter(4, predicate));
                    adapterPhotos.notifyDataSetChanged();
                }
                AlertStyle style = AlertStyle.ERROR;
                ((BaseImagePickerActivity)presenter.view).showMessage(2131952112, style);
                return;
            }
            case 2: {
                // New post: the failed media is removed from the post being written.
                PostView view = ((AddPostPresenter)target).view;
                ((AddPostActivity)view).removeMedia((Uri)argument);
                return;
            }
            case 1: {
                return;
            }
            case 0: 
        }
        // Mode 0 hands the failed URI back to the view's startUpload, doing nothing if the view is
        // gone.
        AuthenticateView authenticateView = (AuthenticateView)((AuthenticatePresenter)target).viewRef.get();
        if (authenticateView != null) {
            authenticateView.startUpload((Uri)argument);
        }
    }

    @Override
    public void onItemViewClick(View view, Object item) {
        int mode = this.mode;
        // Every mode and both inner branches call ImageLoader.bindView(view); item is only cast to
        // OptionType.
        switch (mode) {
            default: {
                OptionType type = (OptionType)item;
                switch (mode) {
                    case 0: 
                        ImageLoader.bindView(view);
                        break;
                    default: 
                        ImageLoader.bindView(view);
                        break;
                }
                return;
            }
            case 0: 
        }
        OptionType type = (OptionType)item;
        switch (mode) {
            case 0: 
                ImageLoader.bindView(view);
                break;
            default: 
                ImageLoader.bindView(view);
                break;
        }
    }

    @Override
    public void onMentionClick(MentionableUser mentionableUser) {
        // Mentions, post clicks and reactions call the same ImageLoader method in every mode.
        switch (this.mode) {
            default: {
                ImageLoader.openProfile(mentionableUser);
                return;
            }
            case 0: 
        }
        ImageLoader.openProfile(mentionableUser);
    }

    @Override
    public void onPostClick(Post post, int position, int subPosition) {
        switch (this.mode) {
            default: {
                ImageLoader.openPost(post);
                return;
            }
            case 0: 
        }
        ImageLoader.openPost(post);
    }

    @Override
    public void onReactionClick(Post post, int position, ReactionsTypes reactionsTypes) {
        switch (this.mode) {
            default: {
                ImageLoader.applyReaction(post, reactionsTypes);
                return;
            }
            case 0: 
        }
        ImageLoader.applyReaction(post, reactionsTypes);
    }

    /**
     * Mode 0 opens a recent conversation; any other mode forwards the option to a Function1
     * after dismissing the bottom sheet.
     */
    public void onOptionSelected(OptionType type) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            default: {
                // The sheet is dismissed before the function receives the option.
                NullChecks.checkParameterIsNotNull(type, "t");
                ((BottomSheetDialog)target).dismiss();
                ((Function1)argument).invoke(type);
                return;
            }
            case 0: 
        }
        NullChecks.checkParameterIsNotNull(type, "t");
        ((RecentChatsActivity)target).showLoading();
        ModalDispatcher.getSharedConfig();
        Context context = (RecentChatsActivity)target;
        String roomId = ((RecentConversations)argument).getRoomId();
        Context userContext = (RecentChatsActivity)this.target;
        NullChecks.checkParameterIsNotNull(userContext, "context");
        Gson jsonSerializer = new Gson();
        SharedPreferences sharedPreferences = userContext.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkExpressionValueIsNotNull(sharedPreferences, "getSharedPreferences(...)");
        // CURRENT_USER holds the user as JSON; a missing entry passes null to Gson, which yields
        // null here.
        User user = (User)jsonSerializer.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b);
        // A missing stored user falls back to an empty User, whose email must still pass the
        // non-null check below.
        String userEmail = (user == null ? new User() : user).getUserEmail();
        RecentChatsResultHandler recentChatsResultHandler = new RecentChatsResultHandler((RecentChatsActivity)this.target);
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(roomId, "roomID");
        NullChecks.checkParameterIsNotNull(userEmail, "userEmail");
        // Business accounts use a suffixed e-mail as their chat identity.
        UploadKey ownerEmail = new UploadKey();
        SharedPreferences businessPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkExpressionValueIsNotNull(businessPreferences, "getSharedPreferences(...)");
        // The suffix is appended with no separator, so an email ending in ".com" becomes one
        // ending in ".combusiness".
        ownerEmail.value = businessPreferences.getBoolean("IS_BUSINESS", false) ? userEmail.concat("business")
                : userEmail;
        // Read the conversation's messages once and pass them on to the result handler.
        com.google.firebase.firestore.y_2 query = FirebaseFirestore.getInstance().a("Conversations").d(roomId).b(roomId);
        // Source is fixed to DEFAULT here, so the cache branch below is never taken and the
        // listener-based branch runs.
        Source source = Source.DEFAULT;
        QuerySpec querySpec = query.a;
        // A limit-to-last query with no explicit order is rejected before any read starts,
        // throwing from this method instead of failing the task.
        if (querySpec.limitType.equals(QueryLimitType.LIMIT_TO_LAST) && querySpec.explicitOrderBy.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        Task task;
        if (source == Source.CACHE) {
            com.braintreepayments.api.D_2 client = query.b.i;
            QuerySpec cachedQuery = query.a;
            client.b();
            task = ((WorkQueue)client.d).enqueue(new ClientCallable(client, 2, cachedQuery)).continueWith(InlineExecutors.direct, new TaskContinuation(7, query));
        } else {
            // Both completion sources go to the x_2 listener; the task returned is resultSource's,
            // and registrationSource is set with what the listen call returns.
            TaskCompletionSource resultSource = new TaskCompletionSource();
            TaskCompletionSource registrationSource = new TaskCompletionSource();
            ListenSettings listenSettings = new ListenSettings();
            listenSettings.includeDocumentMetadataChanges = true;
            listenSettings.includeQueryMetadataChanges = true;
            listenSettings.waitForSyncWhenOnline = true;
            registrationSource.setResult(query.b(InlineExecutors.direct, listenSettings, new x_2(resultSource, registrationSource, source)));
            task = resultSource.getTask();
        }
        // On success, MarkDeletedLambda receives the owner email, room id and handler, wrapped as
        // the success listener by CallbackForwarder with selector 1.
        MarkDeletedLambda queryHandler = new MarkDeletedLambda(ownerEmail, roomId, recentChatsResultHandler);
        CallbackForwarder successListener = new CallbackForwarder(1, queryHandler);
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        // Listeners are registered with the main-thread executor, so results are delivered on the
        // UI thread where the activity's views live.
        task.addOnSuccessListener(mainThread, successListener);
        // Failure and cancellation reach the result handler through BooleanResultListener
        // instances with different selectors; failure is registered twice, with selectors 0 and 2.
        task.addOnFailureListener(mainThread, new BooleanResultListener(recentChatsResultHandler, 0));
        task.addOnCanceledListener(mainThread, new BooleanResultListener(recentChatsResultHandler, 1));
        task.addOnFailureListener(mainThread, new BooleanResultListener(recentChatsResultHandler, 2));
    }
}
