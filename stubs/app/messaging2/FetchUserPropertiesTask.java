// Stand-in for the Play services measurement client's task that asks the service for user properties
// (library internals, no job reaches them): puts the answer into the reference.
package app.messaging2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchUserPropertiesTask implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final SessionInfo session;
    public final boolean includeInternal;

    public FetchUserPropertiesTask(AppMeasurementService service, AtomicReference result, String appId, String origin, SessionInfo session, boolean includeInternal) {
        this.service = service;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.session = session;
        this.includeInternal = includeInternal;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                if (service.remoteService != null) {
                    result.set(service.remoteService.fetchUserProperties(appId, origin, includeInternal, session));
                }
            } catch (RemoteException e) {
                service.getLogger().error.log("Failed to get user properties", e);
            } finally {
                result.notifyAll();
            }
        }
    }
}
