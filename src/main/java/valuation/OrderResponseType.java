package valuation;

import typetoken.TypeToken;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;

/**
 * Type token so the JSON layer can read the generic ApiResponse of an order.
 */
public final class OrderResponseType extends TypeToken<ApiResponse<ResponseOrder>> {
}
