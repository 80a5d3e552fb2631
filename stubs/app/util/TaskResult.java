// Stand-in for the Play services tasks library's Task (library internals): a finished task's
// value or the exception it failed with.
package app.util;

public interface TaskResult {
    Exception getError();

    Object getValue();
}
