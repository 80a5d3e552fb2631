/*
 * Builds a chooser whose first row is the signed-in user and whose other rows are the
 * verified-seller businesses read from SessionHelper at construction. Each row shows a name, an
 * image requested through ImageLoader and a check icon. The user row's check shows when no
 * business id was given; a business row's check shows when its id string equals
 * selectedBusinessId. Whenever a row with a visible check is bound, selectionCallback is invoked
 * with that row's id (null for the user) and its name, so the callback fires during binding as
 * well. Clicks go to a TagClickListener that holds the row position and this adapter.
 */
package app.adapters;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.network.callback.ItemViewHolder;

import com.bumptech.glide.m_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.PairAssigner;

import parsing.NumberParser;

import contacts.ContactUsBinding;

import helpers.ImageLoader;

import session.SessionHelper;

import app.ui.adapter.TagClickListener;

public final class BusinessAdapter extends S_2 {
    public final Function2 selectionCallback;
    public final User currentUser;
    public final ArrayList<Business> businesses;
    public String selectedBusinessId;
    public boolean hasCheckedUser;

    public BusinessAdapter(Context context, Integer selectedBusinessId, PairAssigner selectionCallback) {
        super();
        NullChecks.checkNotNullParameter(context, "context");
        this.selectionCallback = selectionCallback;
        // The user and the business list are read from the session only once, here. Later changes
        // in the session do not reach this adapter.
        this.currentUser = SessionHelper.getUser(context);
        Iterable allBusinesses = SessionHelper.getBusinesses(context);
        ArrayList<Business> verified = new ArrayList<>();
        Iterator iterator = allBusinesses.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Business business = (Business) element;
            // Only businesses that pass isVerifiedSeller are kept, in the order the session
            // returned them.
            if (business.isVerifiedSeller()) {
                verified.add(business);
            }
        }

        this.businesses = verified;
        // hasCheckedUser starts true only when no business id was passed, so the user row is the
        // one checked by default.
        this.hasCheckedUser = selectedBusinessId == null;
        // The id is kept as a string so it can be compared with getBusinessID values; for example,
        // 42 becomes "42". A null id is mapped to an empty string instead of null.
        String br = selectedBusinessId != null ? selectedBusinessId.toString() : null;
        if (br == null) {
            br = "";
        }

        this.selectedBusinessId = br;
    }

    @Override
    public final int a() {
        // One extra row is added for the user. Three verified businesses give a count of 4, and an
        // empty business list still gives one user row.
        return businesses.size() + 1;
    }

    @Override
    public final void h(v0_2 holder, int position) {
        View itemView = holder.a;
        ContactUsBinding binding = ContactUsBinding.bind(itemView);
        View businessLogo = (AImageView) binding.businessLogo;
        NullChecks.checkNotNullExpression(businessLogo, "buisnessLogo");
        // The business logo shows only on business rows, never on the user row at position 0.
        businessLogo.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        Function2 action = this.selectionCallback;
        Object userOrBusinessImage = binding.profileImage;
        // Row 0 is the current user, the following rows are the verified businesses.
        if (position == 0) {
            View verifiedIcon = (AImageView) binding.ivVerified;
            NullChecks.checkNotNullExpression(verifiedIcon, "ivVerified");
            verifiedIcon.setVisibility(View.GONE);
            ((ATextView) binding.title).setText(currentUser.getUserName());
            Context context = itemView.getContext();
            NullChecks.checkNotNullExpression(context, "getContext(...)");
            // If ImageLoader returns no request, the profile image view is left as it was.
            m_2 request = ImageLoader.loadImage(context, StorageTypes.USER_PROFILE, currentUser.getUserPicture(), 2131231184);
            if (request != null) {
                request.E((AImageView) userOrBusinessImage);
            }

            View checkButton = (AImageView) binding.checkButton;
            NullChecks.checkNotNullExpression(checkButton, "checkButton");
            // The visibility is read back just after being set, so the callback fires exactly when
            // the check icon is shown.
            checkButton.setVisibility(!this.hasCheckedUser ? View.GONE : View.VISIBLE);
            checkButton = (AImageView) binding.checkButton;
            NullChecks.checkNotNullExpression(checkButton, "checkButton");
            if (checkButton.getVisibility() == View.VISIBLE) {
                action.invoke(null, currentUser.getUserName());
            }
        } else {
            // The index is shifted by one because row 0 is the user; position 1 reads
            // businesses.get(0).
            int index = position - 1;
            ((ATextView) binding.title).setText(businesses.get(index).getBusinessName());
            View verifiedIcon = (AImageView) binding.ivVerified;
            NullChecks.checkNotNullExpression(verifiedIcon, "ivVerified");
            // Every business kept by the constructor passed isVerifiedSeller. As long as the list
            // holds only those businesses, this icon is visible on all business rows.
            verifiedIcon.setVisibility(businesses.get(index).isVerifiedSeller() ? View.VISIBLE : View.GONE);
            Context context = itemView.getContext();
            NullChecks.checkNotNullExpression(context, "getContext(...)");
            m_2 request = ImageLoader.loadImage(context, StorageTypes.BUSINESS_PROFILE, businesses.get(index).getBusinessProfile(), 2131231184);
            if (request != null) {
                request.E((AImageView) userOrBusinessImage);
            }

            View checkButton = (AImageView) binding.checkButton;
            NullChecks.checkNotNullExpression(checkButton, "checkButton");
            // The comparison is between strings, using the id given to the constructor. If
            // selectedBusinessId is 17, only the business whose getBusinessID is "17" gets the
            // check.
            checkButton.setVisibility(NullChecks.areEqual(businesses.get(index).getBusinessID(), this.selectedBusinessId) ? View.VISIBLE : View.GONE);
            checkButton = (AImageView) binding.checkButton;
            NullChecks.checkNotNullExpression(checkButton, "checkButton");
            if (checkButton.getVisibility() == View.VISIBLE) {
                // When the parser yields null, the callback receives 0 instead of an id; for
                // example, "17" gives 17.
                Integer businessId = NumberParser.toIntOrNull(businesses.get(index).getBusinessID());
                action.invoke(businessId != null ? businessId.intValue() : 0, businesses.get(index).getBusinessName());
            }
        }

        ((ALinearLayout) binding.root).setOnClickListener(new TagClickListener(position, this));

    }

    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        View itemView = b0_2.d(parent, "parent", R.layout.contact_us_recycleritem, parent, false);
        return new ItemViewHolder(itemView);
    }
}
