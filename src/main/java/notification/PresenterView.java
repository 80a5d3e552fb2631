package notification;

/**
 * The notifications tab as PresenterHolder sees it; callbacks cast it to CreateReceiptFragment.
 */
public interface PresenterView {
}
