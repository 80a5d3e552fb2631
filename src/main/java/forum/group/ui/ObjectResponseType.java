package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * Captures ApiResponse<Object> for replies whose payload is not read.
 */
public final class ObjectResponseType extends TypeToken<ApiResponse<Object>> {
}
