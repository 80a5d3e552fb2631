/*
 * Bundles many small behaviors behind an int kind set by the constructor: each interface method
 * switches on it to pick a collection, buffer read, label, scheduled-item cast or executor naming.
 * Static helpers lazily create shared SharedState, PlayerSession, RepositoryProvider and
 * LocalStorage instances, return the API service and app context, and show the reaction popup.
 */
package app.rpc;

import android.content.Context;

import api.ApiService;
import network.ApiClient;

import checks.NullChecks;
import listeners.CommentActionListener;
import com.galnebex.authentic_detective.App;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.popup.CustomReactionPopup;
import animation.PopupAnimation;
import repository.ChatRepository;
import data.RepositoryProvider;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.LinkedTreeMap;
import model.Record;
import player.PlayerSession;
import popupconfig.PopupOptions;
import reaction.ReactionCallback;
import reader.RecordReader;
import sched.EntryAccessor;
import sched.ScheduledEntry;
import sched.ScheduledNode;
import state.SharedState;
import storage.LocalStorage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import transport.BufferReadOperation;
import transport.PortProvider;
import transport.ReadOperation;
import transport.ReadableBuffer;
import transport.SharedResource;
import transport.ThreadFactories;

public final class ModalDispatcher implements com.google.protobuf.S_2, ObjectConstructor, RecordReader, EntryAccessor, ReadOperation, BufferReadOperation, SharedResource, PortProvider {
    /**
     * Read at each call, so reassigning it changes the behavior of later calls.
     */
    public int kind;

    public ModalDispatcher(int kind) {
        this.kind = kind;
    }

    public ModalDispatcher() {
        // Kind 19 makes currentParameter and getType cast to ScheduledEntry; other switches take
        // their default branch.
        this(19);
    }

    // Kinds outside 9..17 and 27..29 fall back to kind 8.
    public ModalDispatcher(int kind, int ignored) {
        // For example, (12, 0) keeps kind 12 and (20, 0) becomes 8; the second argument only
        // selects this overload.
        this((kind >= 9 && kind <= 17) || (kind >= 27 && kind <= 29) ? kind : 8);
    }

    public ModalDispatcher(Object marker) {
        // Kind 20 matches no case label in this class, so every switch takes its default branch.
        this(20);
    }

    public static Context getAppContext() {
        Context context = App.appContext;
        // If throwUninitialized ever returned, throw null would still raise a
        // NullPointerException, so null is never returned.
        if (context == null) {
            NullChecks.throwUninitialized("appContext");
            throw null;
        }
        return context;
    }

    public static SharedState sharedState() {
        // The first call creates and stores the instance; later calls return that same object.
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }
        SharedState instance = SharedState.instance;
        NullChecks.checkNotNull(instance);
        return instance;
    }

    /** The backend API client; network.ApiClient builds it. */
    public static ApiService getCurrentAdapter() {
        return ApiClient.getService();
    }

    public static ApiService getApiService() {
        return ApiClient.getService();
    }

    public static ApiService apiService() {
        return ApiClient.getService();
    }

    public static PlayerSession playerSession() {
        if (PlayerSession.instance == null) {
            PlayerSession session = new PlayerSession();
            // Set to -1 before the session is stored, so no caller sees a new session with the
            // default 0.
            session.currentIndex = -1;
            PlayerSession.instance = session;
        }
        PlayerSession instance = PlayerSession.instance;
        NullChecks.checkNotNull(instance);
        return instance;
    }

    public static PlayerSession getPlayerSession() {
        return playerSession();
    }

    /** Releases the shared video player when a screen that plays video goes away. */
    public static void releasePlayer() {
        playerSession().release();
    }

    public static SharedState getSharedConfig() {
        return sharedState();
    }

    public static ChatRepository getDao() {
        return repository();
    }

    public static ChatRepository repository() {
        // Both the provider and its repository are null-checked before the repository is returned.
        if (RepositoryProvider.instance == null) {
            RepositoryProvider.instance = new RepositoryProvider();
        }
        RepositoryProvider provider = RepositoryProvider.instance;
        NullChecks.checkNotNull(provider);
        ChatRepository repository = provider.repository;
        NullChecks.checkNotNull(repository);
        return repository;
    }

    public static void showReactionPopup(Context context, AView anchor, CommentActionListener listener) {
        PopupOptions options = new PopupOptions();
        Boolean dismissible = options.dismissible = Boolean.TRUE;
        options.animation = null;
        options.callback = null;
        options.animated = true;
        options.anchorView = anchor;
        // Overrides the null set above, so the popup always uses ScrollAlphaFromLeft.
        options.animation = PopupAnimation.ScrollAlphaFromLeft;
        options.dismissible = dismissible;
        ReactionCallback callback = new ReactionCallback(listener, 1);
        CustomReactionPopup popup = new CustomReactionPopup(context);
        popup.click = callback;
        popup.popupOptions = options;
        popup.show();
    }

    @Override
    public final Object _UnsafePipeFunctions(Record record) {
        return record.value;
    }

    @Override
    public final int _UnsafePipeOperations(ReadableBuffer buffer, int length, Object obj, int offset) throws IOException {
        // Kind 21 returns one unsigned byte and ignores the rest; kind 22 copies length bytes into
        // obj as a byte array at offset and returns the end, e.g. offset 4, length 10 gives 14;
        // other kinds write length bytes to obj as an OutputStream and return 0.
        switch (kind) {
            case 21:
                return buffer.readUnsignedByte();
            case 22:
                buffer.readInto((byte[]) obj, offset, length);
                return offset + length;
            default:
                buffer.writeTo((OutputStream) obj, length);
                return 0;
        }
    }

    @Override
    public final Object construct() {
        // Kinds 2 to 5 give TreeSet, ArrayDeque, ConcurrentSkipListMap and TreeMap; any other
        // kind, including the default 19, gives a Gson LinkedTreeMap built with true.
        switch (kind) {
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            case 4:
                return new ConcurrentSkipListMap();
            case 5:
                return new TreeMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    /**
     * The first call's context builds the shared LocalStorage; the context passed on any later
     * call is not used.
     */
    public final synchronized LocalStorage localStorage(Context context) {
        if (LocalStorage.instance == null) {
            LocalStorage.instance = new LocalStorage(context);
        }
        LocalStorage instance = LocalStorage.instance;
        NullChecks.checkNotNull(instance);
        return instance;
    }

    @Override
    public final String toString() {
        // Kinds 18 and 24 return fixed labels; kind 24's label matches the thread pattern in
        // updateClientService.
        switch (kind) {
            case 18:
                return "service config is unused";
            case 24:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public final void checkAuthentication(Object obj) {
        // Both branches shut obj down the same way, so kind does not matter; obj must be an
        // ExecutorService, which then accepts no new tasks.
        switch (kind) {
            case 24:
                ((ExecutorService) obj).shutdown();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public final boolean currentParameter(Object obj) {
        // Kind 19 treats obj as a ScheduledEntry and any other kind as a ScheduledNode; passing
        // the other type raises ClassCastException.
        switch (kind) {
            case 19:
                return ((ScheduledEntry) obj).isActive();
            default:
                return ((ScheduledNode) obj).isActive();
        }
    }

    @Override
    public final int getDefaultPort() {
        // Always 443, the standard HTTPS port, whatever the kind.
        return 443;
    }

    @Override
    public final int getType(Object obj) {
        // Same kind 19 split as currentParameter, returning the index instead of the active flag.
        switch (kind) {
            case 19:
                return ((ScheduledEntry) obj).getIndex();
            default:
                return ((ScheduledNode) obj).getIndex();
        }
    }

    @Override
    public final Object updateClientService() {
        // Kind 24 passes the pattern grpc-default-executor-%d to the thread factory and other
        // kinds pass an empty string; a cached pool creates threads on demand and reuses idle
        // ones.
        switch (kind) {
            case 24:
                return Executors.newCachedThreadPool(ThreadFactories.create("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(ThreadFactories.create(""));
        }
    }
}
