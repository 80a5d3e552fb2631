/*
 * Wraps one delegate object whose type depends on the mode the chosen constructor sets, and serves
 * many callback interfaces by casting that delegate to whatever type each method needs. Depending
 * on that type, calls forward request, target and connection callbacks, stop sync listeners for a
 * tree node, refresh a typeface, balance rope pieces on a stack, encode JSON, send stream headers,
 * log analytics events or apply window insets. Only the Context constructor does work beyond
 * storing fields: it clears shared preferences when a no-backup marker file is missing. Calling a
 * method whose cast does not match the delegate throws ClassCastException.
 */
package app.messaging2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;

import app.analytics.AnalyticsBridge;
import clock.WallClock;
import collection.KeySet;
import compat.ContextDirs;
import compat.ContextState;
import components.Component;
import encoding.Encoding;
import events.EventReceiver;
import fonts.FontCallback;
import grpc.GrpcStatus;
import grpc.Headers;
import app.http.GetRequest;
import app.http.PostRequest;
import json.EncoderConfig;
import json.EncoderContext;
import model.KeyPath;
import providers.Provider;
import query.QueryParams;
import query.QueryView;
import remote.RemoteCallback;
import resources.ResourceListener;
import state.ConnectionState;
import state.StateListener;
import text.TextHelper;
import trace.Tracer;
import transport.OutboundStream;
import transport.StreamState;
import tree.NodeVisitor;
import tree.QueryListener;
import tree.SyncManager;
import tree.TreeNode;
import tree.TreePath;
import utilities.Action;
import view.Insets;
import view.InsetsListener;
import view.ViewSupport;
import widget.InsetsLayout;

public final class CoaNumberGroup implements
        InsetsListener,
        FontCallback,
        ResourceListener,
        EventReceiver,
        NodeVisitor,
        Action,
        RemoteCallback<GetRequest, PostRequest>,
        Provider {

    /**
     * Its runtime type is set by the constructor and cast unchecked in each method, so only the
     * methods matching that type may be called.
     */
    public Object delegate;
    /**
     * Only logEvent and onApplyWindowInsets branch on it, picking their special case for 0 and 3
     * respectively; all other values take the default branch.
     */
    public int mode;

    // Default constructor
    public CoaNumberGroup() {
        this(15);
    }

    // Constructor with mode
    public CoaNumberGroup(int mode) {
        this.mode = mode;
        // The deque is the stack that addByteString builds ropes on; every other mode starts from
        // KeyPath.DEFAULT.
        if (mode != 18) {  // Special case for ArrayDeque
            this.delegate = KeyPath.DEFAULT;
        } else {
            this.delegate = new ArrayDeque<>();
        }
    }

    // Constructor with mode and delegate
    public CoaNumberGroup(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Mode 20: the card-request screen's layout of COA number rows that this group wraps. */
    public final Object getRoot() {
        return delegate;
    }

    // Context constructor
    public CoaNumberGroup(Context context) {
        this.mode = 16;
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", 0);
        
        // Android leaves the no-backup directory out of backups while preferences can be restored,
        // so existing preferences with no marker file are treated as restored state and cleared.
        File dir = ContextDirs.getNoBackupFilesDir(context);
        File file = new File(dir, "com.google.android.gms.appid-no-backup");
        
        if (!file.exists()) {
            try {
                // Only the call that creates the marker runs the check, and commit writes
                // synchronously before construction returns.
                if (file.createNewFile()) {
                    boolean prefsEmpty;
                    synchronized (this) {
                        prefsEmpty = ((SharedPreferences) delegate).getAll().isEmpty();
                    }
                    if (!prefsEmpty) {
                        android.util.Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) delegate).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failed create is only logged, at debug level, and the preferences are kept.
                if (android.util.Log.isLoggable("FirebaseMessaging", 3)) {
                    android.util.Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    // Other constructors
    public CoaNumberGroup(StateListener h) {
        this(14, h);
    }

    public CoaNumberGroup(MaterialButtonToggleGroup group) {
        this(4, group);
    }

    public CoaNumberGroup(Component x) {
        this(17, x);
    }

    public CoaNumberGroup(Object o) {
        this(18);
    }

    // Interface implementations
    @Override
    public void onPostRequest(PostRequest request) {
        ((android.support.v4.media.d_2) this.delegate).d().onPostRequest(request);
    }

    /**
     * These forwarding callbacks cast the delegate to d_2 and pass their arguments unchanged to
     * the object its d() returns.
     */
    @Override
    public void onTargetRejected(int targetId, GrpcStatus status) {
        ((android.support.v4.media.d_2) this.delegate).d().onTargetRejected(targetId, status);
    }

    @Override
    public KeySet getKeysForTarget(int targetId) {
        return ((android.support.v4.media.d_2) this.delegate).d().getKeysForTarget(targetId);
    }

    @Override
    public void onGetRequest(GetRequest request) {
        ((android.support.v4.media.d_2) this.delegate).d().onGetRequest(request);
    }

    @Override
    public Object visit(TreePath pathInfo, Object value, Object unchecked) {
        TreeNode node = (TreeNode) value;
        Void unused = (Void) unchecked;

        // For a non-empty path with a complete view only that view's query is stopped; for an
        // empty path or no complete view, every view from getViews() is stopped. The third
        // argument is only cast to Void, and null is always returned.
        if (!pathInfo.isEmpty() && node.hasCompleteView()) {
            QueryParams fullPath = node.getCompleteView().params;
            QueryListener callback = ((SyncManager) this.delegate).listener;
            QueryParams tag = SyncManager.forListening(fullPath);
            ((SyncManager) this.delegate).tagFor(fullPath);
            callback.stopListening(tag);
        } else {
            for (QueryView namedNode : (ArrayList<QueryView>) node.getViews()) {
                QueryParams fullPath = namedNode.params;
                QueryListener callback = ((SyncManager) this.delegate).listener;
                QueryParams tag = SyncManager.forListening(fullPath);
                ((SyncManager) this.delegate).tagFor(fullPath);
                callback.stopListening(tag);
            }
        }
        return null;
    }

    @Override
    public void onConnectionStateChanged(ConnectionState state) {
        ((android.support.v4.media.d_2) this.delegate).d().onConnectionStateChanged(state);
    }

    @Override
    public void onWriteRejected(int targetId, GrpcStatus status) {
        ((android.support.v4.media.d_2) this.delegate).d().onWriteRejected(targetId, status);
    }

    /**
     * refresh(false) runs only when updateTypeface returns true, so calls that change nothing skip
     * it.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        TextHelper state = (TextHelper) this.delegate;
        if (state.updateTypeface(typeface)) {
            state.refresh(false);
        }
    }

    // ByteString related method
    public final void addByteString(ByteString byteString) {
        // A rope is split and its halves added left then right, keeping byte order; any other
        // unbalanced type is rejected.
        if (!byteString.isBalanced()) {
            if (!(byteString instanceof RopeByteString)) {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
            } else {
                RopeByteString rope = (RopeByteString) byteString;
                this.addByteString(rope.left);
                this.addByteString(rope.right);
            }
        } else {
            int size = byteString.size();
            // depth whose minimum length is the largest one not above size
            int depth = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            // A miss returns -(insertion point + 1): for example -4 means insertion point 3, so
            // depth becomes 2, one below the first table entry larger than size.
            if (depth < 0) {
                depth = -(depth + 1) - 1;
            }
            // If the top piece is shorter than the next depth's minimum, the new piece may not sit
            // on it, so the smaller pieces are merged first; otherwise it is pushed directly.
            int minLength = RopeByteString.minLength(depth + 1);
            
            if (!((ArrayDeque<?>) this.delegate).isEmpty() && ((ByteString)((ArrayDeque<?>) this.delegate).peek()).size() < minLength) {
                int nextMinLength = RopeByteString.minLength(depth);
                ByteString newBuffer = (ByteString)((ArrayDeque<?>) this.delegate).pop();
                
                // Earlier-pushed pieces go on the left of each join, so the merged prefix keeps
                // byte order and then takes the incoming piece as its right side.
                while (!((ArrayDeque<?>) this.delegate).isEmpty() && ((ByteString)((ArrayDeque<?>) this.delegate).peek()).size() < nextMinLength) {
                    ByteString popped = (ByteString)((ArrayDeque<?>) this.delegate).pop();
                    newBuffer = new RopeByteString(popped, newBuffer);
                }
                
                RopeByteString rope = new RopeByteString(newBuffer, byteString);
                
                // The rope's depth is recomputed from totalLength on each pass because the rope
                // grows; pieces keep being folded in until the top one reaches the minimum length
                // one level above, where the rope is pushed.
                while (!((ArrayDeque<?>) this.delegate).isEmpty()) {
                    int ropeDepth = Arrays.binarySearch(RopeByteString.minLengthByDepth, rope.totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1;
                    }
                    if (((ByteString)((ArrayDeque<?>) this.delegate).peek()).size() >= RopeByteString.minLength(ropeDepth + 1)) {
                        break;
                    }
                    ByteString popped = (ByteString)((ArrayDeque<?>) this.delegate).pop();
                    rope = new RopeByteString(popped, rope);
                }
                
                ((ArrayDeque<ByteString>) this.delegate).push(rope);
            } else {
                ((ArrayDeque<ByteString>) this.delegate).push(byteString);
            }
        }
    }

    // JSON serialization methods
    public final String toJsonString(Object value) {
        StringWriter writer = new StringWriter();
        try {
            writeJson(value, writer);
        } catch (IOException e) {
            // ignored
        }
        return writer.toString();
    }

    public final void writeJson(Object value, Writer writer) throws IOException {
        EncoderConfig config = (EncoderConfig) this.delegate;
        // A fresh EncoderContext per call keeps no encoder state between calls; finish runs before
        // flush so everything it emits reaches the writer.
        EncoderContext jsonWriter = new EncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        jsonWriter.add(value);
        jsonWriter.finish();
        jsonWriter.writer.flush();
    }

    // Request header sending
    public final void sendRequest(Headers headers, byte[] postContent) {
        // startTask is paired with the Tracer.sentinel access on both the normal path and the
        // exception path.
        Tracer.startTask();
        try {
            // With a payload, postContent is encoded with Encoding.standard and appended as the
            // query string after the method name, and the stream is flagged as carrying one.
            String path = "/" + ((OutboundStream)this.delegate).method.name;
            
            if (postContent != null) {
                ((OutboundStream)this.delegate).hasPayload = true;
                path = path + "?" + Encoding.standard.encode(postContent);
            }

            synchronized (((OutboundStream)this.delegate).state.lock) {
                StreamState.sendHeaders(((OutboundStream)this.delegate).state, headers, path);
            }
        } catch (Throwable e) {
            // An error from that access is attached as suppressed so the original exception is the
            // one rethrown.
            try {
                Tracer.sentinel.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.sentinel.getClass();
    }

    // Main logEvent method with mode switch
    public final void logEvent(String appId, String name, Bundle bundle) {
        switch (mode) {
            // Mode 0 rejects a non-empty app id with IllegalStateException; otherwise it logs with
            // origin auto, both flags true and the current time in milliseconds.
            case 0: {
                // Case 0: Client-side logging
                if (!TextUtils.isEmpty(appId)) {
                    ((Logger) ((ServiceHost) this.delegate).delegate).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ServiceHost host = (ServiceHost) this.delegate;
                ((WallClock) host.getClock()).getClass();
                host.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
                break;
            }
            // Without an app id the event is dropped, with an error naming it if a logger exists;
            // with one, a task carrying this group, appId, name and bundle goes to the host's
            // scheduler.
            default: {
                // Default: logs through the app host once the app id is known
                if (TextUtils.isEmpty(appId)) {
                    Logger logger = ((AppHost) this.delegate).logger;
                    if (logger != null) {
                        LogState logState = logger.logState;
                        Logger.checkState(logState);
                        logState.error.logValue(name, "AppId not known when logging event");
                    }
                    return;
                }
                ((AppHost) this.delegate).getScheduler().execute(new androidx.appcompat.view.menu.h_2(this, appId, name, bundle, 7));
                break;
            }
        }
    }

    /**
     * The bundle is passed unchanged, together with a fixed origin and event name.
     */
    @Override
    public final void onAppEvent(Bundle bundle) {
        ((AnalyticsBridge) this.delegate).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final Insets onApplyWindowInsets(View v, Insets insets) {
        switch (mode) {
            case 3: {  // AppBarLayout case
                AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
                appBarLayout.getClass();
                WeakHashMap viewMap = ViewSupport.viewMap;
                
                // Insets are stored only while the bar fits system windows, null otherwise;
                // relayout happens only on a change, and drawing is enabled only with a status-bar
                // foreground and a positive top inset.
                Insets topInset = appBarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(appBarLayout.lastInsets, topInset)) {
                    appBarLayout.lastInsets = topInset;
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            }
            default: {
                // Default case: stores the insets on the layout and applies them
                InsetsLayout navigationBar = (InsetsLayout) this.delegate;
                // Left, top and right are stored but not bottom; both branches return the insets
                // unchanged.
                navigationBar.insetLeft = insets.getLeft();
                navigationBar.insetTop = insets.getTop();
                navigationBar.insetRight = insets.getRight();
                navigationBar.applyInsets();
                return insets;
            }
        }
    }
}
