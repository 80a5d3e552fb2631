package N6;

import java.util.ArrayList;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.AuthenticityCardPricing;
import s6.a_2;

/**
 * Type token so the response body is parsed as ApiResponse<ArrayList<AuthenticityCardPricing>>.
 */
public final class PricingListToken extends a_2<ApiResponse<ArrayList<AuthenticityCardPricing>>> {
}
