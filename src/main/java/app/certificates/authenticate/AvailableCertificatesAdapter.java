/*
 * Binds certificate queries into list rows and turns row taps into listener events. Items live in
 * a plain list that setItems replaces as a whole. Each bind looks up the row's child views and
 * fills in the type label and colour, product details and a PDF thumbnail. It then attaches two
 * click listeners that carry the bound position. Those listeners read the list and the selectable
 * flag from this adapter when tapped, so they see whatever list is current at that moment.
 */
package app.certificates.authenticate;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaginatedAdapter;
import app.network.callback.ItemViewHolder;

import com.bumptech.glide.m_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import helpers.ImageLoader;
import checks.NullChecks;
import listeners.CommentActionListener;
import text.StringUtils;

import java.util.ArrayList;

/**
 * Adapter to show certificates
 */
public final class AvailableCertificatesAdapter extends PaginatedAdapter {

    public final CommentActionListener listener;

    /**
     * List of certificates
     */
    public ArrayList<CertificateQuery> items2 = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder createContentHolder(int v, LayoutInflater i, RecyclerView parent) {
        View view = b0_2.d(parent, "parent", 2131558616, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void bindContentHolder(RecyclerView.ViewHolder holder, int position, Object t) {
        CertificateQuery item = (CertificateQuery) t;
        View root = holder.itemView;

        // Each required child view is looked up by id, and a missing one aborts binding with a
        // NullPointerException naming the resource. A layout lacking any of these nine views
        // therefore fails on the first bind.
        ATextView certificateType = (ATextView) NullChecks.findChildViewById(2131361900, root);
        if (certificateType == null) throw missingView(root, 2131361900);
        View actionImage = (AImageView) NullChecks.findChildViewById(2131362074, root);
        if (actionImage == null) throw missingView(root, 2131362074);
        AImageView image = (AImageView) NullChecks.findChildViewById(2131362455, root);
        if (image == null) throw missingView(root, 2131362455);
        ATextView brandName = (ATextView) NullChecks.findChildViewById(2131363037, root);
        if (brandName == null) throw missingView(root, 2131363037);
        ATextView orderId = (ATextView) NullChecks.findChildViewById(2131363040, root);
        if (orderId == null) throw missingView(root, 2131363040);
        ATextView dateTextView = (ATextView) NullChecks.findChildViewById(2131363052, root);
        if (dateTextView == null) throw missingView(root, 2131363052);
        ATextView modelNumber = (ATextView) NullChecks.findChildViewById(2131363081, root);
        if (modelNumber == null) throw missingView(root, 2131363081);
        ATextView productName = (ATextView) NullChecks.findChildViewById(2131363082, root);
        if (productName == null) throw missingView(root, 2131363082);
        ATextView sku = (ATextView) NullChecks.findChildViewById(2131363124, root);
        if (sku == null) throw missingView(root, 2131363124);

        // A certificate whose COA number equals "Inconclusive" is shown as refunded. The same test
        // is repeated for the label here, the colour below and the thumbnail type further down.
        if (NullChecks.areEqual(item.certificate().getCOANumber(), "Inconclusive")) {
            certificateType.setText("Unverified - Refunded");
        } else {
            certificateType.setText(item.certificate().certificateType().getParam());
        }

        @ColorRes int color;
        if (NullChecks.areEqual(item.certificate().getCOANumber(), "Inconclusive"))
            color = 2131100525;
        else
            color = item.certificate().certificateType().getColor();
        certificateType.setBackgroundColor(root.getContext().getResources().getColor(color, null));

        // An empty SKU hides its text view; the formatted text is still set below, so an empty SKU
        // only changes visibility.
        sku.setVisibility(
                item.sku().length() > 0 ? View.VISIBLE : View.GONE);

        productName.setText(item.certificate().productName());
        brandName.setText(item.brandName());
        dateTextView.setText(item.certificate().getDate());
        orderId.setText(root.getContext().getString(2131952057, item.orderNumber()));
        modelNumber.setText(root.getContext().getString(2131951984, item.model()));
        sku.setText(root.getContext().getString(2131952110, item.sku()));

        StorageTypes type = StorageTypes.PDF_THUMBNAIL;
        if (NullChecks.areEqual(item.certificate()
                .getCOANumber(), "Inconclusive")) type = StorageTypes.PDF_INCONCLUSIVE_THUMBNAIL;

        // The thumbnail name is derived from the PDF link, e.g. "files/123.pdf" becomes
        // "files/123.png", and is loaded with the storage type chosen above.
        String name =
                StringUtils.replace(item.certificate().pdfLink(), ".pdf", ".png");
        m_2 cachedGlideRequest = ImageLoader.loadThumbnail(root.getContext(), type, name);

        // When the loader returns null the image view is left untouched, so a recycled row keeps
        // its previous picture.
        if (null != cachedGlideRequest) {
            cachedGlideRequest.E(image);
        }

        // Handle item click action
        root.setOnClickListener(new CertificateClickListener(this, position, 0));
        // The action image passes mode 1, which CertificateClickListener turns into event 1 or 2
        // from the selectable flag; the row itself passes mode 0.
        actionImage.setOnClickListener(new CertificateClickListener(this, position, 1));
    }

    // Same error that view binding reports for a missing view
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasMorePages() {
        // Always answers false, so no further page is signalled from this adapter.
        return false;
    }

    @Override
    public final void setItems(ArrayList val) {
        // Stores the caller's list itself, so edits made through items2 elsewhere, such as note
        // updates after an activity result, change the same objects.
        items2 = val;
    }

    @Override
    public final ArrayList getItems() {
        return items2;
    }

    /**
     * Decides which event the action image sends: true gives event 1, false gives event 2.
     */
    public final boolean selectable;

    /**
     * Adapter to show certificates
     *
     * @param listener   On Click Listener
     * @param selectable chooses the event sent when the action image is clicked
     */
    public AvailableCertificatesAdapter(ItemActionListener listener, boolean selectable) {
        this.listener = listener;
        this.selectable = selectable;
    }

}
