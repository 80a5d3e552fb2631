/*
 * Empty final subclass of a_2 typed as a CertificateQuery page plus CertificateCount;
 * loadCertificates reads its b field for page kind 0.
 */
package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;

import java.util.ArrayList;

import s6.a_2;

public final class CertificatePageSearchType extends a_2<ApiResponseWithPagination<ArrayList<CertificateQuery>, CertificateCount>> {}
