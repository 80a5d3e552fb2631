// Stand-in for the Play services tasks library's completed Task (library internals, no job reaches them):
// a finished task with its result or the exception it failed with.
package tasks;

public final class SuccessTaskResult {
    public final Object result;
    public final Exception exception;

    public SuccessTaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
