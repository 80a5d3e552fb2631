// Stand-in for the Play services base AIDL stub (library internals, no job reaches them): a local binder
// attached under its descriptor.
package stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseStub extends Binder implements IInterface {
    public final int version;

    public BaseStub(String descriptor, int version) {
        this.version = version;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
