// Stand-in for the Play services measurement client's service connection (library internals, no job
// reaches them): its remote service, log, work queue and result delivery.
package app.messaging2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.Z_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppMeasurementService extends ServiceBase {
    public RemoteService remoteService;
    public SessionInfo sessionInfo = new SessionInfo();
    private final Executor worker = Executors.newSingleThreadExecutor();
    private final MeasurementLog log = new MeasurementLog();
    private final Callbacks callbacks = new Callbacks();

    public void checkInit() {
    }

    public void checkConnected() {
    }

    public SessionInfo getSessionInfo(boolean forceRefresh) {
        return sessionInfo;
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }

    public void releaseClient() {
    }

    public MeasurementLog getLogger() {
        return log;
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    /** The measurement log, with one channel per level. */
    public static final class MeasurementLog {
        public final Channel error = new Channel(Log.ERROR);
    }

    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object... parts) {
            StringBuilder line = new StringBuilder();
            for (Object part : parts) {
                line.append(part).append(' ');
            }
            Log.println(priority, "FA", line.toString().trim());
        }
    }

    /** Hands a result Bundle to a caller's receiver. */
    public static final class Callbacks {
        public void deliver(Z_2 receiver, Bundle result) {
            try {
                receiver.k(result);
            } catch (RemoteException e) {
                Log.w("FA", "Failed to deliver result", e);
            }
        }
    }
}
