/*
 * Fixes a_2's type parameter to ApiResponse<Object> and adds no members.
 */
package model;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApiResponseCallback extends a_2<ApiResponse<Object>> {
}
