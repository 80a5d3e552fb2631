/*
 * Fixes ApiResponse<ResponseOrder> on a_2; its b field supplies the order callback's Type.
 */
package valuation;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;

public final class OrderResponseType extends a_2<ApiResponse<ResponseOrder>> {
}
