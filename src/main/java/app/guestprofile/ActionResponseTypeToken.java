/*
 * Type token whose type argument, ApiResponse<Object>, describes the claim-business response.
 */
package app.guestprofile;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ActionResponseTypeToken extends a_2<ApiResponse<Object>> {
}
