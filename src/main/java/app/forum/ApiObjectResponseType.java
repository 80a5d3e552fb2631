package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import typetoken.TypeToken;

/**
 * TypeToken carrying ApiResponse<Object>, for responses whose data is ignored.
 */
public final class ApiObjectResponseType extends TypeToken<ApiResponse<Object>> {
}
