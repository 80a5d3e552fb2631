/*
 * Runs one small job per instance, chosen by the final kind field, with the untyped target and
 * argument fields carrying that job's objects. run switches on kind to a private handler, and each
 * handler casts the two fields to the types its job needs. The jobs span activity recreation,
 * fragment and work-queue steps, messenger IPC connection and timeouts, API client connection,
 * sign-in and error resolution, and many measurement-service steps, the largest being the full
 * service startup in initializeService. Handlers share no state through this class. They read and
 * change only the objects passed in, so any ordering comes from the caller and the locks those
 * objects provide.
 */
package app.tasks;

import analytics.AppData;
import analytics.PendingTask;
import analytics.ScreenInfo;
import analytics.ServiceConnector;
import analytics.AnalyticsPrefs;
import analytics.ServiceTask;
import analytics.LongPreference;
import analytics.ServiceConnectionHandler;
import analytics.WorkerScheduler;
import analytics.SessionMonitor;
import analytics.AnalyticsRuntime;
import analytics.ServiceTaskHost;
import analytics.Trigger;
import analytics.RuntimeProvider;
import analytics.ConsentValue;
import analytics.ConsentType;
import analytics.ConsentState;
import analytics.MeasurementEngine;
import analytics.InitParams;
import analytics.AnalyticsCore;
import analytics.AnalyticsUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ProgressBar;

import androidx.fragment.app.X_2;
import androidx.fragment.app.m0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.braintreepayments.api.J0_2;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.crypto.tink.shaded.protobuf.b0_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import remote.RemoteProxy;

/**
 * Runs one of several small tasks; {@code kind} selects the task, {@code target} and {@code argument} carry its data.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Kind 3: the target must be an ArrayList; it goes to X_2.a together with the constant 4.
     */
    private void dispatchFragmentList() {
        X_2.a(4, (ArrayList) target);
    }

    /**
     * Kind 4: the target must be an m0_2, on which c is called with no arguments.
     */
    private void commitFragment() {
        ((m0_2) target).c();
    }

    /**
     * Always ends in a NullPointerException.
     */
    private void failWithNull() {
        ((executors.ExecutionCallback) argument).getClass();
        throw null;
    }

    /**
     * Runs the target task, then always lets the argument go on with its next task.
     */
    private void runAndRelease() {
        // Kind 6: the finally block makes the serializer in the argument move on to its next task
        // even when the target throws. Any exception from the task still propagates after runNext
        // returns.
        try {
            ((Runnable) target).run();
        } finally {
            ((executors.TaskSerializer) argument).runNext();
        }
    }

    /**
     * Logs the work record and hands it to the argument's scheduler.
     */
    private void scheduleWork() {
        // Kind 7: the target is cast to WorkRecord twice, once for the debug message built from
        // its id and once for the scheduler. A target of any other type therefore fails before
        // anything is scheduled.
        workcore.WorkLogger.get().debug(workdelay.DelayedWork.TAG, b0_2.x("Scheduling work ", ((workmodel.WorkRecord) target).id));
        ((workdelay.DelayedWork) argument).scheduler.schedule((workmodel.WorkRecord) target);
    }

    /**
     * Gives every listener the tracker's current state.
     */
    private void notifyListeners() {
        // Kind 8: the target is the listener list and the argument is the tracker. The tracker
        // state is read again for each listener. Each listener's currentValue is stored before
        // updateCallback receives the listener's callback and that same value. An empty list does
        // nothing.
        for (constraints.ConstraintListener l : (List<constraints.ConstraintListener>) target) {
            Object apply = ((trackers.StateTracker) argument).currentState;
            l.currentValue = apply;
            l.updateCallback(l.callback, apply);
        }
    }

    /**
     * Runs the argument task, then always lets the target queue start its next task.
     */
    private void runAndUnlock() {
        // Kind 9 swaps the roles used by kind 6: here the argument is the Runnable and the target
        // is the queue. The finally block makes scheduleNext run even when the task throws, and
        // the exception then continues to propagate.
        try {
            ((Runnable) argument).run();
        } finally {
            ((workqueue.TaskQueue) target).scheduleNext();
        }
    }

    /**
     * Completes the worker with a retry result when its constraints are unmet, otherwise with the target future.
     */
    private void completeStoppedWork() {
        // Kind 10: the flag check and both completions run inside the block synchronized on the
        // worker's g. Other code holding that lock therefore cannot change the flag between the
        // check and the completion.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) argument;
        synchronized (worker.g) {
            if (((ConstraintTrackingWorker) argument).h) {
                ConstraintTrackingWorker unmetWorker = (ConstraintTrackingWorker) argument;
                workcore.RetryResult result = new workcore.RetryResult();
                unmetWorker.i.j(result);
            } else {
                ((ConstraintTrackingWorker) argument).i.l((futures.PendingFuture) target);
            }
        }
    }

    /**
     * Lowers the thread priority, then runs the target task.
     */
    private void runBackgroundMaintenance() {
        // On Android, a higher priority number means lower scheduling priority; 10 is the
        // platform's background level. The change applies to the whole current thread and stays in
        // effect after the task.
        android.os.Process.setThreadPriority(10);
        ((Runnable) target).run();
    }

    /**
     * Runs the target task, under a strict network policy when configured, and hands any failure to the error handler.
     */
    private void runWithStrictMode() {
        // Kind 12: with strictNetwork set, any network access on this thread from here on is
        // detected, and penaltyDeath ends the process. The policy is installed before the try, so
        // it also covers the task itself.
        if (((threading.ThreadSettings) argument).strictNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        // Every Throwable from the task, errors included, is caught and passed to errorHandler, so
        // run returns normally instead of letting the failure escape.
        try {
            ((Runnable) target).run();
        } catch (Throwable e) {
            ((threading.ThreadSettings) argument).errorHandler.onError(e);
        }
    }

    /**
     * Wraps the bound binder, marks the connection as connected and queues the follow-up task on its executor.
     */
    private void onServiceConnected() {
        // Kind 13: all work happens while holding the connection's monitor, the same lock
        // timeOutRequest takes. A connection setup and a request timeout therefore never
        // interleave.
        messaging.MessengerConnection connection = (messaging.MessengerConnection) target;
        IBinder iBinder = (IBinder) argument;
        synchronized (connection) {
            // A null binder fails the connection with code 0 and the fixed message; nothing is
            // queued and state is left as it was.
            if (iBinder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                // If wrapping the binder throws RemoteException, state is not set and the catch
                // reports the exception message. The follow-up QueueTask is submitted only after
                // messenger and state are both set.
                connection.messenger = new callbacks.CallbackHolder(iBinder);
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new messaging.QueueTask(connection, 0));
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
            }
        }
    }

    /**
     * Fails the request with a timeout if it is still pending.
     */
    private void timeOutRequest() {
        // Kind 14: only the id of the argument request is used. The request is looked up again in
        // the connection's map under the lock, so the decision uses the map's current contents.
        messaging.MessengerConnection connection = (messaging.MessengerConnection) target;
        int requestId = ((messaging.PendingRequest) argument).requestId;
        synchronized (connection) {
            messaging.PendingRequest request = (messaging.PendingRequest) connection.pendingRequests.get(requestId);
            // A missing entry means the request was already answered or removed, so a late timeout
            // does nothing. Example: if request 5 was answered before the timer fired, the lookup
            // for 5 returns null, and there is no log and no failure.
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                // The entry leaves the map before the request is failed, so nothing else can find
                // it there afterwards. releaseIfIdle is then asked to act on the connection now
                // that one fewer request is pending.
                connection.pendingRequests.remove(requestId);
                request.fail(new ipcerrors.RequestException("Timed out waiting for response", null));
                connection.releaseIfIdle();
            }
        }
    }

    /**
     * Finishes connecting the managed client, or reports the failure result to it.
     */
    private void finishConnection() {
        // Kind 15: the managed client is looked up in the manager's clients map with the helper's
        // c as the key. If no client is registered under that key, the result is dropped.
        apiclient.ManagedClient client = (apiclient.ManagedClient) ((apiclient.ClientManager) ((J0_2) argument).f).clients.get(((J0_2) argument).c);
        if (client == null) {
            return;
        }
        playservices.ConnectionStatus status = (playservices.ConnectionStatus) this.target;
        // Any non-zero code is reported to the client as a failure. Only code 0 continues to the
        // service request below.
        if (status.errorCode != 0) {
            client.onConnectionFailed(status, null);
            return;
        }
        ((J0_2) argument).a = true;
        // For clients that need sign-in, the service is requested here only once an accessor has
        // been stored on the helper. Otherwise nothing is requested on this path.
        if (((clientapi.ApiClient) ((J0_2) argument).b).requiresSignIn()) {
            J0_2 helper = (J0_2) argument;
            if (helper.a) {
                remote.AccountAccessor accessor = (remote.AccountAccessor) helper.d;
                if (accessor != null) {
                    ((clientapi.ApiClient) helper.b).getRemoteService(accessor, (Set) helper.e);
                }
            }
            return;
        }
        // Clients without sign-in request the service at once, with no accessor and their default
        // scopes.
        try {
            ((clientapi.ApiClient) ((J0_2) argument).b).getRemoteService(null, ((clientapi.ApiClient) ((J0_2) argument).b).getDefaultScopes());
        } catch (SecurityException e) {
            // Only a SecurityException is caught. It disconnects the API client and reports a
            // status built from code 10 to the managed client. Other exceptions propagate out of
            // run.
            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
            ((clientapi.ApiClient) ((J0_2) argument).b).disconnect("Failed to get service from broker.");
            client.onConnectionFailed(new playservices.ConnectionStatus(10), null);
        }
    }

    /**
     * Handles the sign-in response: passes the account accessor and scopes on, or reports the failure, then disconnects the sign-in client.
     */
    private void onSignInComplete() {
        // Kind 16: the target is the sign-in response and the argument is the coordinator. Both
        // its status and the nested account result's status must be code 0 before an accessor is
        // built.
        apiclient.SignInCoordinator coordinator = (apiclient.SignInCoordinator) argument;
        signinresult.SignInResponse response = (signinresult.SignInResponse) target;
        signin.SignInClientFactory factory = apiclient.SignInCoordinator.defaultFactory;
        playservices.ConnectionStatus status = response.status;
        J0_2 callback = coordinator.callback;
        // A non-zero code at either level is reported through the callback, and the account result
        // is not used further.
        if (status.errorCode == 0) {
            remote.ResolveAccountResult accountResult = response.accountResult;
            checks.Checks.requireNonNull(accountResult);
            playservices.ConnectionStatus accountStatus = accountResult.status;
            if (accountStatus.errorCode == 0) {
                IBinder accessorBinder = accountResult.accountAccessor;
                remote.AccountAccessor accessor;
                // A null accessor binder gives a null accessor, which leads to the error branch
                // below.
                if (accessorBinder == null) {
                    accessor = null;
                } else {
                    int stubCode = remote.AccountAccessorStub.code;
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process. Otherwise the binder is wrapped in a RemoteProxy under the same
                    // interface descriptor.
                    IInterface query = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (query instanceof remote.AccountAccessor) {
                        accessor = (remote.AccountAccessor) query;
                    } else {
                        accessor = new RemoteProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                }
                Set scopes;
                // Both the accessor and the coordinator's scopes must be non-null. scopes is
                // assigned inside the condition only when an accessor exists.
                if (accessor != null && (scopes = coordinator.scopes) != null) {
                    // Accessor and scopes are stored on the callback even when the service is not
                    // requested yet, which lets finishConnection use them later on the same
                    // helper.
                    callback.d = accessor;
                    callback.e = scopes;
                    if (callback.a) {
                        ((clientapi.ApiClient) callback.b).getRemoteService(accessor, scopes);
                    }
                } else {
                    // A missing accessor or missing scopes is logged as an unexpected state and
                    // reported with a status built from code 4.
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    callback.c(new playservices.ConnectionStatus(4));
                }
            } else {
                String valueOf = String.valueOf(accountStatus);
                Exception exc = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                callback.c(accountStatus);
            }
        } else {
            callback.c(status);
        }
        // Reached on every path that does not throw, so the sign-in client is disconnected after
        // both success and failure.
        coordinator.signInClient.disconnect();
    }

    /**
     * Once started, starts the resolution activity, shows the error dialog, waits for a Play Services update,
     * or reports the failure.
     */
    private void presentResolutionError() {
        // Kind 17: does nothing unless the resolver's started flag is set. The options are tried
        // in order: the status's own resolution, the availability error dialog, the updating
        // dialog for code 18, and finally a direct failure report. The first one that applies ends
        // the method.
        if (((apiclient.ErrorResolver) argument).started) {
            playservices.ConnectionStatus status = ((apiclient.QueuedError) target).status;
            // Needs both a non-zero code and a resolution PendingIntent. The intent is wrapped for
            // GoogleApiActivity, together with the failing client id and notify_manager false, and
            // started for a result with request code 1.
            if (status.errorCode != 0 && status.resolution != null) {
                LifecycleCallback callback = (apiclient.ErrorResolver) argument;
                apiclient.LifecycleHost host = callback.a;
                Activity activity = callback.a();
                PendingIntent pendingIntent = status.resolution;
                checks.Checks.requireNonNull(pendingIntent);
                int clientId = ((apiclient.QueuedError) target).clientId;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingIntent);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                host.startActivityForResult(intent, 1);
                return;
            }
            apiclient.ErrorResolver resolver = (apiclient.ErrorResolver) argument;
            // When the availability helper can build a resolution intent for this code, its error
            // dialog is shown with the resolver's activity and host, and nothing else happens
            // here.
            if (resolver.availability.getErrorResolutionIntent(status.errorCode, resolver.a(), null) != null) {
                apiclient.ErrorResolver dialogResolver = (apiclient.ErrorResolver) argument;
                dialogResolver.availability.showErrorDialog(dialogResolver.a(), dialogResolver.a, status.errorCode, (apiclient.ErrorResolver) argument);
                return;
            }
            // For code 18, an AlertDialog holding an indeterminate large progress bar and the
            // message for that code is shown, and a receiver for package-added broadcasts with the
            // package scheme is registered on the application context.
            if (status.errorCode == 18) {
                apiclient.ErrorResolver updateResolver = (apiclient.ErrorResolver) argument;
                Activity activity = updateResolver.a();
                ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(0);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(progressBar);
                builder.setMessage(remote.ErrorMessages.getErrorMessage(activity, 18));
                builder.setPositiveButton("", null);
                AlertDialog create = builder.create();
                playservices.AvailabilityHelper.showDialog(activity, create, "GooglePlayServicesUpdatingDialog", (apiclient.ErrorResolver) argument);
                apiclient.ErrorResolver receiverResolver = (apiclient.ErrorResolver) argument;
                final Context applicationContext = receiverResolver.a().getApplicationContext();
                final callbacks.CallbackHolder updateCallback = new callbacks.CallbackHolder(this, create);
                IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                intentFilter.addDataScheme("package");
                final apiclient.PackageAddedReceiver receiver = new apiclient.PackageAddedReceiver(updateCallback);
                // The registerReceiver overload with a flags argument is used only from API 33,
                // where the expression yields 2. Older versions use the two-argument call.
                if (Build.VERSION.SDK_INT >= 33) {
                    applicationContext.registerReceiver(receiver, intentFilter, Build.VERSION.SDK_INT < 33 ? 0 : 2);
                } else {
                    applicationContext.registerReceiver(receiver, intentFilter);
                }
                // The context is kept on the receiver after registration, so the block below can
                // unregister through it.
                receiver.context = applicationContext;
                // While an update is still in progress, the method returns with the dialog shown
                // and the receiver still registered.
                if (playservices.UpdateCheck.isUpdating(applicationContext)) {
                    return;
                }
                // Otherwise the update counts as finished at once: onPackageAdded runs, then the
                // receiver is unregistered under its own lock and its context cleared. A later
                // unregister through the same field is then skipped by the null check.
                updateCallback.onPackageAdded();
                synchronized (receiver) {
                    Context context = receiver.context;
                    if (context != null) {
                        context.unregisterReceiver(receiver);
                    }
                    receiver.context = null;
                }
                return;
            }
            // No resolution path applies. The pending error is cleared before the failure handler
            // receives the status and the client id.
            apiclient.ErrorResolver failedResolver = (apiclient.ErrorResolver) argument;
            int clientId = ((apiclient.QueuedError) target).clientId;
            failedResolver.pendingError.set(null);
            failedResolver.failureHandler.onResolutionFailed(status, clientId);
        }
    }

    /**
     * Moves itself off the main thread; elsewhere runs the delayed task if it is still scheduled.
     */
    private void runDelayedTask() {
        ((RuntimeProvider) target).prepare();
        // Kind 18: on the main thread, this same runnable is re-posted to the runtime's scheduler
        // and the method returns. The body below therefore runs only off the main thread, while
        // prepare runs on both passes.
        if (clientapi.Threads.isMainThread()) {
            ((RuntimeProvider) target).getScheduler().post(this);
            return;
        }
        // A non-zero scheduledAt marks the task as pending. It is read and zeroed before execute,
        // so running the same instance again does nothing. Example: scheduledAt 1500 leads to one
        // execute, and the next run sees 0 and skips it.
        boolean pending = ((analytics.DelayedTask) argument).scheduledAt != 0L;
        ((analytics.DelayedTask) argument).scheduledAt = 0L;
        if (pending) {
            ((analytics.DelayedTask) argument).execute();
        }
    }

    /**
     * Creates and initializes the measurement components, applies default and stored consent,
     * checks the app setup and starts collection where possible.
     */
    private void initializeService() {
        // Kind 19: the argument is the runtime and the target the init parameters. Every step
        // below relies on running on the scheduler's worker thread, which is asserted first.
        AnalyticsRuntime runtime = (AnalyticsRuntime) argument;
        InitParams params = (InitParams) target;
        WorkerScheduler scheduler = runtime.scheduler;
        AnalyticsRuntime.requireReady(scheduler);
        scheduler.assertOnWorker();
        // Environment info, app identity, event store and service connector are each built,
        // initialized and only then stored on the runtime, in this order, before any shared
        // component is touched.
        analytics.EnvironmentInfo environmentInfo = new analytics.EnvironmentInfo(runtime);
        environmentInfo.init();
        runtime.environmentInfo = environmentInfo;
        long startTime = params.startTime;
        analytics.AppIdentity identity = new analytics.AppIdentity(runtime);
        // The identity's id fields start cleared, and its start time comes from the init
        // parameters before initialize runs.
        identity.idTimestamp = 0L;
        identity.currentId = null;
        identity.startTime = startTime;
        identity.initialize();
        runtime.appIdentity = identity;
        analytics.EventStore eventStore = new analytics.EventStore(runtime);
        eventStore.initialize();
        runtime.eventStore = eventStore;
        ServiceConnector connector = new ServiceConnector(runtime);
        connector.initialize();
        runtime.serviceConnector = connector;
        AnalyticsUtils utils = runtime.utils;
        // Utils, prefs and identity each follow the same protocol: throw if already initialized,
        // run onInitialize, raise the runtime's shared initializedCount, then set the flag. A
        // second startup on the same runtime throws IllegalStateException at this first block.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.onInitialize();
        ((AnalyticsRuntime) utils.runtime).initializedCount.incrementAndGet();
        utils.initialized = true;
        AnalyticsPrefs prefs = runtime.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        prefs.onInitialize();
        ((AnalyticsRuntime) prefs.runtime).initializedCount.incrementAndGet();
        prefs.initialized = true;
        analytics.AppIdentity appIdentity = runtime.appIdentity;
        if (appIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        appIdentity.onInitialize();
        ((AnalyticsRuntime) appIdentity.runtime).initializedCount.incrementAndGet();
        appIdentity.initialized = true;
        analytics.AnalyticsLogger logger = runtime.logger;
        AnalyticsRuntime.requireReady(logger);
        Long version = 97001L;
        logging.LogChannel info = logger.info;
        info.logValue(version, "App measurement initialized, version");
        AnalyticsRuntime.requireReady(logger);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.getAppPackage();
        // The debug-mode hint is logged only when no app id override is set. Its text depends on
        // whether the package matches the configured debug app.
        if (TextUtils.isEmpty(runtime.appIdOverride)) {
            String message;
            if (utils.isDebugApp(appPackage, runtime.config.debugAppSetting)) {
                AnalyticsRuntime.requireReady(logger);
                message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                AnalyticsRuntime.requireReady(logger);
                message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appPackage;
            }
            info.log(message);
        }
        AnalyticsRuntime.requireReady(logger);
        logger.debug.log("Debug-level message logging enabled");
        // Compares the number of components the runtime expects with how many raised the counter.
        // A mismatch is only logged with both numbers: for example, expected 8 against counted 7
        // logs an error, and started is still set to true.
        int componentCount = runtime.componentCount;
        AtomicInteger initializedCount = runtime.initializedCount;
        if (componentCount != initializedCount.get()) {
            AnalyticsRuntime.requireReady(logger);
            Integer expected = runtime.componentCount;
            Integer actual = initializedCount.get();
            logger.error.logValues(expected, "Not all components initialized", actual);
        }
        runtime.started = true;
        g0_2 parameters = params.parameters;
        AnalyticsRuntime.requireReady(scheduler);
        scheduler.assertOnWorker();
        K4_2.a();
        analytics.Flag triggersFlag = analytics.Flags.TRIGGERS;
        analytics.AnalyticsConfig config = runtime.config;
        // With the triggers flag on and trigger mode 1, a receiver for the triggers-available
        // action is registered. It goes through the API 33 helper, the API 26 helper, or the plain
        // four-argument call on older versions.
        boolean triggersEnabled = config.isEnabled(null, triggersFlag);
        if (triggersEnabled) {
            AnalyticsRuntime.requireCreated(utils);
            utils.assertOnWorker();
            if (utils.getTriggerMode() == 1L) {
                utils.assertOnWorker();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                AnalyticsRuntime owner = (AnalyticsRuntime) utils.runtime;
                receivers.AppReceiver receiver = new receivers.AppReceiver(owner, 7);
                Context context = utils.getContext();
                Object lock = compat.ReceiverCompat.lock;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    compat.Api33Receivers.register(context, receiver, filter, null, null, 2);
                } else if (sdkInt >= 26) {
                    compat.Api26Receivers.register(context, receiver, filter, null, null, 2);
                } else {
                    context.registerReceiver(receiver, filter, null, null);
                }
                utils.getLogger().debug.log("Registered app receiver");
            }
        }
        AnalyticsRuntime.requireCreated(prefs);
        // The stored consent is read first. Its source decides whether manifest or bundle defaults
        // may replace it, and it is the fallback applied when no new consent is chosen.
        ConsentState storedConsent = prefs.getConsent();
        I3_2.a();
        analytics.Flag manifestConsentFlag = analytics.Flags.MANIFEST_CONSENT;
        boolean manifestConsent = config.isEnabled(null, manifestConsentFlag);
        long startTimestamp = runtime.startTimestamp;
        AnalyticsCore core = runtime.core;
        int storedSource = storedConsent.source;
        ConsentState consent;
        ConsentState resetConsent;
        // Both branches have one shape and differ only in how manifest defaults are read:
        // ConsentValue entries when the manifest-consent flag is on, plain Booleans otherwise.
        // Manifest defaults win when at least one is set and prefs allows source -10.
        if (manifestConsent) {
            ConsentValue adStorage = config.getConsentValue("google_analytics_default_allow_ad_storage", false);
            ConsentValue analyticsStorage = config.getConsentValue("google_analytics_default_allow_analytics_storage", false);
            ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
            if ((adStorage != uninitialized || analyticsStorage != uninitialized) && prefs.canSetConsent(-10)) {
                EnumMap map = new EnumMap<>(ConsentType.class);
                map.put(ConsentType.AD_STORAGE, adStorage);
                map.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
                consent = new ConsentState(map, -10);
            } else if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())
                    || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                // Reached when there is no GMP app id or the stored source is outside 0, 10, 30
                // and 40. Bundle consent with source 30 is taken only when the GMP app id is
                // empty, the parameters carry a bundle, source 30 may be set and the bundle yields
                // at least one value. Every other case leaves consent null.
                Bundle bundle;
                if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) || parameters == null || (bundle = parameters.g) == null || !prefs.canSetConsent(30)
                        || !(consent = ConsentState.fromBundle(30, bundle)).hasValues()) {
                    consent = null;
                }
            } else {
                // Reached only with a GMP app id and a stored source of 0, 10, 30 or 40, for
                // example a stored source of 30 with an app id present. A consent with both values
                // null and source -10 is written at once with false as the last argument, and
                // consent stays null.
                AnalyticsRuntime.requireStarted(core);
                resetConsent = new ConsentState(null, null, -10);
                core.setConsent(resetConsent, startTimestamp, false);
                consent = null;
            }
        } else {
            Boolean adStorageAllowed = config.getBoolean("google_analytics_default_allow_ad_storage");
            Boolean analyticsStorageAllowed = config.getBoolean("google_analytics_default_allow_analytics_storage");
            if ((adStorageAllowed != null || analyticsStorageAllowed != null) && prefs.canSetConsent(-10)) {
                consent = new ConsentState(adStorageAllowed, analyticsStorageAllowed, -10);
            } else if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())
                    || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                // Mirrors the bundle case of the manifest-consent branch above.
                Bundle bundle;
                if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) || parameters == null || (bundle = parameters.g) == null || !prefs.canSetConsent(30)
                        || !(consent = ConsentState.fromBundle(30, bundle)).hasValues()) {
                    consent = null;
                }
            } else {
                // Mirrors the reset case of the manifest-consent branch above.
                AnalyticsRuntime.requireStarted(core);
                resetConsent = new ConsentState(null, null, -10);
                core.setConsent(resetConsent, startTimestamp, false);
                consent = null;
            }
        }
        // A chosen consent is written with the CONSENT_UPDATE flag as its last argument. Without
        // one, the stored consent read earlier is applied; after the reset branch, that is the
        // value read before the reset.
        if (consent != null) {
            AnalyticsRuntime.requireStarted(core);
            core.setConsent(consent, startTimestamp, config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
        } else {
            consent = storedConsent;
        }
        AnalyticsRuntime.requireStarted(core);
        core.applyConsent(consent);
        prefs.assertOnWorker();
        // DMA consent is kept as a serialized string under dma_consent_settings. Only its source
        // is needed here, to decide which defaults may override it.
        int dmaSource = analytics.DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        I3_2.a();
        boolean manifestDma = config.isEnabled(null, manifestConsentFlag);
        dmaDefaults: {
            // The manifest's ad-personalization default is only logged; only ad user data is
            // written. An ad-user-data default that may override the stored source is written with
            // source -10 and leaves the labeled block, skipping every step below it.
            if (manifestDma) {
                ConsentValue personalization = config.getConsentValue("google_analytics_default_allow_ad_personalization_signals", true);
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                if (personalization != uninitialized) {
                    AnalyticsRuntime.requireReady(logger);
                    logger.verbose.logValue(personalization, "Default ad personalization consent from Manifest");
                }
                ConsentValue adUserData = config.getConsentValue("google_analytics_default_allow_ad_user_data", true);
                if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                    AnalyticsRuntime.requireStarted(core);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    core.setDmaConsent(new analytics.DmaConsent(map, -10, null, null), config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                    break dmaDefaults;
                }
            } else {
                Boolean adUserDataAllowed = config.getBoolean("google_analytics_default_allow_ad_user_data");
                if (adUserDataAllowed != null && ConsentState.canOverride(-10, dmaSource)) {
                    AnalyticsRuntime.requireStarted(core);
                    core.setDmaConsent(new analytics.DmaConsent(adUserDataAllowed, -10, null, null), config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                    break dmaDefaults;
                }
            }
            // Without such a default, an app with a GMP app id and a stored DMA source of 0 or 30
            // gets a DMA consent with null values and source -10.
            if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                AnalyticsRuntime.requireStarted(core);
                core.setDmaConsent(new analytics.DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
            } else {
                bundleConsent: {
                    // Otherwise, and only without a GMP app id, the bundle's DMA values are
                    // applied with source 30 when that source may override the stored one.
                    if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && parameters != null) {
                        Bundle bundle = parameters.g;
                        if (bundle != null && ConsentState.canOverride(30, dmaSource)) {
                            analytics.DmaConsent bundleDma = analytics.DmaConsent.fromBundle(30, bundle);
                            Iterator iterator = bundleDma.values.values().iterator();
                            // Applies the bundle's values only if at least one of them is set.
                            do {
                                if (!iterator.hasNext()) {
                                    break bundleConsent;
                                }
                            } while ((ConsentValue) iterator.next() == ConsentValue.UNINITIALIZED);
                            AnalyticsRuntime.requireStarted(core);
                            core.setDmaConsent(bundleDma, config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                        }
                    }
                }
                // The allow_personalized_ads user property is taken from the bundle only when no
                // personalized-ads preference is stored and the bundle yields a value. It is
                // written as the Boolean's string form, with parameters.e as the first argument.
                if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && parameters != null) {
                    Bundle bundle = parameters.g;
                    if (bundle != null && prefs.personalizedAds.get() == null) {
                        Boolean personalized = analytics.DmaConsent.personalizationFrom(bundle);
                        if (personalized != null) {
                            AnalyticsRuntime.requireStarted(core);
                            String value = personalized.toString();
                            core.setUserProperty(parameters.e, "allow_personalized_ads", value, false);
                        }
                    }
                }
            }
        }
        Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
        // A missing setting counts as enabled, so TCF handling is turned off only when the setting
        // is explicitly false.
        if (tcfEnabled == null || tcfEnabled) {
            AnalyticsRuntime.requireReady(logger);
            logger.debug.log("TCF client enabled.");
            AnalyticsRuntime.requireStarted(core);
            core.assertOnWorker();
            core.getLogger().debug.log("Register tcfPrefChangeListener.");
            // The listener and its task are created once per core and reused on later calls.
            // updateTcfState then reads the current state right away instead of waiting for a
            // preference change.
            if (core.tcfListener == null) {
                AnalyticsRuntime owner = (AnalyticsRuntime) core.runtime;
                core.tcfTask = new PendingTask(core, owner, 1);
                core.tcfListener = new r2_2(1, core);
            }
            core.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(core.tcfListener);
            AnalyticsRuntime.requireStarted(core);
            core.updateTcfState();
        }
        LongPreference firstOpen = prefs.firstOpenTime;
        // The first open time is written only while it is still 0, so later starts keep the first
        // value. The app-id change path below overwrites it.
        if (firstOpen.get() == 0L) {
            AnalyticsRuntime.requireReady(logger);
            Long firstOpenTime = startTimestamp;
            logger.verbose.logValue(firstOpenTime, "Persisting first open");
            firstOpen.set(startTimestamp);
        }
        AnalyticsRuntime.requireStarted(core);
        consenttracking.ConsentTracker tracker = core.consentTracker;
        // A pending consent stored in prefs is cleared only when the tracker is active and reports
        // that it needs a reset.
        if (tracker.isActive() && tracker.needsReset()) {
            AnalyticsPrefs trackerPrefs = ((AnalyticsRuntime) tracker.runtime).prefs;
            AnalyticsRuntime.requireCreated(trackerPrefs);
            trackerPrefs.pendingConsent.set(null);
        }
        startup: {
            // When uploads are impossible and measurement is enabled, each missing permission,
            // receiver or service is logged before the final error, and none of them stops
            // startup. The receiver and service checks are skipped for instant apps and local-only
            // configurations.
            if (!runtime.canUpload()) {
                if (runtime.isMeasurementEnabled()) {
                    AnalyticsRuntime.requireCreated(utils);
                    if (!utils.hasPermission("android.permission.INTERNET")) {
                        AnalyticsRuntime.requireReady(logger);
                        logger.error.log("App is missing INTERNET permission");
                    }
                    if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        AnalyticsRuntime.requireReady(logger);
                        logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context = runtime.context;
                    if (!checks.PackageWrapper.of(context).isInstantApp() && !config.isLocalOnly()) {
                        if (!AnalyticsUtils.isReceiverEnabled(context)) {
                            AnalyticsRuntime.requireReady(logger);
                            logger.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!AnalyticsUtils.isServiceEnabled(context)) {
                            AnalyticsRuntime.requireReady(logger);
                            logger.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    AnalyticsRuntime.requireReady(logger);
                    logger.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId());
                prefstore.StringPreference instanceId = prefs.instanceId;
                // The app-id change check is skipped only when both the GMP app id and the AdMob
                // app id are empty.
                appIdCheck: {
                    if (noGmpAppId) {
                        analytics.AppIdentity checkedIdentity = runtime.getAppIdentity();
                        checkedIdentity.assertInitialized();
                        if (TextUtils.isEmpty(checkedIdentity.adMobAppId)) {
                            break appIdCheck;
                        }
                    }
                    runtime.refreshState();
                    String gmpAppId = runtime.getAppIdentity().getGmpAppId();
                    prefs.assertOnWorker();
                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                    analytics.AppIdentity storedIdentity = runtime.getAppIdentity();
                    storedIdentity.assertInitialized();
                    String adMobAppId = storedIdentity.adMobAppId;
                    prefs.assertOnWorker();
                    // On a changed GMP or AdMob app id, every preference is cleared except
                    // measurement_enabled, which is read first and written back only if it was
                    // present. Then the event store resets, the service reconnects, first open
                    // becomes the start timestamp and the instance id is dropped.
                    if (AnalyticsUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, adMobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                        AnalyticsRuntime.requireReady(logger);
                        logger.info.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.assertOnWorker();
                        prefs.assertOnWorker();
                        Boolean measurementEnabled;
                        if (prefs.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor clearEditor = prefs.getPreferences().edit();
                        clearEditor.clear();
                        clearEditor.apply();
                        if (measurementEnabled != null) {
                            prefs.assertOnWorker();
                            SharedPreferences.Editor restoreEditor = prefs.getPreferences().edit();
                            restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                            restoreEditor.apply();
                        }
                        AnalyticsRuntime.requireStarted(runtime.eventStore);
                        runtime.eventStore.reset();
                        runtime.serviceConnector.disconnect();
                        runtime.serviceConnector.connect();
                        firstOpen.set(startTimestamp);
                        instanceId.set(null);
                    }
                    // The current ids are stored whether or not they changed, so the next startup
                    // compares against these values.
                    String newGmpAppId = runtime.getAppIdentity().getGmpAppId();
                    prefs.assertOnWorker();
                    SharedPreferences.Editor gmpEditor = prefs.getPreferences().edit();
                    gmpEditor.putString("gmp_app_id", newGmpAppId);
                    gmpEditor.apply();
                    analytics.AppIdentity latestIdentity = runtime.getAppIdentity();
                    latestIdentity.assertInitialized();
                    String newAdMobAppId = latestIdentity.adMobAppId;
                    prefs.assertOnWorker();
                    SharedPreferences.Editor adMobEditor = prefs.getPreferences().edit();
                    adMobEditor.putString("admob_app_id", newAdMobAppId);
                    adMobEditor.apply();
                }
                // Without analytics-storage consent, the stored instance id is cleared before it
                // is read, so core receives null.
                if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    instanceId.set(null);
                }
                AnalyticsRuntime.requireStarted(core);
                core.setInstanceId(instanceId.get());
                AnalyticsRuntime.requireCreated(utils);
                // Only whether the Remote Config class can be loaded is tested. When it cannot,
                // any stored rollout state is logged and cleared.
                try {
                    utils.getContext().getClassLoader()
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    prefstore.StringPreference rollouts = prefs.rolloutState;
                    if (!TextUtils.isEmpty(rollouts.get())) {
                        AnalyticsRuntime.requireReady(logger);
                        logger.warn.log("Remote config removed with active feature rollouts");
                        rollouts.set(null);
                    }
                }
                // Collection setup needs at least one app id. With both empty, the labeled block
                // ends here, but the trigger thread and startupDone below still run.
                if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
                    analytics.AppIdentity collectionIdentity = runtime.getAppIdentity();
                    collectionIdentity.assertInitialized();
                    if (TextUtils.isEmpty(collectionIdentity.adMobAppId)) {
                        break startup;
                    }
                }
                boolean collectionEnabled = runtime.isMeasurementEnabled();
                SharedPreferences cached = prefs.cachedPreferences;
                // The deferred-collection preference is written only when the cached preferences
                // lack it and collection is not deactivated in the manifest. It holds the inverse
                // of the enabled state: enabled collection stores false.
                if (cached == null || !cached.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                    if (deactivated == null || !deactivated) {
                        prefs.setDeferredCollection(!collectionEnabled);
                    }
                }
                if (collectionEnabled) {
                    AnalyticsRuntime.requireStarted(core);
                    core.startCollection();
                }
                SessionMonitor sessionMonitor = runtime.sessionMonitor;
                AnalyticsRuntime.requireStarted(sessionMonitor);
                sessionMonitor.engagement.reset();
                // A fresh, empty AtomicReference is passed, and nothing here reads it afterwards.
                runtime.getServiceConnector().requestInstanceId(new AtomicReference<>());
                ServiceConnector serviceConnector = runtime.getServiceConnector();
                Bundle defaultParams = prefs.defaultParams.getBundle();
                serviceConnector.assertOnWorker();
                serviceConnector.assertInitialized();
                // App data is built with false and sent to the service together with the stored
                // default parameters, in an IndexedTask of kind 21.
                AppData appData = serviceConnector.buildAppData(false);
                serviceConnector.runOnService(new queuedtasks.IndexedTask(serviceConnector, appData, defaultParams, 21));
            }
        }
        K4_2.a();
        // Uses the same flag and trigger-mode check as the receiver registration above. Here a
        // BackgroundTask is started on a new plain Thread.
        if (config.isEnabled(null, analytics.Flags.TRIGGERS)) {
            AnalyticsRuntime.requireCreated(utils);
            utils.assertOnWorker();
            if (utils.getTriggerMode() == 1L) {
                AnalyticsRuntime.requireStarted(core);
                analytics.BackgroundTask task = new analytics.BackgroundTask(core, 0);
                new Thread(task).start();
            }
        }
        // Set last, on every path through the method that does not throw, including the early exit
        // from the startup block.
        prefs.startupDone.set(true);
    }

    /**
     * Clears or sets the requested user property for the app, if its app data is known.
     */
    private void updateUserProperty() {
        // Kind 20: checkReady runs before anything else. A null property value means clear and any
        // other value means set. Both paths require a non-null app id and do nothing when the
        // engine has no app data for it.
        ServiceTaskHost host = (ServiceTaskHost) argument;
        host.engine.checkReady();
        analytics.UserPropertyRequest request = (analytics.UserPropertyRequest) target;
        if (request.property.getValue() == null) {
            MeasurementEngine engine = ((ServiceTaskHost) argument).engine;
            analytics.UserPropertyRequest clearRequest = (analytics.UserPropertyRequest) target;
            String appId = clearRequest.appId;
            checks.Checks.requireNonNull(appId);
            AppData appData = engine.getAppData(appId);
            if (appData != null) {
                engine.clearUserProperty(clearRequest, appData);
                return;
            }
            return;
        }
        MeasurementEngine setEngine = ((ServiceTaskHost) argument).engine;
        analytics.UserPropertyRequest setRequest = (analytics.UserPropertyRequest) target;
        String setAppId = setRequest.appId;
        checks.Checks.requireNonNull(setAppId);
        AppData setAppData = setEngine.getAppData(setAppId);
        if (setAppData != null) {
            setEngine.setUserProperty(setRequest, setAppData);
        }
    }

    /**
     * On Android 11 and later, queues every trigger that is newer than the stored time for its key.
     */
    private void addPendingTriggers() {
        // Kind 21: the argument is the trigger list and the target is the core. Below API 30
        // nothing happens, not even processTriggers.
        List list = (List) argument;
        ((AnalyticsCore) target).assertOnWorker();
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray triggerTimes = ((AnalyticsCore) target).getPrefs().getTriggerTimes();
            for (Object obj : list) {
                Trigger trigger = (Trigger) obj;
                // A trigger is queued when its key has no stored time or the stored time is older.
                // Example: with 100 stored for key 3, a trigger at 150 is queued and one at 100 is
                // not. processTriggers runs once after the whole list.
                if (!triggerTimes.contains(trigger.key) || ((Long) triggerTimes.get(trigger.key)).longValue() < trigger.timestamp) {
                    ((AnalyticsCore) target).getPendingTriggers().add(trigger);
                }
            }
            ((AnalyticsCore) target).processTriggers();
        }
    }

    /**
     * Installs the event interceptor; a different one may only replace none.
     */
    private void setEventInterceptor() {
        // Kind 22: the core comes from the argument service's b field, and the target is the
        // interceptor to install.
        AnalyticsCore core = ((AppMeasurementDynamiteService) argument).b.core;
        AnalyticsRuntime.requireStarted(core);
        g2_2 interceptor = (g2_2) target;
        core.assertOnWorker();
        core.assertInitialized();
        // A null interceptor always clears the current one, and passing the current interceptor
        // again is accepted. A different non-null one passes the state check only when none is
        // set.
        if (interceptor != null) {
            g2_2 current = core.eventInterceptor;
            if (interceptor != current) {
                checks.Checks.requireState("EventInterceptor already set.", current == null);
            }
        }
        core.eventInterceptor = interceptor;
    }

    /**
     * Stores the new id and resets the identity if it replaced a different one.
     */
    private void updateCurrentId() {
        // Kind 23: the target is the core and the argument is the new id string.
        AnalyticsCore core = (AnalyticsCore) target;
        String id = (String) argument;
        analytics.AppIdentity identity = core.getAppIdentity();
        String current = identity.currentId;
        // Counts as changed only when an id was already set and differs. "a" then "b" resets; null
        // then "a" and "a" then "a" do not. The new id is always stored before any reset.
        boolean changed = (current == null || current.equals(id)) ? false : true;
        identity.currentId = id;
        if (changed) {
            core.getAppIdentity().resetId();
        }
    }

    /**
     * Sends the current session id to the receiver, or null when consent is missing or no session is active.
     */
    private void sendSessionId() {
        // Kind 24: the target is the receiver and the argument is the core.
        Long sessionId;
        Z_2 receiver = (Z_2) target;
        sessions.SessionTracker tracker = ((AnalyticsCore) argument).getSessionTracker();
        // Null results from three cases: no analytics-storage consent, which is also logged; a
        // session that has expired at the current wall-clock time; or a stored last session id of
        // 0.
        if (!tracker.getPrefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            tracker.getLogger().notice.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
        } else {
            AnalyticsPrefs prefs = tracker.getPrefs();
            if (!prefs.isSessionExpired(System.currentTimeMillis()) && tracker.getPrefs().lastSessionId.get() != 0L) {
                sessionId = tracker.getPrefs().lastSessionId.get();
            } else {
                sessionId = null;
            }
        }
        if (sessionId != null) {
            AnalyticsUtils utils = ((AnalyticsRuntime) ((AnalyticsCore) argument).runtime).utils;
            AnalyticsRuntime.requireCreated(utils);
            utils.sendLong(receiver, sessionId);
            return;
        }
        // In the null case the receiver is called directly with null. A RemoteException from that
        // call is logged and not rethrown.
        try {
            receiver.k(null);
        } catch (RemoteException e) {
            AnalyticsRuntime runtime = (AnalyticsRuntime) ((AnalyticsCore) argument).runtime;
            AnalyticsRuntime.requireReady(runtime.logger);
            runtime.logger.error.logValue(e, "getSessionId failed with exception");
        }
    }

    /**
     * Stores the proposed DMA consent if its source may override the stored one and passes it to the service.
     */
    private void applyDmaConsent() {
        // Kind 25: the target is the proposed DMA consent and the argument is the core.
        AnalyticsPrefs prefs = ((AnalyticsCore) argument).getPrefs();
        analytics.DmaConsent proposed = (analytics.DmaConsent) target;
        prefs.assertOnWorker();
        prefs.assertOnWorker();
        int storedSource = analytics.DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        int proposedSource = proposed.source;
        // canOverride takes the proposed source first and the stored source second. When it
        // refuses, nothing is stored and only an info log records the proposed source.
        if (ConsentState.canOverride(proposedSource, storedSource)) {
            SharedPreferences.Editor edit = prefs.getPreferences().edit();
            edit.putString("dma_consent_settings", proposed.serialized);
            edit.apply();
            ((AnalyticsCore) argument).getLogger().verbose.logValue(proposed, "Setting DMA consent(FE)");
            ServiceConnector connector = ((AnalyticsCore) argument).getServiceConnector();
            connector.assertOnWorker();
            connector.assertInitialized();
            // After storing, a remote connection whose GMS version is below 241200 is reconnected
            // with false instead of receiving a task. Otherwise a ServiceTask of kind 0 runs on
            // the service.
            if (connector.isRemote() && connector.getUtils().getGmsVersion() < 241200) {
                ((AnalyticsCore) argument).getServiceConnector().reconnect(false);
                return;
            }
            ServiceConnector serviceConnector = ((AnalyticsCore) argument).getServiceConnector();
            serviceConnector.assertOnWorker();
            serviceConnector.assertInitialized();
            serviceConnector.runOnService(new ServiceTask(serviceConnector, 0));
            return;
        }
        ((AnalyticsCore) argument).getLogger().info.logValue(Integer.valueOf(proposed.source), "Lower precedence consent source ignored, proposed source");
    }

    /**
     * Kind 26: the target Boolean is passed unchanged, with true as the second argument.
     */
    private void setMeasurementEnabled() {
        ((AnalyticsCore) argument).setMeasurementEnabled((Boolean) target, true);
    }

    /**
     * Sends the current screen, or an empty one, to the measurement service.
     */
    private void sendCurrentScreen() {
        // Kind 27: the target is the screen and the argument is the connector.
        ServiceConnector connector = (ServiceConnector) argument;
        analytics.MeasurementService service = connector.service;
        // Without a bound service, the screen is dropped with an error log, and nothing here
        // retries it.
        if (service == null) {
            connector.getLogger().error.log("Failed to send current screen to service");
            return;
        }
        // The try covers the call and recordServiceUse, so the use is recorded only when
        // setCurrentScreen returns without a RemoteException.
        try {
            ScreenInfo screen = (ScreenInfo) target;
            // A null target means no current screen, so id 0 with a null name and class is sent.
            // Every call carries this app's package name.
            if (screen == null) {
                service.setCurrentScreen(0L, null, null, ((ServiceConnector) argument).getContext().getPackageName());
            } else {
                service.setCurrentScreen(screen.id, screen.name, screen.className, ((ServiceConnector) argument).getContext().getPackageName());
            }
            ((ServiceConnector) argument).recordServiceUse();
        } catch (RemoteException e) {
            ((ServiceConnector) argument).getLogger().error.logValue(e, "Failed to send current screen to the service");
        }
    }

    /**
     * Drops the lost service and connects again.
     */
    private void onServiceDisconnected() {
        // Kind 28: the target is the lost component's name and the argument is the connection
        // handler.
        ServiceConnector connector = ((ServiceConnectionHandler) argument).connector;
        ComponentName componentName = (ComponentName) target;
        connector.assertOnWorker();
        // Acts only while a service is held. Repeated disconnect callbacks therefore reconnect
        // once, since the reference is cleared before connect is called.
        if (connector.service != null) {
            connector.service = null;
            connector.getLogger().verbose.logValue(componentName, "Disconnected from device MeasurementService");
            connector.assertOnWorker();
            connector.connect();
        }
    }

    /**
     * Adds the argument task to the engine's pending tasks, then runs them.
     */
    private void queueExecutedAction() {
        // Used for kind 29, set by the two-argument constructor, and for any other kind outside 0
        // to 28.
        MeasurementEngine engine = (MeasurementEngine) this.target;
        engine.checkReady();
        MeasurementEngine queueEngine = (MeasurementEngine) this.target;
        Runnable runnable = (Runnable) this.argument;
        queueEngine.getWorker().assertOnWorker();
        // The pending list is created on first use, on the worker thread asserted above. The new
        // task goes after any already waiting, then runPending is called.
        if (queueEngine.pendingTasks == null) {
            queueEngine.pendingTasks = new ArrayList<>();
        }
        queueEngine.pendingTasks.add(runnable);
        ((MeasurementEngine) this.target).runPending();
    }


    /**
     * Each handler casts these fields to the types its kind needs. A kind paired with objects of
     * other types fails with ClassCastException when run is called, not at construction.
     */
    public final Object target;
    public final Object argument;
    /**
     * Selects the handler in run: 0 to 28 have their own cases, and every other value goes to
     * queueExecutedAction.
     */
    public final int kind;

    /**
     * The parameter order differs between constructors: here argument comes first and target
     * second, while the three-argument constructor below takes target, kind and argument.
     */
    public DispatchRunnable(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind 29, which run sends to the default branch, with the engine as target and the task
     * as argument.
     */
    public DispatchRunnable(MeasurementEngine engine, Runnable runnable) {
        this.kind = 29;
        this.target = engine;
        this.argument = runnable;
    }

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // All three fields are final, so an instance runs the same handler with the same objects
        // every time it is run.
        switch (this.kind) {
            case 0:
                storeArgument();
                break;
            case 1:
                unregisterCallbacks();
                break;
            case 2:
                stopActivity();
                break;
            case 3:
                dispatchFragmentList();
                break;
            case 4:
                commitFragment();
                break;
            case 5:
                failWithNull();
                break;
            case 6:
                runAndRelease();
                break;
            case 7:
                scheduleWork();
                break;
            case 8:
                notifyListeners();
                break;
            case 9:
                runAndUnlock();
                break;
            case 10:
                completeStoppedWork();
                break;
            case 11:
                runBackgroundMaintenance();
                break;
            case 12:
                runWithStrictMode();
                break;
            case 13:
                onServiceConnected();
                break;
            case 14:
                timeOutRequest();
                break;
            case 15:
                finishConnection();
                break;
            case 16:
                onSignInComplete();
                break;
            case 17:
                presentResolutionError();
                break;
            case 18:
                runDelayedTask();
                break;
            case 19:
                initializeService();
                break;
            case 20:
                updateUserProperty();
                break;
            case 21:
                addPendingTriggers();
                break;
            case 22:
                setEventInterceptor();
                break;
            case 23:
                updateCurrentId();
                break;
            case 24:
                sendSessionId();
                break;
            case 25:
                applyDmaConsent();
                break;
            case 26:
                setMeasurementEnabled();
                break;
            case 27:
                sendCurrentScreen();
                break;
            case 28:
                onServiceDisconnected();
                break;
            default:
                queueExecutedAction();
        }
    }

    /**
     * Kind 0: stores the argument object on the target's recreatingActivity field, with no type
     * check on the argument.
     */
    private void storeArgument() {
        ((RecreationCallbacks) target).recreatingActivity = argument;
    }

    /**
     * Kind 1: the argument is the Application and the target is the callbacks object being
     * removed.
     */
    private void unregisterCallbacks() {
        ((Application) argument).unregisterActivityLifecycleCallbacks((RecreationCallbacks) target);
    }

    private void stopActivity() {
        try {
            // The Method that takes a reason string is preferred when ViewContract holds one.
            // Otherwise performStop is called with the same target and false. Both are invoked
            // with the argument as the receiver.
            Method method = ViewContract.performStopWithReason;
            if (method != null) {
                method.invoke(argument, target, Boolean.FALSE, "AppCompat recreation");
            } else {
                ViewContract.performStop.invoke(argument, target, Boolean.FALSE);
            }
        } catch (RuntimeException e) {
            // Only a plain RuntimeException, not a subclass, whose message starts with "Unable to
            // stop" is rethrown. Any other RuntimeException is dropped without a log. Exceptions
            // raised inside the invoked method arrive wrapped in the checked
            // InvocationTargetException, so they are logged by the last catch.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable th) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
        }
    }
}
