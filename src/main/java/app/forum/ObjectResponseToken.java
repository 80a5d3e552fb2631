package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import typetoken.TypeToken;

/**
 * Type token so the response body is parsed as ApiResponse<Object>.
 */
public final class ObjectResponseToken extends TypeToken<ApiResponse<Object>> {
}
