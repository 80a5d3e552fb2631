package notification;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericType;

/**
 * The subclass fixes ApiResponse<Integer> so the full type survives erasure.
 */
public final class ApiResponseIntegerType extends GenericType<ApiResponse<Integer>> {
}
