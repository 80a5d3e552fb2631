package valuation;

import typetoken.TypeToken;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

/**
 * Type token so the JSON layer can read the generic ApiResponse of the brand list.
 */
public final class BrandListResponseType extends TypeToken<ApiResponse<ResponceAuthenticateNow>> {
}
