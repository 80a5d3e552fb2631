/*
 * Fixes the generic parameter of its superclass to ApiResponse<Object> and adds no members.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

public final class ObjectApiResponse extends s6.a_2<ApiResponse<Object>> {
}
