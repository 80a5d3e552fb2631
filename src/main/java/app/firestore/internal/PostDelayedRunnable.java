/*
 * Runs one of many unrelated deferred actions, chosen by the int type and applied to the single
 * Object target, which each branch casts to the type it needs. A wrong pairing of type and target
 * fails with a ClassCastException when run, not when built. The branches cover Firestore
 * online-state timeouts, rethrowing errors, delayed-task execution, installation refresh, saving a
 * string queue to SharedPreferences, messaging intent timeouts, input underline styling, screen
 * callbacks, a dashboard spotlight and transport reconnect handling. Branches 1 and 3 always throw
 * instead of returning.
 */
package app.firestore.internal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;

import com.braintreepayments.api.J0_2;
import com.google.android.material.card.MaterialCardView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.galnebex.authentic_detective.activity.auth.changePass.ChangePasswordActivity;
import com.galnebex.authentic_detective.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;

import app.api.callbacks.RequestCardViewModel;
import app.dashboard.DashboardFragment;
import app.reveal.RevealLayout;
import app.reveal.RevealShape;
import app.storage.ServiceIntentRequest;
import app.theme.ThemeColors;
import viewrefs.PostDetailViewRef;
import app.ui.launchers.BaseImagePickerActivity;
import app.viewer.DrawableFactory;
import util.CoroutineBuilders;
import checks.NullChecks;
import core.OnlineState;
import firestoreutil.RandomUtil;
import firestoreutil.TaskQueue;
import installations.InstallationsClient;
import scheduler.DelayedTask;
import valuation.RequestValuationPresenter;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

import rpc.CallOptions;
import rpc.CancellationState;

import transport.TransportCallback;
import transport.TransportRunnable;
import transport.TransportSession;

public final class PostDelayedRunnable implements Runnable {

    /**
     * Branch selector for run; any value above 16 takes the default transport branch.
     */
    public final int type;

    /**
     * Payload for the chosen branch; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    public PostDelayedRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OnlineStateTracker tracker = (OnlineStateTracker) this.target;
                // Cleared first because this timer has now fired, so the tracker no longer holds a
                // pending one.
                tracker.timer = null;
                // Fails if the tracker left UNKNOWN without this timer being cancelled, since
                // setting OFFLINE below would override the newer state.
                CoroutineBuilders.check(tracker.state == OnlineState.UNKNOWN,
                        "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                tracker.logOfflineReason("Backend didn't respond within 10 seconds\n");
                tracker.setState(OnlineState.OFFLINE);
                break;
            case 1:
                Throwable th = (Throwable) this.target;
                // Memory errors stay OutOfMemoryError so handlers for that type still catch them,
                // with the original kept as the cause. Any other Throwable is wrapped in a
                // RuntimeException, so this branch never returns normally.
                if (th instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (25.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemoryError.initCause(th);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.0.0).", th);
            case 2:
                DelayedTask delayedTask = (DelayedTask) this.target;
                ((TaskQueue) delayedTask.queue).verifyCurrentThread();
                // A null scheduledFuture skips the task entirely. markDone is called before the
                // task body, so anything the task throws comes after the task is already marked
                // done.
                if (((ScheduledFuture) delayedTask.scheduledFuture) != null) {
                    delayedTask.markDone();
                    ((Runnable) delayedTask.task).run();
                }
                break;
            case 3:
                RuntimeException runtimeException = (RuntimeException) this.target;
                SecureRandom secureRandom = RandomUtil.random;
                // Rethrows the given exception unchanged on whatever thread runs this.
                throw runtimeException;
            case 4:
                Object installations = this.target;
                ((InstallationsClient) installations).registerOrRefresh(false);
                break;
            case 5:
                J0_2 queueStore = (J0_2) this.target;
                // Locks on the deque so that code synchronized on the same deque cannot change it
                // during the iteration.
                synchronized (((ArrayDeque) queueStore.e)) {
                    SharedPreferences.Editor editorCommit = ((SharedPreferences) queueStore.d).edit();
                    String str = (String) queueStore.b;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) queueStore.e).iterator();
                    while (it.hasNext()) {
                        // Every entry is followed by the separator, the last one included: entries
                        // "a" and "b" with separator "," are stored as "a,b,". An empty deque
                        // stores an empty string.
                        sb.append((String) it.next()).append((String) queueStore.c);
                    }
                    // commit writes synchronously and runs inside the lock, so the saved string
                    // matches the deque as it was while locked.
                    editorCommit.putString(str, sb.toString()).commit();
                }
                break;
            case 6:
                ServiceIntentRequest request = (ServiceIntentRequest) this.target;
                Intent intent = request.intent;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intent.getAction() + " finishing.");
                // Completes the request with null after the warning, so anything waiting on
                // completion is released without a result.
                request.completion.complete(null);
                break;
            case 7:
                InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) this.target;
                int i = InputConfirmPopupView.u;
                // A measured width of 0 means the field has no laid-out size yet, and then nothing
                // is changed; both drawables are built to that width.
                if (inputConfirmPopupView.t.getMeasuredWidth() > 0) {
                    BitmapDrawable normalDrawable = DrawableFactory.createBitmapDrawable(inputConfirmPopupView.getContext(), inputConfirmPopupView.t.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable focusedDrawable = DrawableFactory.createBitmapDrawable(inputConfirmPopupView.getContext(), inputConfirmPopupView.t.getMeasuredWidth(), ThemeColors.primaryColor);
                    View input = inputConfirmPopupView.t;
                    // Focused state gets the accent line, every other state the grey one
                    StateListDrawable stateDrawable = new StateListDrawable();
                    // StateListDrawable uses the first entry whose states match, and the empty
                    // state set matches everything, so the focused entry must be added before it.
                    stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateDrawable.addState(new int[0], normalDrawable);
                    input.setBackgroundDrawable(stateDrawable);
                }
                break;
            case 8:
                Runnable runnable = (Runnable) this.target;
                // A null runnable is ignored rather than causing a failure.
                if (runnable != null) {
                    runnable.run();
                }
                break;
            case 9:
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.target;
                // The target is null-checked before its view is cast and used; the same check
                // opens the branches that follow.
                NullChecks.checkParameter(requestCardViewModel, "this$0");
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                break;
            case 10:
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) this.target;
                NullChecks.checkParameter(requestValuationPresenter, "this$0");
                ((BaseImagePickerActivity) requestValuationPresenter.view).dismissLoading();
                break;
            case 11:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                NullChecks.checkParameter(changePasswordActivity, "this$0");
                int state = ChangePasswordActivity.staticState;
                changePasswordActivity.handleBackPress();
                break;
            case 12:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                NullChecks.checkParameter(forgotPasswordActivity, "this$0");
                forgotPasswordActivity.handleBackPress();
                break;
            case 13:
                kotlin.jvm.functions.Function0 onProceed = (kotlin.jvm.functions.Function0) this.target;
                NullChecks.checkParameter(onProceed, "$onProceed");
                onProceed.invoke();
                break;
            case 14:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                NullChecks.checkParameter(dashboardFragment, "this$0");
                androidx.fragment.app.x_2 activity = dashboardFragment.q0();
                spotlight.FocusConfig focusConfig = new spotlight.FocusConfig();
                spotlight.TitleStyle titleStyle = new spotlight.TitleStyle();
                PostDetailViewRef binding = dashboardFragment.binding;
                // A missing binding stops the branch before any card view is read.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                MaterialCardView materialCardView = binding.cardCallPersonal;
                NullChecks.checkExpression(materialCardView, "btnAddsOn");
                // The spotlight targets the cardCallPersonal card from the binding.
                focusConfig.target = new spotlight.ViewTarget(materialCardView);
                focusConfig.title = "Easily navigate between our services!";
                titleStyle.background = null;
                focusConfig.textColor = -1;
                focusConfig.textStyle = 2;
                Context context = dashboardFragment.r0();
                focusConfig.overlayColor = compat.ColorResources.getColor(context, 2131099700);
                titleStyle.typeface = helpers.ImageLoader.getTypeface(dashboardFragment.r0(), fonts.FontStyle.BOLD);
                focusConfig.id = "id01";
                focusConfig.focusPadding = 20;
                focusConfig.focusMode = 2;
                RevealShape revealShape = RevealShape.CIRCLE;
                NullChecks.checkParameter(revealShape, "focusShape");
                // The shape is null-checked before assignment. The finished config, with
                // focusPadding 20 and a CIRCLE shape, is then passed to a RevealLayout shown on
                // the fragment's activity.
                focusConfig.focusShape = revealShape;
                new RevealLayout(activity, focusConfig, titleStyle).show();
                break;
            case 15:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                NullChecks.checkParameter(pdfViewerActivity, "this$0");
                break;
            case 16:
                transport.PendingTransport pendingTransport = (transport.PendingTransport) this.target;
                CallOptions callOptions = pendingTransport.pendingCall;
                // Cancels only a call that is neither cancelled nor closed, so a finished or
                // already cancelled call is left alone; a null pendingCall goes straight to
                // clearing.
                if (callOptions != null && !((CancellationState) callOptions.state).cancelled && !((CancellationState) callOptions.state).closed) {
                    callOptions.cancel();
                }
                // Cleared whether or not a call was cancelled, so the transport holds no reconnect
                // task after this runs.
                pendingTransport.reconnectTask = null;
                break;
            default:
                // Passes the session back to its transport as a type-11 TransportRunnable instead
                // of doing the work on this thread.
                TransportSession session = ((TransportCallback) this.target).session;
                ((transport.PendingTransport) session.transport).execute(new TransportRunnable(11, session));
                break;
        }
    }
}
