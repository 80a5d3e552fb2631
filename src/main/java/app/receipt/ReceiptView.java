package app.receipt;

/**
 * The screen that receives receipt search results; callers reach it through its activity.
 */
public interface ReceiptView {
}
