// Stand-in for Google Play services Tasks' RuntimeExecutionException (play-services-tasks, AAR only):
// thrown by getResult() of a task that failed, wrapping its exception.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
