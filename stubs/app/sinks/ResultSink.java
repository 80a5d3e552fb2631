// Stand-in for a library's result sink (internals folded into app.handlers.ResultHandler's last kinds): receives one
// value.
package app.sinks;

public interface ResultSink {
    void send(Object value);
}
