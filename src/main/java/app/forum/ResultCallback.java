package app.forum;

/**
 * Sends an activity result to the controller; kinds 0 and 1 go to onPostResult, and every other
 * kind to onDetailResult.
 */
public final class ResultCallback implements c.b_2 {
    public final int kind;
    public final FeedController controller;

    public ResultCallback(FeedController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void i(Object o) {
        c.a_2 result = (c.a_2) o;
        switch (kind) {
            case 0: {
                controller.onPostResult(result);
                return;
            }
            case 1: {
                controller.onPostResult(result);
                return;
            }
            case 2: {
                controller.onDetailResult(result);
                return;
            }
            default: {
                controller.onDetailResult(result);
                return;
            }
        }
    }

}
