/*
 * Shows a user's certificates in one RecyclerView that is shared by three lists: available and
 * sold, which are sub-tabs of main tab 0 and use a 3-column grid, and pending, which is main tab 1
 * and uses a vertical list. Presenter callbacks store each full list, clear that list's needs-load
 * flag and update the count labels. refreshList then either asks the presenter to load the visible
 * list, when its flag is set, or filters the stored list locally by search text and selected
 * brands, sorts it and hands it to the matching adapter. createContentView must run before
 * onViewCreated, because every view access goes through binding. The fragment receives
 * UserProfileWhistler callbacks only between onResume and onPause.
 */
package app.certificates.authenticate;

import app.certificates.paging.CertificatesPresenter;
import app.certificates.paging.CertificatesView;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.download.DialogUtils;
import app.forum.adapter.ScrollListener;
import app.ui.binding.CardItemBinding;
import app.ui.feedback.BaseFragment;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorResources;
import text.FieldText;
import text.StringUtils;
import c.h_2;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.certificates.CertificateFilter;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;

import d.i_2;

import network.NetworkUtils;
import app.ui2.MentionsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CertificatesFragment extends BaseFragment implements CertificatesView, ProfileWhistlerListeners {
    /**
     * Intialized when creating the view.
     */
    public CardItemBinding binding;
    public CertificatesPresenter presenter;
    public AvailableCertificatesAdapter adapterSoldCertificates;
    public AvailableCertificatesAdapter adapterAvailableCertificates;
    public MentionsAdapter adapterPendingCertificates;
    public h_2 requestLauncherA;
    public h_2 requestLauncherB;
    public h_2 requestLauncherC;
    /**
     * SOLD_SUB_TAB and PENDING_MAIN_TAB are both 1 but index different child groups: sub-tabs are
     * the children of binding.viewOne, main tabs the children of binding.panel.
     */
    public static final int DEFAULT_TAB = 0;
    public final int SOLD_SUB_TAB = 1;
    public final int PENDING_MAIN_TAB = 1;
    /**
     * subTab survives main-tab switches, so returning to main tab 0 restores the sub-tab last
     * chosen, through selectSubTab(subTab).
     */
    public int subTab = 0;
    public int mainTab = DEFAULT_TAB;
    // Filter state
    public CertificateFilter filter = new CertificateFilter();
    /**
     * These counts come from the CertificateCount passed to showCertificates and
     * showFilteredCertificates, and updateCounts turns them into tab labels.
     */
    public int pendingCount = 0;
    public int completedCount = 0;
    public int requestedImagesCount = 0;

    /**
     * While a flag is true, refreshList shows viewTwo, hides the empty message and calls the
     * presenter instead of filtering locally. The matching show callback clears the flag, and
     * refreshData sets all three again.
     */
    public boolean soldNeedsLoad = true;
    public boolean availableNeedsLoad = true;
    public boolean pendingNeedsLoad = true;

    /**
     * These hold the full unfiltered results, while each adapter holds only a filtered and sorted
     * copy. markCertificateSold and markCertificateUnsold move items between the first two lists.
     */
    public ArrayList<CertificateQuery> allSoldCertificates = new ArrayList<>();
    public ArrayList<CertificateQuery> allAvailableCertificates = new ArrayList<>();
    public ArrayList<CertificateQuery> allPendingCertificates = new ArrayList<>();

    public CertificatesFragment() {
    }


    @Override
    public final void onViewCreated(View view) {
        // The presenter must exist before selectMainTab below, because that call reaches
        // refreshList, which may call the presenter to load.
        presenter = new CertificatesPresenter(this);
        // Three result launchers are registered here, each routed to CertificatesResultListener with
        // its own index 0, 1 or 2.
        requestLauncherA = j0(new CertificatesResultListener(this, 0), new i_2());
        requestLauncherB = j0(new CertificatesResultListener(this, 1), new i_2());
        requestLauncherC = j0(new CertificatesResultListener(this, 2), new i_2());

        // Every child of the sub-tab row must be an ALinearLayout, or the cast throws. Text
        // children get a label tint and AView children get an image tint, both as colour state
        // lists, so the setSelected calls in selectSubTab change their look. SRC mode makes the
        // tint replace the background instead of blending with it.
        ViewGroup rg = binding.viewOne;
        int cnt = rg.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = rg.getChildAt(i);
            child.setBackgroundTintList(ColorResources.getColorStateList(requireContext(), R.color.user_sub_tab_view_tint));
            child.setBackgroundTintMode(PorterDuff.Mode.SRC);
            ViewGroup vg = (ALinearLayout) child;
            int count = vg.getChildCount();
            for (int j = 0; j < count; j++) {
                View grandChild = vg.getChildAt(j);
                if (grandChild instanceof ATextView) {
                    ATextView labelA = (ATextView) grandChild;
                    labelA.setTextColor(ColorResources.getColorStateList(requireContext(), R.color.user_sub_tab_label_tint));
                } else if (grandChild instanceof AView) {
                    View imgViewA = (AView) grandChild;
                    imgViewA.setBackgroundTintList(ColorResources.getColorStateList(requireContext(), R.color.user_sub_tab_image_tint));
                    imgViewA.setBackgroundTintMode(PorterDuff.Mode.SRC);
                }
            }
        }
        // Same tinting for the main-tab panel, with a main-tab background and label tint. Image
        // children here reuse user_sub_tab_image_tint.
        rg = binding.panel;
        cnt = rg.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = rg.getChildAt(i);
            child.setBackgroundTintList(ColorResources.getColorStateList(requireContext(), R.color.user_main_tab_tint));
            child.setBackgroundTintMode(PorterDuff.Mode.SRC);
            ViewGroup vg = (ALinearLayout) child;
            int count = vg.getChildCount();
            for (int j = 0; j < count; j++) {
                View grandChild = vg.getChildAt(j);
                if (grandChild instanceof ATextView) {
                    ATextView label = (ATextView) grandChild;
                    label.setTextColor(ColorResources.getColorStateList(requireContext(), R.color.main_tab_label_tint));
                } else if (grandChild instanceof AView) {
                    View imgViewB = (AView) grandChild;
                    imgViewB.setBackgroundTintList(ColorResources.getColorStateList(requireContext(), R.color.user_sub_tab_image_tint));
                    imgViewB.setBackgroundTintMode(PorterDuff.Mode.SRC);
                }
            }
        }

        // Sold adapter
        adapterSoldCertificates = new AvailableCertificatesAdapter(new ItemActionListener(this, 0), true);
        // The sold adapter is built with true and the available adapter with false, and their
        // pageLoader listeners carry indexes 0 and 1. Only the sold adapter is attached here;
        // refreshList swaps in whichever adapter the current tab needs.
        adapterSoldCertificates.pageLoader = new ItemActionListener(this, 0);
        ((RecyclerView) binding.viewSix).setAdapter(adapterSoldCertificates);

        // Available adapter
        adapterAvailableCertificates = new AvailableCertificatesAdapter(new ItemActionListener(this, 0), false);
        adapterAvailableCertificates.pageLoader = new ItemActionListener(this, 1);

        // Pending adapter
        adapterPendingCertificates = new MentionsAdapter(new ItemActionListener(this, 1), 1);
        adapterPendingCertificates.pageLoader = new ItemActionListener(this, 2);

        // Start on the first main tab
        selectMainTab(DEFAULT_TAB);
        ((AEditText) binding.viewSeven).addTextChangedListener(new ActivityTextWatcher(12, this));
        // Scroll listener
        ((RecyclerView) binding.viewSix).addOnScrollListener(new ScrollListener(1));
        // One listener class serves six views, told apart by the index 0 to 5 passed with it.
        binding.swipeContainer.setOnClickListener(new AuthenticateClickListener(this, 0));
        binding.viewNine.setOnClickListener(new AuthenticateClickListener(this, 1));
        binding.viewFour.setOnClickListener(new AuthenticateClickListener(this, 2));
        binding.viewThree.setOnClickListener(new AuthenticateClickListener(this, 3));
        binding.viewFive.setOnClickListener(new AuthenticateClickListener(this, 4));
        binding.titleText.setOnClickListener(new AuthenticateClickListener(this, 5));
    }

/**
 * z true means the certificate is currently sold, so the offered action is "unsold". For example,
 * z false gives the title "Mark as sold". The index i, the fragment, the certificate and z go
 * unchanged to RefundConfirmListener, which handles the "Yes" answer.
 */
public static final void showMarkAsDialog(int i, final CertificatesFragment certificatesFragment, Certificate certificate, boolean z) {
        String str;
        if (z) {
            str = "unsold";
        } else {
            str = "sold";
        }
        DialogUtils.showDialog(DialogUtils.INSTANCE, certificatesFragment.requireContext(), "Mark as " + str, b0_2.h("Are you sure to mark this certificate as ", str, "?"), "Yes", "No", new RefundConfirmListener(i, certificatesFragment, certificate, z), null, true, 64);
    }

    /**
     * A count of zero drops the number from the label: pendingCount 3 gives "Pending (3)", while 0
     * gives plain "Pending". The same rule applies to "Completed".
     */
    public final void updateCounts() {
        // Update Pending tab label
        String pendingText = pendingCount > 0 ? "Pending (" + pendingCount + ")" : "Pending";
        binding.priceText.setText(pendingText);

        // Update Completed tab label
        String completedText = completedCount > 0 ? "Completed (" + completedCount + ")" : "Completed";
        binding.subtitleText.setText(completedText);

        // Show/hide request images count
        binding.viewEleven.setVisibility(requestedImagesCount > 0 ? View.VISIBLE : View.GONE);
        binding.dateText.setText(String.valueOf(requestedImagesCount));


        // The whistler receives pending plus completed and leaves out requested images, so pending
        // 3 and completed 5 send 8.
        int totalCerts = pendingCount + completedCount;
        UserProfileWhistler.INSTANCE.updateCertCount(totalCerts);
    }

    /**
     * Because one RecyclerView serves every tab, each call resets its layout manager, spacing and
     * adapter before showing data. A mainTab or subTab value other than 0 or 1 leaves the view
     * unchanged.
     */
    public final void refreshList() {
        if (mainTab == 0) {
            // Tab with the available and sold sub-tabs
            ((RecyclerView) binding.viewSix).setLayoutManager(new GridLayoutManager(requireContext(), 3));
            // The grid gets spacing 15, which the pending branch resets to 0 when it switches to a
            // linear list.
            NetworkUtils.setSpacing(((RecyclerView) binding.viewSix), 15, null, 15, null);

            if (subTab == 0) {
                // Available sub-tab
                ((RecyclerView) binding.viewSix).setAdapter(adapterAvailableCertificates);
                binding.viewTwo.setVisibility(availableNeedsLoad ? View.VISIBLE : View.GONE);
                // No items message for Available
                binding.viewTen.setVisibility((adapterAvailableCertificates.items2.isEmpty() && !availableNeedsLoad) ? View.VISIBLE : View.GONE);
                if (availableNeedsLoad) {
                    // The result arrives through showCertificates, which clears availableNeedsLoad
                    // and calls back here to take the local-filter path.
                    presenter.loadCertificates(requireContext(), filter, 1);
                } else {
                    String searchText = filter.getSearch();
                    List<CertificateQuery> filtered = new ArrayList<>();
                    for (Object element : allAvailableCertificates) {
                        CertificateQuery item = (CertificateQuery) element;
                        // An item is kept when the search text is found in any of five fields: COA
                        // number, SKU, product name, brand name or certificate-type param.
                        if (StringUtils.containsText(item.certificate().getCOANumber(), searchText, true) || StringUtils.containsText(item.sku(), searchText, true) || StringUtils.containsText(item.certificate().productName(), searchText, true) || StringUtils.containsText(item.brandName(), searchText, true) || StringUtils.containsText(item.certificate().certificateType().getParam(), searchText, true)) {
                            filtered.add(item);
                        }
                    }
                    List<CertificateQuery> finalList = filtered;
                    // An empty brand selection means no brand filter. Otherwise, only items whose
                    // brand name is in the selected set remain.
                    if (!filter.getSelectedBrandNames().isEmpty()) {
                        ArrayList<CertificateQuery> brandFiltered = new ArrayList<>();
                        for (CertificateQuery ioLab : finalList) {
                            if (filter.getSelectedBrandNames().contains(ioLab.brandName())) {
                                brandFiltered.add(ioLab);
                            }
                        }
                        finalList = brandFiltered;
                    }
                    // The sort key is 25 when sortOrder is 1 and 23 otherwise. The whole filtered
                    // list is passed as page 1 of 1, since filtering happens entirely on the
                    // stored list.
                    adapterAvailableCertificates.setPageData(new ArrayList<CertificateQuery>(FieldText.sortCertificates(filter.getSortOrder() == 1 ? 25 : 23, finalList)), 1, 1);
                    // The empty message is computed again from the adapter's new contents, so a
                    // search with no matches shows it.
                    binding.viewTen.setVisibility(adapterAvailableCertificates.items2.isEmpty() ? View.VISIBLE : View.GONE);
                }

            } else if (subTab == SOLD_SUB_TAB) {
                // Sold sub-tab
                ((RecyclerView) binding.viewSix).setAdapter(adapterSoldCertificates);
                binding.viewTwo.setVisibility(soldNeedsLoad ? View.VISIBLE : View.GONE);
                // No items message for Sold
                binding.viewTen.setVisibility((adapterSoldCertificates.items2.isEmpty() && !soldNeedsLoad) ? View.VISIBLE : View.GONE);

                if (soldNeedsLoad) {
                    // Sold items load through loadCertificatesBothFlags, and the result comes back
                    // in showFilteredCertificates.
                    presenter.loadCertificatesBothFlags(requireContext(), filter, 1);
                } else {
                    String searchText = filter.getSearch();
                    List<CertificateQuery> filtered = new ArrayList<>();
                    for (Object element : allSoldCertificates) {
                        CertificateQuery item = (CertificateQuery) element;
                        if (StringUtils.containsText(item.certificate().getCOANumber(), searchText, true) || StringUtils.containsText(item.sku(), searchText, true) || StringUtils.containsText(item.certificate().productName(), searchText, true) || StringUtils.containsText(item.brandName(), searchText, true) || StringUtils.containsText(item.certificate().certificateType().getParam(), searchText, true)) {
                            filtered.add(item);
                        }
                    }
                    List<CertificateQuery> finalList = filtered;
                    if (!filter.getSelectedBrandNames().isEmpty()) {
                        ArrayList<CertificateQuery> brandFiltered = new ArrayList<>();
                        for (CertificateQuery ioLab : finalList) {
                            if (filter.getSelectedBrandNames().contains(ioLab.brandName())) {
                                brandFiltered.add(ioLab);
                            }
                        }
                        finalList = brandFiltered;
                    }
                    // Sold uses sort keys 26 or 24, chosen by sortOrder the same way as for the
                    // available list.
                    adapterSoldCertificates.setPageData(new ArrayList<CertificateQuery>(FieldText.sortCertificates(filter.getSortOrder() == 1 ? 26 : 24, finalList)), 1, 1);
                    binding.viewTen.setVisibility(adapterSoldCertificates.items2.isEmpty() ? View.VISIBLE : View.GONE);
                }

            }
        } else if (mainTab == PENDING_MAIN_TAB) {
            // Pending tab
            NetworkUtils.setSpacing(((RecyclerView) binding.viewSix), 0, null, 0, null);
            ((RecyclerView) binding.viewSix).setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            ((RecyclerView) binding.viewSix).setAdapter(adapterPendingCertificates);
            binding.viewTwo.setVisibility(pendingNeedsLoad ? View.VISIBLE : View.GONE);
            // No items message for Pending
            binding.viewTen.setVisibility((adapterPendingCertificates.items.isEmpty() && !pendingNeedsLoad) ? View.VISIBLE : View.GONE);

            if (pendingNeedsLoad) {
                // Load pending certificates
                presenter.loadCertificatesUnfiltered(requireContext(), filter, 1);
            } else {
                // Filter locally
                String searchText = filter.getSearch();
                List<CertificateQuery> filtered = new ArrayList<>();
                for (Object obj : allPendingCertificates) {
                    CertificateQuery item = (CertificateQuery) obj;
                    // Pending items are matched on brand, model name and order number, a different
                    // field set from the other two lists.
                    if (StringUtils.containsText(item.brandName(), searchText, true) || StringUtils.containsText(item.modelName(), searchText, true) || StringUtils.containsText(item.orderNumber(), searchText, true)) {
                        filtered.add(item);
                    }
                }
                List<CertificateQuery> finalList = filtered;
                if (!filter.getSelectedBrandNames().isEmpty()) {
                    ArrayList<CertificateQuery> brandFiltered = new ArrayList<>();
                    for (CertificateQuery ioLab : finalList) {
                        if (filter.getSelectedBrandNames().contains(ioLab.brandName())) {
                            brandFiltered.add(ioLab);
                        }
                    }
                    finalList = brandFiltered;
                }
                // Pending uses sort keys 28 or 27, chosen by sortOrder.
                adapterPendingCertificates.setPageData(new ArrayList<CertificateQuery>(FieldText.sortCertificates(filter.getSortOrder() == 1 ? 28 : 27, finalList)), 1, 1);
                binding.viewTen.setVisibility(adapterPendingCertificates.items.isEmpty() ? View.VISIBLE : View.GONE);
            }


        }
    }

    /**
     * The index is stored and the list refreshed first; then the tab at tabIndex and its direct
     * children are marked selected and all other tabs cleared. This selected state drives the
     * tints set in onViewCreated. An index outside the child range leaves every tab unselected.
     */
    public final void selectSubTab(int tabIndex) {
        subTab = tabIndex;
        refreshList();
        ViewGroup rg = binding.viewOne;
        int cnt = rg.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = rg.getChildAt(i);
            if (i == tabIndex) {
                child.setSelected(true);
                ViewGroup vg = (ALinearLayout) child;
                int count = vg.getChildCount();
                for (int l = 0; l < count; l++) {
                    View grandChild = vg.getChildAt(l);
                    grandChild.setSelected(true);
                }
            } else {
                child.setSelected(false);
                ViewGroup vg = (ALinearLayout) child;
                int count = vg.getChildCount();
                for (int k = 0; k < count; k++) {
                    View grandChild = vg.getChildAt(k);
                    grandChild.setSelected(false);
                }
            }
        }
    }

    /**
     * binding.root is visible only on tab 0. mainTab is set before any refresh so refreshList
     * builds the right list. Tab 0 goes through selectSubTab, which refreshes and also reapplies
     * the sub-tab highlight. Any other tab refreshes directly.
     */
    public final void selectMainTab(int tabIndex) {
        binding.root.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        mainTab = tabIndex;
        if (tabIndex == 0) {
            selectSubTab(subTab);
        } else {
            refreshList();
        }
        ViewGroup rg = binding.panel;
        int cnt = rg.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = rg.getChildAt(i);
            if (i == tabIndex) {
                child.setSelected(true);
                ViewGroup vg = (ALinearLayout) child;
                int count = vg.getChildCount();
                for (int k = 0; k < count; k++) {
                    View grandChild = vg.getChildAt(k);
                    grandChild.setSelected(true);
                }
            } else {
                child.setSelected(false);
                ViewGroup vg = (ALinearLayout) child;
                int count = vg.getChildCount();
                for (int l = 0; l < count; l++) {
                    View grandChild = vg.getChildAt(l);
                    grandChild.setSelected(false);
                }
            }
        }
    }

    /**
     * The stored list is replaced even when another tab is visible; it is then shown by local
     * filtering the next time the available tab is selected.
     */
    @Override
    public final void showCertificates(ArrayList certificates, int currentPage, int totalPage, CertificateCount counts) {
        allAvailableCertificates = certificates;
        // The flag must be false before refreshList runs, or refreshList would call the presenter
        // again instead of showing this data.
        availableNeedsLoad = false;

        completedCount = counts.completedCertificatesCount();
        pendingCount = counts.pendingCertificatesCount();
        requestedImagesCount = counts.requestedImagesCertificatesCount();

        updateCounts();

        if (mainTab == 0 && subTab == 0) {
            refreshList();
        }
    }

    /**
     * The sold flag is cleared before refreshList runs, for the same reason as in
     * showCertificates. The counts overwrite the values stored by the available-list callback.
     */
    @Override
    public final void showFilteredCertificates(ArrayList certificates, int currentPage, int totalPage, CertificateCount counts) {
        allSoldCertificates = certificates;
        completedCount = counts.completedCertificatesCount();
        pendingCount = counts.pendingCertificatesCount();
        requestedImagesCount = counts.requestedImagesCertificatesCount();

        updateCounts();
        soldNeedsLoad = false;

        if (mainTab == 0 && subTab == SOLD_SUB_TAB) {
            refreshList();
        }
    }

    /**
     * The pending callback carries no CertificateCount, so the count labels keep their last
     * values.
     */
    @Override
    public final void showCertificatePage(ArrayList certificates, int currentPage, int totalPage) {
        allPendingCertificates = certificates;
        pendingNeedsLoad = false;

        if (mainTab == PENDING_MAIN_TAB) {
            refreshList();
        }
    }

    /**
     * Only the visible tab reloads now. The other tabs keep their flags set and load when next
     * selected.
     */
    @Override
    public final void refreshData() {
        // Mark all tabs as needing refresh
        availableNeedsLoad = true;
        soldNeedsLoad = true;
        pendingNeedsLoad = true;

        // Refresh current view
        refreshList();
    }

    /**
     * The argument is a position in the adapter's displayed list, which is filtered and sorted, so
     * the item is fetched from items2 rather than from allAvailableCertificates.
     * ArrayList.remove(Object) then drops the first equal element from the full list, and
     * refreshList filters and sorts again.
     */
    @Override
    public final void markCertificateSold(int certificateId) {
        // Move the item from the available list to the sold list
        CertificateQuery certificate = adapterAvailableCertificates.items2.get(certificateId);
        allSoldCertificates.add(certificate);
        allAvailableCertificates.remove(certificate);

        refreshList();
    }

    /**
     * Mirror of markCertificateSold: the position is read from the sold adapter's displayed items,
     * and the item moves back to the available list.
     */
    @Override
    public final void markCertificateUnsold(int certificateId) {
        // Move the item from the sold list back to the available list
        CertificateQuery certificate = adapterSoldCertificates.items2.get(certificateId);
        allAvailableCertificates.add(certificate);
        allSoldCertificates.remove(certificate);

        refreshList();
    }

    /**
     * The review callbacks from the profile listener are left empty, so review updates have no
     * effect here.
     */
    @Override
    public final void showUserReviews(ArrayList reviews, UserProfileAdditionalData profileAdditionalData, int currentPage, int totalPage) {
    }

    @Override
    public final void showBusinessReviews(ArrayList reviews, BusinessProfileAdditionalData profileAdditionalData, int currentPage, int totalPage) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits whistler callbacks to when
        // the fragment is resumed.
        UserProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        UserProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, CoordinatorLayout parent) {
        // The binding must be set here, before onViewCreated, since every method above reads views
        // through it.
        binding = CardItemBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    /**
     * hideLoading does nothing; viewTwo is hidden only through the needs-load flags in
     * refreshList.
     */
    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onCertificateCount(int i) {
        // These overrides forward to ProfileWhistlerListeners.DefaultImpls, so the fragment keeps
        // the interface's default behaviour for each of these callbacks.
        ProfileWhistlerListeners.DefaultImpls.onCertificateCount(this, i);
    }

    @Override
    public final void onRenderState(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRenderState(this, i);
    }

    @Override
    public final void onRepCount(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRepCount(this, i);
    }

    @Override
    public final void requestToUpdateProfile() {
        ProfileWhistlerListeners.DefaultImpls.requestToUpdateProfile(this);
    }

    @Override
    public final void updateCertificates(ArrayList arrayList) {
        ProfileWhistlerListeners.DefaultImpls.updateCertificates(this, arrayList);
    }

    @Override
    public final void updateReviews(ArrayList arrayList, int i, int i2) {
        ProfileWhistlerListeners.DefaultImpls.updateReviews(this, arrayList, i, i2);
    }

    @Override
    public final void openGroupProfile(int i) {
        ProfileWhistlerListeners.DefaultImpls.openGroupProfile(this, i);
    }

    @Override
    public final void getProfileNextPage() {
        ProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override
    public final void switchProfile() {
        ProfileWhistlerListeners.DefaultImpls.switchProfile(this);
    }
}
