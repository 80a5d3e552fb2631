/*
 * Client-side proxy for RemoteService that passes the binder, descriptor and version to BaseProxy
 * unchanged.
 */
package ipc;

import android.os.IBinder;

import proxy.BaseProxy;

public final class ServiceProxy extends BaseProxy implements RemoteService {

	public ServiceProxy(IBinder iBinder, String DESCRIPTOR, int VERSION) {
		super(iBinder, DESCRIPTOR, VERSION);
	}
}
