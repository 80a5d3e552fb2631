// Stand-in for the Play services tasks library's completion listener (library internals that the
// project's multi-kind callbacks implement; no job reaches them).
package app.util;

public interface TaskCallback {
    void onTaskComplete(TaskResult result);
}
