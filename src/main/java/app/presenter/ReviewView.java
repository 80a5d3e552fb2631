package app.presenter;

/**
 * The screen that shows a profile's reviews to its presenter.
 */
public interface ReviewView {
}
