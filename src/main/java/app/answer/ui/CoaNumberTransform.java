package app.answer.ui;

/**
 * The join-questions screen as its presenter sees it; the callbacks cast it to the activity to show
 * messages and loading.
 */
public interface CoaNumberTransform {
}
