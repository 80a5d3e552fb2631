/*
 * Runs a one-to-one chat screen. onCreate builds the view binding, takes the sender from the
 * signed-in session and the room id and receiver from the intent, then wires up the message
 * adapter and click listeners. sendMessage writes each message to a Firestore subcollection named
 * after the room, and a RecentConversationUpdater runs once that write succeeds.
 * updateConversation shows only the messages in the shared DataRack conversation that lie past
 * lastSyncedCount, handing them to the adapter through a coroutine. While started, the activity is
 * registered in WhistlerRegistry.chatWhistlers; while resumed, its room id is held in
 * MyFirebaseMessagingService.currentChatRoomId.
 */
package com.galnebex.authentic_detective.activity.chat;

import utils.ArrayUtils;

import app.ui.launchers.BaseImagePickerActivity;

import app.ui.binding.FabListBinding;

import app.signup.CallbackForwarder;

import app.chat.ChatClickListener;
import chatui.ConversationSyncCoroutine;
import app.chat.KeyboardVisibilityListener;
import app.chat.MessagesAdapter;
import app.chat.RecentConversationUpdater;
import app.chat.ScrollOrDismissLambda;

import checks.NullChecks;

import collections.CollectionJoiner;
import collections.EmptyList;

import kotlinx.coroutines.BuildersKt;

import app.rpc.ModalDispatcher;

import executors.ExecutorHolder;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import app.review.IntentExtras;

import listeners.ChatListener;

import api.WhistlerRegistry;

import callbacks.ResultCallback;

import session.SessionHelper;

import auth.AuthUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import text.FieldText;

import repository.ChatRepository;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.fcm.MyFirebaseMessagingService;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ChatActivity extends BaseImagePickerActivity implements ChatListener {
    public static final int DEFAULT_INDEX;
    /**
     * View binding for the chat layout. It is null until onCreate assigns it, so binding, sender,
     * receiver and adapter must all be set by onCreate before any other method here runs.
     */
    public FabListBinding binding;
    /**
     * Message list adapter, built in onCreate from sender and receiver; updateConversation hands
     * it the messages to show.
     */
    public MessagesAdapter adapter;
    /**
     * The signed-in party: a business ChatUser in a business session, otherwise the user's own.
     * Its email is logged with each send and passed to leaveRoom.
     */
    public ChatUser sender;
    /**
     * The other party, read from the intent extras in onCreate; its image and name fill the
     * header.
     */
    public ChatUser receiver;
    /**
     * Picked image for the next message. onImageReady sets it and resetAttachment sets it back to
     * null; sendMessage calls resetAttachment after every send, so null means no attachment is
     * pending.
     */
    public Uri imageUri2;
    public boolean sendPending = false;
    /**
     * Room id from the ROOM_ID extra. It names both the Firestore document and its message
     * subcollection, keys the deleted count and leaveRoom, and is published as the current chat
     * room while resumed. It is empty only before onCreate.
     */
    public String roomId = "";
    /**
     * Count of leading conversation messages that updateConversation leaves out. onCreate seeds it
     * from DataRack.getDeletedCount for the room; a value of -1 makes the next update set it to
     * the current conversation size, so no earlier message is shown.
     */
    public int lastSyncedCount;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Switches the input row into attachment mode. The uri is kept for sending, iconImage is
     * hidden (8 is View.GONE), refreshLayout and overlayView are shown (0 is View.VISIBLE), and
     * the image is loaded into fabButton as a preview. resetAttachment undoes the first two
     * visibility changes.
     */
    @Override
    public final void onImageReady(boolean isCamera, Uri imageUri) {
        this.imageUri2 = imageUri;
        FabListBinding fabListBinding = this.binding;
        // Every binding read is checked this way: a null field is reported through NullChecks with
        // the property name, and the throw after it keeps execution from going on with null.
        if (fabListBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fabListBinding.iconImage.setVisibility(8);
        FabListBinding fabListBinding2 = this.binding;
        if (fabListBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fabListBinding2.refreshLayout.setVisibility(0);
        FabListBinding fabListBinding3 = this.binding;
        if (fabListBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fabListBinding3.overlayView.setVisibility(0);
        Uri uri = this.imageUri2;
        // imageUri2 was assigned just above, so this check fails only when the picker passed a
        // null uri.
        NullChecks.checkNotNull(uri);
        RequestBuilder request = ImageLoader.loadUri(this, uri);
        // A null request builder means there is nothing to load, and the preview is left as it
        // was.
        if (request != null) {
            FabListBinding fabListBinding4 = this.binding;
            if (fabListBinding4 != null) {
                request.into((AImageView) fabListBinding4.fabButton);
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Writes one message to Conversations/{roomId}/{roomId} and then clears the input. Both
     * branches need sender and receiver set by onCreate; they differ only in how the write is
     * followed. The empty-conversation branch runs the updater in mode 0 on the plain set task,
     * while the other wraps the set task in a continuation and uses mode 1. A failed write never
     * reaches the updater, because it is attached only as a success listener.
     */
    public final void sendMessage(Messages message) {
        if (DataRack.INSTANCE.getConversation().isEmpty()) {
            // First message of the room: the conversation is created
            ChatRepository dao = ModalDispatcher.getDao();
            String roomId = this.roomId;
            ChatUser chatUser = this.sender;
            if (chatUser == null) {
                NullChecks.throwUninitializedPropertyAccessException("sender");
                throw null;
            }
            ChatUser chatUser2 = this.receiver;
            if (chatUser2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("receiver");
                throw null;
            }
            Log.i("TAG", "initiating Conversation: room ID = " + roomId + "   Sender = " + chatUser.getEmail() + "  Receiver =  " + chatUser2.getEmail());
            // document() with no argument generates a new id, so each message becomes its own
            // document in the subcollection named after the room.
            Task task = FirebaseFirestore.getInstance().collection("Conversations").document(roomId).collection(roomId).document().set(message.map());
            RecentConversationUpdater updater = new RecentConversationUpdater(chatUser2, roomId, message, chatUser, dao, this, 0);
            CallbackForwarder forwarder = new CallbackForwarder(3, updater);
            // Attached with the main-thread executor, so the updater runs on the UI thread once
            // the write has succeeded.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, forwarder);
        } else {
            ChatRepository dao = ModalDispatcher.getDao();
            String roomId = this.roomId;
            ChatUser chatUser = this.sender;
            if (chatUser == null) {
                NullChecks.throwUninitializedPropertyAccessException("sender");
                throw null;
            }
            ChatUser chatUser2 = this.receiver;
            if (chatUser2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("receiver");
                throw null;
            }
            Log.i("TAG", "Adding Message: room ID = " + roomId + "   Sender = " + chatUser.getEmail() + "  Receiver " + chatUser2.getEmail() + " Message = " + message.getMessage());
            // Same path as the first-message branch: the room document holds a subcollection whose
            // name is the room id.
            CollectionReference messagesRef = FirebaseFirestore.getInstance().collection("Conversations").document(roomId).collection(roomId);
            HashMap<String, Object> map = message.map();
            AuthUtils.checkNotNull(map, "Provided data must not be null.");
            // Stored under a generated document id
            DocumentReference document = messagesRef.document();
            // The success listener below hangs on the continuation's task, so the updater runs
            // only after ResultCallback has handled the finished write.
            Task task = document.set(map).continueWith(ExecutorHolder.CONTINUATION_EXECUTOR, new ResultCallback(6, document));
            RecentConversationUpdater updater = new RecentConversationUpdater(chatUser2, roomId, message, chatUser, dao, this, 1);
            CallbackForwarder forwarder = new CallbackForwarder(2, updater);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, forwarder);
        }
        // The field is emptied and the attachment dropped as soon as the write starts, not when it
        // completes, so a failed write still leaves the input cleared.
        FabListBinding fabListBinding = this.binding;
        if (fabListBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AEditText) fabListBinding.overlayView).setText("");
        resetAttachment();
    }

    /**
     * Leaves attachment mode: drops the pending image, restores iconImage and hides refreshLayout.
     * overlayView stays visible in both modes.
     */
    public final void resetAttachment() {
        this.imageUri2 = null;
        FabListBinding fabListBinding = this.binding;
        if (fabListBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fabListBinding.iconImage.setVisibility(0);
        FabListBinding fabListBinding2 = this.binding;
        if (fabListBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fabListBinding2.refreshLayout.setVisibility(8);
        FabListBinding fabListBinding3 = this.binding;
        if (fabListBinding3 != null) {
            fabListBinding3.overlayView.setVisibility(0);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows the conversation messages that lie past lastSyncedCount. Example: for a conversation
     * of 10 with lastSyncedCount 4, count is 6, and with a 10-element source the tail loop copies
     * indices 4 to 9. When lastSyncedCount is -1 it becomes 10 and count becomes 0, so the adapter
     * receives an empty list. The result goes to a ConversationSyncCoroutine together with the
     * adapter and a ScrollOrDismissLambda bound to this activity.
     */
    public final void updateConversation() {
        onBeforeRefresh();
        if (this.lastSyncedCount == -1) {
            this.lastSyncedCount = DataRack.INSTANCE.getConversation().size();
        }
        MessagesAdapter messagesAdapter = this.adapter;
        if (messagesAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<Messages> conversation = DataRack.INSTANCE.getConversation();
        int syncedCount = this.lastSyncedCount;
        ScrollOrDismissLambda onUpdated = new ScrollOrDismissLambda(1, this);
        // count is computed from the conversation's size, but the elements come from this
        // transformed list, so the tail is cut against source.size().
        List source = FieldText.transformList(12, conversation);
        // Only the last (size - syncedCount) messages are shown
        int count = Math.max(conversation.size() - syncedCount, 0);
        if (count < 0) {
            throw new IllegalArgumentException(FieldText.concat("Requested element count ", count, " is less than zero.").toString());
        }
        List lastMessages;
        if (count == 0) {
            lastMessages = EmptyList.INSTANCE;
        } else {
            int size = source.size();
            // A count that reaches the list's size copies everything; a count of 1 takes only the
            // last element.
            if (count >= size) {
                lastMessages = CollectionJoiner.toList((Iterable) source);
            } else if (count == 1) {
                lastMessages = ArrayUtils.listOf(CollectionJoiner.last(source));
            } else {
                ArrayList tail = new ArrayList<>(count);
                // Random-access lists are indexed directly; other lists are walked with a list
                // iterator starting at size - count. Both paths keep the original order.
                if (source instanceof RandomAccess) {
                    for (int index = size - count; index < size; index++) {
                        tail.add(source.get(index));
                    }
                } else {
                    Iterator iterator = source.listIterator(size - count);
                    while (iterator.hasNext()) {
                        tail.add(iterator.next());
                    }
                }
                lastMessages = tail;
            }
        }
        // Copying into a new ArrayList gives the coroutine its own mutable list, even when
        // lastMessages is the EmptyList instance.
        ArrayList newList = new ArrayList<>((Collection) lastMessages);
        BuildersKt.launch(AuthUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConversationSyncCoroutine(messagesAdapter, newList, onUpdated, null));
        // Logs the full conversation size, not the number of messages shown.
        Log.i("TAG", "updateConversation: " + DataRack.INSTANCE.getConversation().size());
    }

    /** Reloads the message field's font from its text style. */
    public final void updateTypeface() {
        ((AEditText) this.binding.overlayView).updateTypeface();
    }

    /** The header's navigation control: takes the same way out as the back key (leaveChat). */
    public final void showMenu() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** Called before each conversation update; the chat has nothing to reset before it. */
    public void onBeforeRefresh() {
    }

    /**
     * Leaves the room in the repository, keyed by room id and the sender's email, only when the
     * shared conversation holds messages; an empty conversation leaves the room untouched. When
     * this activity is the task's root, the dashboard is opened instead of simply finishing, so
     * leaving opens a screen rather than closing the task's last one.
     */
    @Override
    public final void leaveChat() {
        if (!DataRack.INSTANCE.getConversation().isEmpty()) {
            ModalDispatcher.getDao();
            String roomId = this.roomId;
            ChatUser chatUser = this.sender;
            if (chatUser == null) {
                NullChecks.throwUninitializedPropertyAccessException("sender");
                throw null;
            }
            ChatRepository.leaveRoom(roomId, chatUser.getEmail());
        }
        if (isTaskRoot()) {
            ActivityNavigator.openActivity(this, DashBoardActivity.class, true);
        } else {
            finish();
        }
    }

    /**
     * Builds the screen in a fixed order. The binding comes first, because updateTypeface and
     * every later step read it. Next come the sender from the session and the room id and receiver
     * from the intent, and missing extras fail here. Last come the header, keyboard listener,
     * adapter and click listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ChatUser chatUser2;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558459, null, false);
        // missingId is advanced before each of the 13 lookups, so when one returns null, the
        // exception thrown below names the resource id of that first missing view.
        int missingId = 2131361913;
        AImageView aImageView = (AImageView) NullChecks.findChildViewById(2131361913, inflate);
        if (aImageView != null) {
            missingId = 2131361986;
            AImageView aImageView2 = (AImageView) NullChecks.findChildViewById(2131361986, inflate);
            if (aImageView2 != null) {
                missingId = 2131361990;
                AImageView aImageView3 = (AImageView) NullChecks.findChildViewById(2131361990, inflate);
                if (aImageView3 != null) {
                    missingId = 2131362015;
                    AImageView aImageView4 = (AImageView) NullChecks.findChildViewById(2131362015, inflate);
                    if (aImageView4 != null) {
                        missingId = 2131362066;
                        AImageView aImageView5 = (AImageView) NullChecks.findChildViewById(2131362066, inflate);
                        if (aImageView5 != null) {
                            missingId = 2131362240;
                            AEditText aEditText = (AEditText) NullChecks.findChildViewById(2131362240, inflate);
                            if (aEditText != null) {
                                missingId = 2131362430;
                                AImageView aImageView6 = (AImageView) NullChecks.findChildViewById(2131362430, inflate);
                                if (aImageView6 != null) {
                                    missingId = 2131362443;
                                    AImageView aImageView7 = (AImageView) NullChecks.findChildViewById(2131362443, inflate);
                                    if (aImageView7 != null) {
                                        missingId = 2131362716;
                                        AFrameLayout aFrameLayout = (AFrameLayout) NullChecks.findChildViewById(2131362716, inflate);
                                        if (aFrameLayout != null) {
                                            missingId = 2131362730;
                                            ACardView aCardView = (ACardView) NullChecks.findChildViewById(2131362730, inflate);
                                            if (aCardView != null) {
                                                missingId = 2131362806;
                                                ALinearLayout aLinearLayout = (ALinearLayout) NullChecks.findChildViewById(2131362806, inflate);
                                                if (aLinearLayout != null) {
                                                    missingId = 2131362828;
                                                    ARecyclerView aRecyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362828, inflate);
                                                    if (aRecyclerView != null) {
                                                        missingId = 2131363086;
                                                        ATextView aTextView = (ATextView) NullChecks.findChildViewById(2131363086, inflate);
                                                        if (aTextView != null) {
                                                            // The layout's root is a LinearLayout; it becomes
                                                            // both the binding root and the content view.
                                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                                            this.binding = new FabListBinding(linearLayout, aImageView, aImageView2, aImageView3, aImageView4, aImageView5, aEditText, aImageView6, aImageView7, aFrameLayout, aCardView, aLinearLayout, aRecyclerView, aTextView);
                                                            setContentView(linearLayout);
                                                            Resources resources = getResources();
                                                            NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                            ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));
                                                            updateTypeface();
                                                            // In a business session the sender is built from the
                                                            // business: its name, profile and ids, the value
                                                            // b0_2.g returns for the owner's email and
                                                            // "business", and a final true argument. Otherwise
                                                            // the sender is built from the plain user.
                                                            if (SessionHelper.isBusinessSession(this)) {
                                                                Business business = SessionHelper.getBusiness(this);
                                                                chatUser2 = new ChatUser(business.getBusinessName(), b0_2.g(business.getUser().getUserEmail(), "business"), business.getBusinessProfile(), String.valueOf(business.getUserID()), business.getBusinessID(), true);
                                                            } else {
                                                                User user = SessionHelper.getUser(this);
                                                                chatUser2 = new ChatUser(user.getUserName(), user.getUserEmail(), user.getUserPicture(), user.getUserId());
                                                            }
                                                            this.sender = chatUser2;
                                                            // ROOM_ID is required: a missing extra fails the
                                                            // null check.
                                                            String stringExtra = getIntent().getStringExtra("ROOM_ID");
                                                            NullChecks.checkNotNull(stringExtra);
                                                            this.roomId = stringExtra;
                                                            Intent intent = getIntent();
                                                            Serializable serializable;
                                                            // On API 33 and later the receiver is read through
                                                            // IntentExtras. Earlier releases read the extra
                                                            // untyped and keep it only when it is a ChatUser, so
                                                            // a wrong type becomes null and fails the check
                                                            // below.
                                                            if (Build.VERSION.SDK_INT >= 33) {
                                                                serializable = IntentExtras.getChatReceiver(intent);
                                                            } else {
                                                                Serializable serializableExtra = intent.getSerializableExtra("CHAT_RECEIVER_EXTRAS");
                                                                serializable = serializableExtra instanceof ChatUser ? (ChatUser) serializableExtra : null;
                                                            }
                                                            NullChecks.checkNotNull(serializable);
                                                            this.receiver = (ChatUser) serializable;
                                                            // Seeds lastSyncedCount, so updateConversation skips
                                                            // this many messages from the start of the
                                                            // conversation.
                                                            this.lastSyncedCount = DataRack.INSTANCE.getDeletedCount(this.roomId);
                                                            ChatUser chatUser3 = this.receiver;
                                                            if (chatUser3 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("receiver");
                                                                throw null;
                                                            }
                                                            // The receiver's image is fetched from business or
                                                            // user profile storage, depending on isBusiness.
                                                            StorageTypes storageType = chatUser3.isBusiness() ? StorageTypes.BUSINESS_PROFILE : StorageTypes.USER_PROFILE;
                                                            ChatUser receiverUser = this.receiver;
                                                            if (receiverUser == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("receiver");
                                                                throw null;
                                                            }
                                                            RequestBuilder request = ImageLoader.loadStorageImage(this, storageType, receiverUser.getImage(), 2131231184);
                                                            if (request != null) {
                                                                FabListBinding fabListBinding = this.binding;
                                                                if (fabListBinding == null) {
                                                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                request.into((AImageView) fabListBinding.progressView);
                                                            }
                                                            FabListBinding fabListBinding2 = this.binding;
                                                            if (fabListBinding2 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ChatUser chatUser4 = this.receiver;
                                                            if (chatUser4 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("receiver");
                                                                throw null;
                                                            }
                                                            fabListBinding2.captionText.setText(chatUser4.getName());
                                                            FabListBinding fabListBinding3 = this.binding;
                                                            if (fabListBinding3 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((AEditText) fabListBinding3.overlayView).setShowSoftInputOnFocus(true);
                                                            FabListBinding fabListBinding4 = this.binding;
                                                            if (fabListBinding4 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            fabListBinding4.container.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
                                                            ChatUser chatUser5 = this.sender;
                                                            if (chatUser5 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("sender");
                                                                throw null;
                                                            }
                                                            ChatUser chatUser6 = this.receiver;
                                                            if (chatUser6 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("receiver");
                                                                throw null;
                                                            }
                                                            // The adapter needs both parties, so it can only be
                                                            // built after sender and receiver are set.
                                                            this.adapter = new MessagesAdapter(chatUser5, chatUser6);
                                                            FabListBinding fabListBinding5 = this.binding;
                                                            if (fabListBinding5 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            fabListBinding5.recyclerList.setLayoutManager(new LinearLayoutManager(this));
                                                            FabListBinding fabListBinding6 = this.binding;
                                                            if (fabListBinding6 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            MessagesAdapter messagesAdapter = this.adapter;
                                                            if (messagesAdapter == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("adapter");
                                                                throw null;
                                                            }
                                                            fabListBinding6.recyclerList.setAdapter(messagesAdapter);
                                                            FabListBinding fabListBinding7 = this.binding;
                                                            if (fabListBinding7 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Five views share ChatClickListener, each
                                                            // constructed with this activity and its own int
                                                            // from 0 to 4.
                                                            fabListBinding7.titleView.setOnClickListener(new ChatClickListener(this, 0));
                                                            FabListBinding fabListBinding8 = this.binding;
                                                            if (fabListBinding8 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            fabListBinding8.emptyView.setOnClickListener(new ChatClickListener(this, 1));
                                                            FabListBinding fabListBinding9 = this.binding;
                                                            if (fabListBinding9 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            fabListBinding9.iconImage.setOnClickListener(new ChatClickListener(this, 2));
                                                            FabListBinding fabListBinding10 = this.binding;
                                                            if (fabListBinding10 == null) {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            fabListBinding10.cardView.setOnClickListener(new ChatClickListener(this, 3));
                                                            FabListBinding fabListBinding11 = this.binding;
                                                            if (fabListBinding11 != null) {
                                                                fabListBinding11.switchView.setOnClickListener(new ChatClickListener(this, 4));
                                                                return;
                                                            } else {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when a lookup returned null; each nesting level has its own
                            // copy, and all of them report missingId.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The room id is published on resume and cleared here, so currentChatRoomId names this room
     * only while the chat is resumed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MyFirebaseMessagingService.currentChatRoomId = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String roomID = this.roomId;
        NullChecks.checkNotNullParameter(roomID, "roomID");
        MyFirebaseMessagingService.currentChatRoomId = roomID;
    }

    /**
     * Registers this activity under its simple class name, then loads the conversation, so the
     * screen is refreshed every time it becomes visible. Because there is one key per class, a
     * second started ChatActivity replaces the entry, and a stop of either one removes it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        WhistlerRegistry.chatWhistlers.put(getClass().getSimpleName(), this);
        updateConversation();
    }

    @Override
    public final void onStop() {
        super.onStop();
        WhistlerRegistry.chatWhistlers.remove(getClass().getSimpleName());
    }

    /**
     * Runs on destroy rather than on stop, so a stop and restart of the screen does not reach it;
     * onStart then rereads DataRack through updateConversation.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        DataManager.INSTANCE.stopConversation();
    }
}
