package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import typetoken.TypeToken;

/**
 * Type token so the response body is parsed as ApiResponse<String>.
 */
public final class StringResponseToken extends TypeToken<ApiResponse<String>> {
}
