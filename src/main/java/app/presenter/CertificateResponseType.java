/*
 * Declares no members; it only fixes a_2's type argument to ApiResponse<Certificate>.
 */
package app.presenter;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.certificates.Certificate;

public final class CertificateResponseType extends a_2<ApiResponse<Certificate>> {
}
