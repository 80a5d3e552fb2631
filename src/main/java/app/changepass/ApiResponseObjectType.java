/*
 * Fixes the generic argument to ApiResponse<Object> for the change-password response callback.
 */
package app.changepass;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApiResponseObjectType extends a_2<ApiResponse<Object>> {
}
