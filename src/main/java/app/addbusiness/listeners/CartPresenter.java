package app.addbusiness.listeners;

/**
 * The add-business screen as its presenter (ViewDelegate) sees it; callbacks cast it to the
 * activity itself.
 */
public interface CartPresenter {
}
