// Stand-in for the Play services Tasks helper, minified under the name GroupView (library internals, no
// job reaches them): a task already failed with the exception.
package taskutil;

import tasks.SuccessTaskResult;

public final class GroupView {
    private GroupView() {
    }

    public static SuccessTaskResult failed(Exception exception) {
        return new SuccessTaskResult(null, exception);
    }
}
