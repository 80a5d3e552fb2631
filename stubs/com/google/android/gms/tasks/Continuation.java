// Stand-in for Google Play services Tasks' Continuation (play-services-tasks, AAR only): receives work run after a task completes, whose return value completes the next task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
