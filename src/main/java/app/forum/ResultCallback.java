/*
 * Routes a delivered result to one of PostDialogState's two handlers, fixed per instance.
 */
package app.forum;

/**
 * Sends an activity result to the controller; kinds 0 and 1 go to onPostDetailResult, and every other
 * kind to onPostEditResult.
 */
public final class ResultCallback implements c.b_2 {
    /**
     * Any value above 1, and any negative value, reaches onPostEditResult.
     */
    public final int kind;
    public final PostDialogState controller;

    public ResultCallback(PostDialogState controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void i(Object o) {
        // The cast throws ClassCastException if the delivered object is of another type.
        c.a_2 result = (c.a_2) o;
        switch (kind) {
            case 0: {
                controller.onPostDetailResult(result);
                return;
            }
            case 1: {
                controller.onPostDetailResult(result);
                return;
            }
            case 2: {
                controller.onPostEditResult(result);
                return;
            }
            default: {
                controller.onPostEditResult(result);
                return;
            }
        }
    }

}
