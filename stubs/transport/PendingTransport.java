// Stand-in for gRPC's delayed client transport (library internals, no job reaches them): the call waiting on it, its reconnect task,
// and the executor its work runs on.
package transport;

import java.util.concurrent.Executor;

import rpc.CallOptions;

public class PendingTransport implements Executor {
    public CallOptions pendingCall;
    public Object reconnectTask;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
