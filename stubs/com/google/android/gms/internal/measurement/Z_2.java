// Stand-in for the minified Play services measurement result receiver (a Binder callback that is
// handed a Bundle).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface Z_2 {
    void k(Bundle result) throws RemoteException;
}
