/*
 * Screen listing authenticity-card pricing in two lists, domestic and international. onCreate
 * finds six views and builds the binding. It then splits FilterState.selectedCountries by
 * isDomestic, gives each part its own adapter, and wires the close and cancel controls. When that
 * shared list is empty, the presenter is asked to load pricing; the adapters are already attached
 * at that point but hold nothing yet. Every step after the lookup reads fields that are re-checked
 * for null before use.
 */
package com.galnebex.authentic_detective.activity.addsOn.authenticityCardInfo;

import checks.NullChecks;

import navigation.ActivityNavigator;

import N6.AdapterClickCallback;
import N6.CardClickListener;
import N6.GroupPresenterHolder;
import N6.SupportCenterAdapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.AuthenticityCardPricing;

import j5.GroupProfileBinding;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.FilterState;

public final class AuthenticityCardInformationActivity extends BaseImagePickerActivity implements AdapterClickCallback {
    public static final int defaultValue = 0;

    /**
     * Null until all six lookups succeed. It is re-read and checked before each use below.
     */
    public GroupProfileBinding binding;
    public GroupPresenterHolder presenter;
    /**
     * Built in onCreate over a copy of the domestic items. Like its international twin, it is null
     * before that, which the guarded reads check.
     */
    public SupportCenterAdapter adapterDomesticPricing;
    public SupportCenterAdapter adapterInternationalPricing;
    public boolean loaded;

    @Override
    public void onPause() { super.onPause(); }
    @Override
    public void onResume() { super.onResume(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. It becomes the content view through the binding's root once
        // all lookups succeed.
        View contentView = getLayoutInflater()
                .inflate(R.layout.activity_authenticity_card_information, null, false);

        // id is updated before each lookup, so the error after the nested checks names the view
        // that was missing.
        int id = R.id.cancel_authenticity_card;
        ATextView cancelText = (ATextView) NullChecks.requireView(id, contentView);
        if (cancelText != null) {

            id = R.id.close_button;
            AImageView closeButton = (AImageView) NullChecks.requireView(id, contentView);
            if (closeButton != null) {

                id = R.id.info_button;
                AImageView infoButton = (AImageView) NullChecks.requireView(id, contentView);
                if (infoButton != null) {

                    id = R.id.list_domestic;
                    RecyclerView listDomestic = (RecyclerView) NullChecks.requireView(id, contentView);
                    if (listDomestic != null) {

                        id = R.id.list_international;
                        RecyclerView listInternational = (RecyclerView) NullChecks.requireView(id, contentView);
                        if (listInternational != null) {

                            id = R.id.list_other;
                            RecyclerView listOther = (RecyclerView) NullChecks.requireView(id, contentView);
                            if (listOther != null) {

                                // Constructed only when all six lookups returned non-null views.
                                GroupProfileBinding vb = new GroupProfileBinding(
                                        (LinearLayout) contentView,
                                        cancelText,
                                        closeButton,
                                        infoButton,
                                        listDomestic,
                                        listInternational,
                                        listOther,
                                        8
                                );
                                binding = vb;

                                // The root is the inflated LinearLayout.
                                setContentView(vb.getRoot());

                                Resources res = getResources();
                                NullChecks.checkNotNullExpressionValue(res, "getResources(...)");
                                // The status bar takes the bg_page color from resources, with no
                                // theme applied.
                                ActivityNavigator.setStatusBarColor(
                                        this,
                                        res.getColor(R.color.bg_page, null)
                                );

                                // Holds this activity. It is used later only to request pricing
                                // when the shared list is empty.
                                presenter = new GroupPresenterHolder(this);

                                // Split the cached card pricing into domestic / international lists
                                ArrayList allSelected =
                                        (ArrayList) FilterState.selectedCountries;
                                ArrayList domestic = new ArrayList();
                                // Two passes over the same list keep the original order in each
                                // part. An item whose isDomestic is true goes to domestic; every
                                // other item goes to international, so each item lands in exactly
                                // one list. For example, [D1, I1, D2] gives domestic [D1, D2] and
                                // international [I1].
                                Iterator it1 = allSelected.iterator();
                                while (it1.hasNext()) {
                                    Object o = it1.next();
                                    // Every element is cast to AuthenticityCardPricing, so an
                                    // element of any other type fails here with
                                    // ClassCastException.
                                    AuthenticityCardPricing item = (AuthenticityCardPricing) o;
                                    if (item.isDomestic()) domestic.add(o);
                                }

                                ArrayList international = new ArrayList();
                                Iterator it2 = allSelected.iterator();
                                while (it2.hasNext()) {
                                    Object o = it2.next();
                                    AuthenticityCardPricing item = (AuthenticityCardPricing) o;
                                    if (!item.isDomestic()) international.add(o);
                                }

                                // Each adapter receives its own new ArrayList copied from its
                                // part.
                                adapterDomesticPricing = new SupportCenterAdapter(new ArrayList(domestic));
                                adapterInternationalPricing = new SupportCenterAdapter(new ArrayList(international));

                                GroupProfileBinding current = binding;
                                if (current == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The third list, list_other, is bound but gets no adapter here.
                                RecyclerView domesticList = (RecyclerView) current.listDomestic;
                                SupportCenterAdapter domesticAdapter = adapterDomesticPricing;
                                if (domesticAdapter == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("adapterDomesticPricing");
                                    throw null;
                                }
                                domesticList.setAdapter(domesticAdapter);

                                current = binding;
                                if (current == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView internationalList = (RecyclerView) current.listInternational;
                                SupportCenterAdapter internationalAdapter = adapterInternationalPricing;
                                if (internationalAdapter == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("adapterInternationalPricing");
                                    throw null;
                                }
                                internationalList.setAdapter(internationalAdapter);

                                ArrayList brands = FilterState.selectedBrands;

                                // An empty list means nothing was split above. The presenter loads
                                // pricing instead, and both lists stay empty until it delivers
                                // data.
                                if (((ArrayList) FilterState.selectedCountries).isEmpty()) {
                                    GroupPresenterHolder holder = presenter;
                                    if (holder == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                    // Receives this activity, which implements
                                    // AdapterClickCallback.
                                    holder.loadPricing(this);
                                }

                                // The close button gets mode 0 and the cancel text gets mode 1,
                                // both on the same listener class.
                                current = binding;
                                if (current == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AImageView) current.closeButton).setOnClickListener(
                                        new CardClickListener(this, 0)
                                );
                                current = binding;
                                if (current == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ATextView) current.cancelAuthenticityCard).setOnClickListener(
                                        new CardClickListener(this, 1)
                                );
                                // Normal exit, reached only when every view was found.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached when a lookup returned null, and id still holds that view's id. For example, a
        // missing list_other puts its resource name in the message.
        String name = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
