/*
 * Single-method interface receiving a sellers list with page and total-page numbers.
 */
package app.sellers;

import java.util.ArrayList;

public interface SellersView {
   void onSellersLoaded(ArrayList sellers, int page, int totalPages);
}
