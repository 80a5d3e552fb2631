package valuation;

import typetoken.TypeToken;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseCheckOut;

/**
 * Type token so the JSON layer can read the generic ApiResponse of a checkout.
 */
public final class CheckOutResponseType extends TypeToken<ApiResponse<ResponseCheckOut>> {
}
