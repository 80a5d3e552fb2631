/*
 * Shows a selectable list of countries in menu_item rows. In h, the four child views each row
 * needs are looked up by id, and if any is missing a NullPointerException names that id. When
 * showBusinessName is set, the row shows getBusinessCountry and hides the flag card. Otherwise it
 * builds a Glide request from the country's flag PNG name, hands it countryFlag, and shows
 * getName. A tick appears for selected countries, and a click goes to a TagClickListener holding
 * the row position and the code 13.
 */
package app.adapters;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

import app.download.FilterChoiceAction;
import app.network.callback.ItemViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.p_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

import app.ui.adapter.TagClickListener;

public final class CountryAdapter extends S_2 {

    public final boolean showBusinessName;
    public final boolean showFlags;
    public ArrayList<Country> countries;
    public final Function1 clickListener;

    public CountryAdapter(
            ArrayList<Country> countries,
            boolean showBusinessName,
            boolean showFlags,
            FilterChoiceAction clickListener
    ) {
        // countries is the only argument checked; the flags and the listener are stored as given.
        NullChecks.checkNotNullParameter(countries, "countries");
        this.countries = countries;
        this.showBusinessName = showBusinessName;
        this.showFlags = showFlags;
        this.clickListener = clickListener;
    }

    @Override
    public final int a() {
        // One row per country, so an empty list shows nothing. Replacing the countries field
        // changes the count on the next call.
        return countries.size();
    }

    @Override
    public final void h(v0_2 holder, int position) {
        View itemView = holder.a;
        // viewId is updated before each lookup. If a lookup fails, it still holds the id that was
        // missing, which the error below names.
        int viewId = R.id.btnTick;
        AImageView btnTick = (AImageView) NullChecks.findChildViewById(viewId, itemView);
        if (btnTick != null) {
            viewId = R.id.country_flag;
            AImageView countryFlag = (AImageView) NullChecks.findChildViewById(viewId, itemView);
            if (countryFlag != null) {
                viewId = R.id.flag_card;
                CardView flagCard = (CardView) NullChecks.findChildViewById(viewId, itemView);
                if (flagCard != null) {
                    viewId = R.id.txt_name;
                    TextView txtName = (ATextView) NullChecks.findChildViewById(viewId, itemView);
                    if (txtName != null) {
                        LinearLayout rootView = (LinearLayout) itemView;
                        // In business-name mode the whole flag card is hidden, so no image request
                        // is made for that row.
                        flagCard.setVisibility(this.showBusinessName ? View.GONE : View.VISIBLE);
                        String name;

                        if (this.showBusinessName) {
                            name = countries.get(position).getBusinessCountry();
                        } else {
                            p_2 requestManager = b_2.e(itemView);
                            String pngName = countries.get(position).getFlags().getPng();
                            // A null PNG name is replaced by a fixed string, so the request is
                            // still built with a non-null argument.
                            if (pngName == null) {
                                pngName = "noo";
                            }

                            m_2 building = (m_2) requestManager.q(pngName).l(2131231184);
                            m_2 request = (m_2) building.c();
                            request.E(countryFlag);
                            // The country name is used only on the flag path; the business-country
                            // path took its text above.
                            name = countries.get(position).getName();
                        }

                        txtName.setText(name);
                        // The tick follows the country's current isSelected flag at bind time.
                        btnTick.setVisibility(countries.get(position).isSelected() ? View.VISIBLE : View.GONE);
                        rootView.setOnClickListener(new TagClickListener(this, position, 13));
                        // This return is reached only when all four views were found; it skips the
                        // error path below.
                        return;
                    }
                }
            }
        }

        // Reached when any lookup returns null. getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        View itemView = b0_2.d(parent, "parent", R.layout.menu_item, parent, false);
        return new ItemViewHolder(itemView);
    }
}
