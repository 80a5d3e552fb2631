/*
 * Records ApiResponse<Object> as a_2's type argument; markAllRead passes its b to its callback.
 */
package notification;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApiResponseObjectType extends a_2<ApiResponse<Object>> {
}
