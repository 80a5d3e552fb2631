/*
 * Runs one of two user-property steps, picked by the constructor used. Mode 0 runs on a host: it
 * checks that the measurement service is initialised and connected, reads its session info and
 * queues a FetchUserPropertiesTask there. Mode 1 calls the remote service directly and hands the
 * callback a bundle whatever happens, empty when the call cannot be made or fails.
 */
package app.messaging2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.Z_2;

import java.util.concurrent.atomic.AtomicReference;

import session.SessionHelper;

public final class UserPropertiesTask implements Runnable {

    public final int mode;
    public final String appId;
    public final Object result;  // AtomicReference in mode 0, SessionInfo in mode 1
    public final String name;
    public final Object callback;
    public final boolean includeInternal;
    public final ServiceBase service;

    // Constructor for mode 0
    public UserPropertiesTask(ServiceHost appMeasurementHost, AtomicReference atomicRef, 
                              String origin, String name, boolean includeInternal) {
        // In mode 0 the name field holds the origin argument and callback holds the name argument;
        // run passes them to FetchUserPropertiesTask in that order.
        this.mode = 0;
        this.result = atomicRef;
        this.appId = null;
        this.name = origin;
        this.callback = name;
        this.includeInternal = includeInternal;
        this.service = appMeasurementHost;
    }

    // Constructor for mode 1
    public UserPropertiesTask(AppMeasurementService service, String appId,
                              String originName, SessionInfo sessionInfo,
                              boolean includeInternal, Z_2 callback) {
        this.mode = 1;
        this.appId = appId;
        this.name = originName;
        this.result = sessionInfo;
        this.includeInternal = includeInternal;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ServiceBase srv = this.service;
        Object callback = this.callback;
        Object result = this.result;

        switch (mode) {
            case 0: {
                // Case 0: schedules the user properties fetch on the measurement service
                ServiceHost host = (ServiceHost) srv;
                
                AppMeasurementService logger = ((Logger) host.delegate).getMeasurementService();
                AtomicReference ref = (AtomicReference) result;
                String originName = (String) callback;
                
                // Both checks run before the session info is read and the task is queued.
                logger.checkInit();
                logger.checkConnected();
                SessionInfo sessionInfo = logger.getSessionInfo(false);
                logger.execute(new FetchUserPropertiesTask(
                    logger, ref, this.name, originName, sessionInfo, this.includeInternal));
                    
                break;
            }
            
            default: {
                // Case 1: fetches user properties from the remote service and delivers them as a bundle
                String appId = this.appId;
                // Starts empty so the callback still gets a bundle when the service is
                // disconnected or the call throws.
                Bundle result_bundle = new Bundle();
                AppMeasurementService service = (AppMeasurementService) srv;
                Z_2 cb = (Z_2) callback;

                try {
                    RemoteService remoteService = service.remoteService;
                    String name = this.name;
                    
                    // With no connection the error is logged and nothing is fetched; otherwise the
                    // session is checked, the remote result converted to a bundle and the client
                    // released.
                    if (remoteService == null) {
                        service.getLogger().error.log(appId, 
                            "Failed to get user properties; not connected to service", name);
                    } else {
                        SessionHelper.checkSession((SessionInfo) result);
                        result_bundle = BundleConverter.toBundle(remoteService.fetchUserProperties(
                            appId, name, this.includeInternal, (SessionInfo) result));
                        service.releaseClient();
                    }
                } catch (RemoteException remoteException) {
                    // A RemoteException is logged, not rethrown.
                    service.getLogger().error.log(appId, 
                        "Failed to get user properties; remote exception", remoteException);
                } finally {
                    // The finally block delivers the bundle on every path, including when an
                    // unchecked exception escapes.
                    service.getCallbacks().deliver(cb, result_bundle);
                }
                
                break;
            }
        }
    }
}
