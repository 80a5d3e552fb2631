// Stand-in for media3's ListenerSet.Event (library internals, no job reaches them): one event handed to
// each listener.
package o0;

public interface ListenerEvent {
    void dispatch(Object listener);
}
