/*
 * Subclass of a_2 that fixes ApiResponse<ResponceAuthenticateNow> as its generic type argument.
 */
package valuation;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

public final class BrandListResponseType extends a_2<ApiResponse<ResponceAuthenticateNow>> {
}
