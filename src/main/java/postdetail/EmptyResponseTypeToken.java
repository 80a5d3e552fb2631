package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Type token for responses whose data payload is not used, such as a report.
 */
public final class EmptyResponseTypeToken extends TypeHolder<ApiResponse<Object>> {
}
