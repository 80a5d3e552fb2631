/*
 * Final subclass of a_2 that fixes its type argument to ApiResponse<Object>.
 */
package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApiResponseType extends a_2<ApiResponse<Object>> {
}
