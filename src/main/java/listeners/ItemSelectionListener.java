package listeners;

import app.adapters.LoadErrorController;

/**
 * Asked by a paged list for the next page; the controller shows a failed load's retry row.
 */
public interface ItemSelectionListener {

    /**
     * When a load fails, the listener should report it through controller so the retry row
     * appears.
     */
    void loadPage(int page, LoadErrorController controller);
}
