/*
 * Serves as the listener behind the certificate lists, with mode telling which list an instance
 * serves. Page requests go to one of three presenter loads, each given the fragment's filter and
 * the requested position. In mode 0, item events open the PDF viewer or a mark-as confirmation.
 * Other modes start the add-more-photos screen for the tapped query. Mention, post, reaction and
 * item-view callbacks are forwarded to ImageLoader helpers.
 */
package app.certificates.authenticate;

import android.os.Bundle;
import android.view.View;

import app.adapters.LoadErrorController;
import app.certificates.paging.CertificatesPresenter;

import com.galnebex.authentic_detective.activity.authenticate.addMorePhotos.AddMorePhotosActivity;
import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import checks.NullChecks;

import utils.ArrayUtils;

import kotlin.Pair;

import java.util.ArrayList;

/**
 * Event Listener for Certificate Actions
 */
public final class ItemActionListener implements listeners.ItemSelectionListener, listeners.CommentActionListener {

    /**
     * Mode 0 expects the event payload to be a list of CertificateQuery, as
     * CertificateClickListener sends it; other modes expect a single CertificateQuery.
     */
    public final int mode;
    public final CertificatesFragment fragment;

    /**
     * Event Listener for Certificate Actions
     *
     * @param fragment parent fragment
     * @param mode     which certificate list this listener serves
     */
    public ItemActionListener(CertificatesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onMentionClick(MentionableUser user) {
        ImageLoader.handleMentionClick(user);
    }

    @Override
    public void onPostClick(Post post, int i, int j) {
        ImageLoader.handlePostClick(post);
    }

    @Override
    public void onReactionClick(Post post, int i, ReactionsTypes reactionsType) {
        ImageLoader.handlePostReaction(post, reactionsType);
    }

    @Override
    public void loadPage(int position, LoadErrorController loadErrorController) {
        CertificatesFragment fragment = this.fragment;
        CertificatesPresenter presenter = fragment.presenter;
        // Mode 0 calls the both-flags load, mode 1 the plain load and any other mode the
        // unfiltered one, all with the same arguments.
        switch (mode) {
            case 0:
                presenter.loadCertificatesBothFlags(fragment.r0(), fragment.filter, position);
                return;
            case 1:
                presenter.loadCertificates(fragment.r0(), fragment.filter, position);
                return;
            default:
                presenter.loadCertificatesUnfiltered(fragment.r0(), fragment.filter, position);
                return;
        }
    }

    @Override
    public void onItemViewClick(View itemView, Object item) {
        ImageLoader.handleItemViewAttached(itemView);
    }

    @Override
    public void onItemClick(int position, int event, Object t) {

        CertificatesFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                // position indexes this list, so it must be the adapter position the click was
                // bound with.
                ArrayList<CertificateQuery> items = (ArrayList<CertificateQuery>) t;

                switch (event) {
                    case 0: {
                        // Open the certificate in the PDF viewer

                        Bundle bundle = new Bundle();
                        // The viewer receives a one-item list holding only the tapped query, plus
                        // the adapter position, and its result goes to the fragment's third
                        // launcher.
                        bundle.putSerializable("PDF_CERTIFICATES_EXTRAS",
                                ArrayUtils.arrayListOf(new CertificateQuery[]{items.get(position)}));
                        bundle.putInt("PDF_VIEW_POSITION_EXTRAS", position);
                        ActivityNavigator.startForResult(
                                fragment.q0(),
                                PdfViewerActivity.class,
                                fragment.requestLauncherC,
                                bundle);

                        break;
                    }

                    // Event 1 comes from the action image of a selectable adapter and passes true;
                    // event 2 comes from a non-selectable one and passes false.
                    case 1:
                        // Ask for confirmation before marking the certificate

                        CertificatesFragment.showMarkAsDialog(position, fragment, items.get(position).certificate(), true);

                        break;

                    case 2:
                        // Ask for confirmation before marking the certificate

                        CertificatesFragment.showMarkAsDialog(position, fragment, items.get(position).certificate(), false);

                        break;

                    default:
                        break;
                }
                return;
            }

            default: {
                // Add more photos to a pending certificate
                CertificateQuery query = (CertificateQuery) t;
                // These keys and the position match what CertificatesResultListener reads back in
                // its pending-update branch, so renaming either side breaks that round trip.
                Pair[] extras = new Pair[2];
                extras[0] = new Pair("AUTHENTICATE_QUERY_EXTRAS", query);
                extras[1] = new Pair("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", position);
                NullChecks.startActivityForResult(fragment, AddMorePhotosActivity.class,
                        fragment.requestLauncherB, NullChecks.bundleOf(extras));
                return;
            }
        }
    }

    @Override
    public void onItemEvent(Object t, int receivedCount, int receivedPages, int filtered, int position) {

    }

}
