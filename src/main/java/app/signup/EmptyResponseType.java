/*
 * Fixes ApiResponse<Object> as a_2's type argument in a named class.
 */
package app.signup;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class EmptyResponseType extends a_2<ApiResponse<Object>> {
}
