package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

/**
 * Captures ApiResponse<Object> for replies whose payload is not read.
 */
public final class ObjectResponseType extends a_2<ApiResponse<Object>> {
}
