// Stand-in for Google Play services Tasks' OnSuccessListener (play-services-tasks, AAR only): receives a task's result when it succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
