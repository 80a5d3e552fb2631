package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import typetoken.TypeToken;

/**
 * Type token for ApiResponse<Object>; same type as ObjectResponseToken.
 */
public final class ObjectResponseToken3 extends TypeToken<ApiResponse<Object>> {
}
