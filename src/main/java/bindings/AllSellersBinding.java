package bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of a screen laid out as a root and eight children; the kind names the screen and decides
 * under which names the children are kept: 4 the sellers list, 5 the receipts screen.
 */
public final class AllSellersBinding {
    public final LinearLayout root;
    public final int kind;

    // Sellers list (kind 4)
    public View ivBack;
    public View btnClearFilter;
    public View ivFilter;
    public View etSearch;
    public View rvCountry;
    public View rvFilters;
    public View rvSellers;
    public View tvNoData;

    // Receipts (kind 5): back, start date, end date, search, generate, select all, list, list box
    public View firstTextView;
    public View secondTextView;
    public View startingDateView;
    public View thirdTextView;
    public View endingDateView;
    public View fourthTextView;
    public View searchButton;
    public View fifthTextView;
    public View actionButton;
    public View checkBox;
    public View selectAllCheckBox;
    public View recyclerView;
    public View receiptRVLayout;

    public AllSellersBinding(LinearLayout root, View first, View second, View third, View fourth, View fifth,
                             View sixth, View seventh, View eighth, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 4:
                ivBack = first;
                btnClearFilter = second;
                ivFilter = third;
                etSearch = fourth;
                rvCountry = fifth;
                rvFilters = sixth;
                rvSellers = seventh;
                tvNoData = eighth;
                break;
            case 5:
                firstTextView = first;
                secondTextView = startingDateView = second;
                thirdTextView = endingDateView = third;
                fourthTextView = searchButton = fourth;
                fifthTextView = actionButton = fifth;
                checkBox = selectAllCheckBox = sixth;
                recyclerView = seventh;
                receiptRVLayout = eighth;
                break;
            default:
                break;
        }
    }

    public LinearLayout getRoot() {
        return root;
    }
}
