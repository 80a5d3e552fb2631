/*
 * Subclass of a_2 that fixes ApiResponse<ResponseCheckOut> as its generic type argument.
 */
package valuation;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseCheckOut;

public final class CheckOutResponseType extends a_2<ApiResponse<ResponseCheckOut>> {
}
