package app.forum.ui;

/**
 * Taps on the forum home's categories list; they select the category as the popular list does.
 */
public final class LaunchResultCallback extends ClickListener {
    public LaunchResultCallback(ForumHomeFragment fragment) {
        // All behaviour comes from ClickListener; only the name differs.
        super(fragment);
    }
}
