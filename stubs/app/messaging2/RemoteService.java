// Stand-in for the Play services measurement service AIDL interface (library internals, no job reaches
// them): the user-properties call.
package app.messaging2;

import android.os.RemoteException;

import java.util.List;

public interface RemoteService {
    List fetchUserProperties(String appId, String origin, boolean includeInternal, SessionInfo session) throws RemoteException;
}
