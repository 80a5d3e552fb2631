// Stand-in for the Play services measurement service AIDL interface (library internals, no job reaches
// them).
package ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
