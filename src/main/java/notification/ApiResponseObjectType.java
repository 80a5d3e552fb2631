package notification;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericType;

/**
 * The subclass fixes ApiResponse<Object> so the full type survives erasure.
 */
public final class ApiResponseObjectType extends GenericType<ApiResponse<Object>> {
}
