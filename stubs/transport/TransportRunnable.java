// Stand-in for a gRPC transport task (library internals, no job reaches them): a kind of work for a session.
package transport;

public final class TransportRunnable implements Runnable {
    public final int kind;
    public final TransportSession session;

    public TransportRunnable(int kind, TransportSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void run() {
        session.transport = null;
    }
}
