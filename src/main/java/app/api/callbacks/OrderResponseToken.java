package app.api.callbacks;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;
import typetoken.TypeToken;

/**
 * Carries the full generic type so a JSON parser can rebuild ApiResponse of ResponseOrder.
 */
public final class OrderResponseToken extends TypeToken<ApiResponse<ResponseOrder>> {
}
