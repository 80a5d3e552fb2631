/*
 * Binds ApiResponse<Object>; reportPost passes its b field to PostActionCallBack.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ReportPostResponseType extends a_2<ApiResponse<Object>> {
}
