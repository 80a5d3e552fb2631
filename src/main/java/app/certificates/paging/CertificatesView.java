/*
 * Receives what the callbacks load. PaginationCallback calls one show method per page kind, and
 * MarkSoldCallback calls the mark methods after a successful sold-state change. Implementations
 * are also cast to BaseFragment for alerts, so they must extend it.
 */
package app.certificates.paging;

import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;

import java.util.ArrayList;

/**
 * View for the certificate and review lists loaded by CertificatesPresenter.
 */
public interface CertificatesView {
    void markCertificateSold(int certId);
    void markCertificateUnsold(int certId);
    /**
     * page and lastPage arrive as 0 when the response omits them, and certs is empty rather than
     * null.
     */
    void showCertificates(ArrayList certs, int page, int lastPage, CertificateCount statusCounts);
    void showCertificatePage(ArrayList certs, int page, int lastPage);
    void showFilteredCertificates(ArrayList certs, int page, int lastPage, CertificateCount statusCounts);

    void showUserReviews(ArrayList reviews, UserProfileAdditionalData userData, int page, int lastPage);

    /**
     * Unlike the certificate methods, the additional data comes before the page numbers here.
     */
    void showBusinessReviews(ArrayList reviews, BusinessProfileAdditionalData businessData, int page, int lastPage);

    void hideLoading();
}
