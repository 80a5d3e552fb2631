// Stand-in for the Play services tasks library's completed Task (library internals): a finished
// task; empty when it succeeded without a value.
package app.util;

public class SuccessTaskResult implements TaskResult {
    public final boolean empty;
    private final Object value;
    private final Exception error;

    public SuccessTaskResult(Object value, Exception error) {
        this.value = value;
        this.error = error;
        this.empty = value == null;
    }

    @Override
    public Exception getError() {
        return error;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
