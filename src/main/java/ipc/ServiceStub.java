/*
 * Abstract service-side base for RemoteService, which builds BaseStub with null and 0.
 */
package ipc;

import stub.BaseStub;

public abstract class ServiceStub extends BaseStub implements RemoteService {

    public static final int VERSION = 0;

    protected ServiceStub() {
        super(null, 0);
    }
}
