package app.reviews;

/**
 * The all-reviews screen as its presenter and callback see it; they reach it through its activity.
 */
public interface ReviewsView {
}
