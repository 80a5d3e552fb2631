package app.presenter;

/**
 * The screen that SubscriptionPresenter drives; the presenter casts it to the activity itself.
 */
public interface GroupBinding {
}
