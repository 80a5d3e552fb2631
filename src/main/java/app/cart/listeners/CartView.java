package app.cart.listeners;

/**
 * The screen that CartPresenter reports to; the presenter and its callbacks cast it to the cart
 * activity itself.
 */
public interface CartView {
}
