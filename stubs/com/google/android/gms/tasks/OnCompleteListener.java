// Stand-in for Google Play services Tasks' OnCompleteListener (play-services-tasks, AAR only): receives a task's completion, successful or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
