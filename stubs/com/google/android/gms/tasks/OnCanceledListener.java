// Stand-in for Google Play services Tasks' OnCanceledListener (play-services-tasks, AAR only): receives a task's cancellation.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
