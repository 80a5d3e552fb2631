package app.api.callbacks;

/**
 * The authenticity-cards request screen as its view model sees it; the callbacks cast it to the
 * activity.
 */
public interface RequestCardView {
}
