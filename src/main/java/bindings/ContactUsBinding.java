package bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of a row or screen with a linear root and five child views, reused by several layouts
 * and told apart by kind. Kind 11 is a poll option with an image: icon (also read as optionImage)
 * is the option's image, secondImage and selectedIcon follow, optionText is the option's text
 * and mainLayout the percent text. Kind 12 is a receipt row: brand, date, order number, payment
 * status and price texts. Kind 7 is the post-to screen.
 */
public final class ContactUsBinding {
    public final LinearLayout root;
    public final Object icon;
    public final Object optionImage;
    public final Object secondImage;
    public final Object selectedIcon;
    public final Object optionText;
    public final Object mainLayout;
    public final Object brandText;
    public final Object dateText;
    public final Object orderNumberText;
    public final Object paymentStatusText;
    public final Object priceText;
    // Kind 7, the post-to screen: back, see more, search field, no-data text and the group list
    public final Object btnFirst;
    public final Object btnSecond;
    public final Object etSearch;
    public final Object noData;
    public final Object recyclerView;
    public final int kind;

    /**
     * Every name is set for every kind, so each child carries up to four names. Only the names
     * listed for this binding's kind refer to the views they describe.
     */
    public ContactUsBinding(LinearLayout root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        // icon and optionImage are the same view.
        this.icon = first;
        this.optionImage = first;
        this.secondImage = second;
        this.selectedIcon = third;
        this.optionText = fourth;
        this.mainLayout = fifth;
        this.brandText = first;
        this.dateText = second;
        this.orderNumberText = third;
        this.paymentStatusText = fourth;
        this.priceText = fifth;
        this.btnFirst = first;
        this.btnSecond = second;
        this.etSearch = third;
        this.noData = fourth;
        this.recyclerView = fifth;
        // Kept so callers can tell which set of names applies.
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
