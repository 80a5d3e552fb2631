// Stand-in for the retried action of an outside library's backoff helper (library internals, no job reaches
// them): retry/BackoffScheduler only stores it.
package actions;

public interface RetryAction {
    void run();
}
