package swipe;

import com.galnebex.authentic_detective.customUI.ASwipeLayout;

/**
 * The swipe listener of comment (kind 1) and reply (kind 0) rows. It holds no row, so a swipe
 * only moves the row itself and nothing else follows from it.
 */
public final class CommentSwipeListener implements ASwipeLayout.OnSwipeListener {
    /**
     * Stored but not read: comment and reply rows get the same empty handling.
     */
    public final int kind;

    public CommentSwipeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSwipe(ASwipeLayout layout, boolean toRight) {
    }
}
