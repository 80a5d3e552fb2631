/*
 * Callbacks a forum screen implements to show completion, empty state, rating and errors.
 */
package app.forum2;

public interface ForumView {
    void onComplete();

    void showEmpty();

    void showError(String error);

    void showRating(double value);

    void showErrorDialog(String error);
}
