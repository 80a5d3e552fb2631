/*
 * Holds the views of the certificate filter dialog: one image, four text views and a recycler
 * view. Both constructors fill the same six fields from differently ordered arguments and do not
 * store the LinearLayout argument. inflate finds each view by id without a null check, so a
 * missing id leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galnebex.authentic_detective.R;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class CardBinding {
    public final AImageView imageView;
    public final ATextView textB;
    public final ATextView textC;
    public final ATextView textD;
    public final ATextView textE;
    public final ARecyclerView recyclerView;

    public CardBinding(LinearLayout linearLayout, AImageView aImageView, ATextView aTextView, ATextView aTextView2, ATextView aTextView3, ATextView aTextView4, ARecyclerView aRecyclerView) {
        this.imageView = aImageView;
        this.textB = aTextView;
        this.textC = aTextView2;
        this.textD = aTextView3;
        this.textE = aTextView4;
        this.recyclerView = aRecyclerView;
    }

    /**
     * Fills the same fields as the first constructor but takes two texts, the image, the list,
     * then two more texts. Callers must pass the arguments in this order.
     */
    public CardBinding(LinearLayout linearLayout, ATextView aTextView, ATextView aTextView2, AImageView aImageView, ARecyclerView aRecyclerView, ATextView aTextView3, ATextView aTextView4) {
        this.textB = aTextView;
        this.textC = aTextView2;
        this.imageView = aImageView;
        this.recyclerView = aRecyclerView;
        this.textD = aTextView3;
        this.textE = aTextView4;
    }

    private LinearLayout root;

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the certificate filter sheet: close image, reset, the two sort options, apply and
     * the brand list, in the first constructor's order.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.dialog_certificate_filter, null, false);
        CardBinding binding = new CardBinding(rootView,
                (AImageView) rootView.findViewById(R.id.filterClose),
                (ATextView) rootView.findViewById(R.id.filterReset),
                (ATextView) rootView.findViewById(R.id.sortDefault),
                (ATextView) rootView.findViewById(R.id.sortOther),
                (ATextView) rootView.findViewById(R.id.filterApply),
                (ARecyclerView) rootView.findViewById(R.id.filterBrands));
        // Set here because neither constructor stores the root. A binding built directly through a
        // constructor returns null from getRoot.
        binding.root = rootView;
        return binding;
    }
}
