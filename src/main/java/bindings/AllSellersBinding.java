package bindings;

import android.view.View;

/**
 * Views of a screen laid out as a root and eight children; the kind names the screen and decides
 * under which names the children are kept: 4 the sellers list, 5 the receipts screen, 6 the
 * featured-business card of the feed, 8 the four-image grid of a feed post.
 */
public final class AllSellersBinding {
    /**
     * Root is set for every kind; only the child fields depend on the kind.
     */
    public final View root;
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

    // Featured business in the feed (kind 6): logo, rating bar and the texts
    public View logoView;
    public View ratingBar;
    public View countryView;
    public View websiteView;
    public View nameView;
    public View ratingView;
    public View reviewsView;

    // Certificate row of the mentions list (kind 7): the certificate photo, the state icon, the
    // texts and the "more" button
    public View imageView;
    public View photo;
    public View tintIcon;
    public View moreButton;
    public View brandText;
    public View dateText;
    public View modelText;
    public View morePhotosMessage;
    public View orderText;

    // Four-image grid (kind 8)
    public View ivOne;
    public View ivSecond;
    public View ivThird;
    public View ivForth;

    public AllSellersBinding(View root, View first, View second, View third, View fourth, View fifth,
                             View sixth, View seventh, View eighth, int kind) {
        this.root = root;
        this.kind = kind;
        // Only the fields of the given kind are set, and every other group stays null. A kind not
        // listed here leaves every child field null.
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
                // Each chained assignment gives one view two names, so both always refer to the
                // same view.
                secondTextView = startingDateView = second;
                thirdTextView = endingDateView = third;
                fourthTextView = searchButton = fourth;
                fifthTextView = actionButton = fifth;
                checkBox = selectAllCheckBox = sixth;
                recyclerView = seventh;
                receiptRVLayout = eighth;
                break;
            case 6:
                // Kind 6 keeps no name for the first child.
                logoView = second;
                ratingBar = third;
                countryView = fourth;
                websiteView = fifth;
                nameView = sixth;
                ratingView = seventh;
                reviewsView = eighth;
                break;
            case 7:
                // For kind 7 the first child is the more button, so the argument order differs
                // from the field list.
                moreButton = first;
                // imageView and photo are the same view.
                imageView = photo = second;
                tintIcon = third;
                brandText = fourth;
                dateText = fifth;
                modelText = sixth;
                morePhotosMessage = seventh;
                orderText = eighth;
                break;
            case 8:
                // Kind 8 keeps only the first four children; the fifth to eighth are not kept.
                ivOne = first;
                ivSecond = second;
                ivThird = third;
                ivForth = fourth;
                break;
            default:
                break;
        }
    }

    public View getRoot() {
        return root;
    }

    /** The certificate row's divider is the row itself: its background marks the row's state. */
    public View getDivider() {
        return root;
    }
}
