package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import typetoken.TypeToken;

/**
 * TypeToken carrying ApiResponse<Object>, with the same shape as ApiObjectResponseType.
 */
public final class ApiObjectResponseType2 extends TypeToken<ApiResponse<Object>> {
}
