/*
 * Binds ApiResponse<Object>; hidePost passes its b field to PostActionCallBack.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApprovePostResponseType extends a_2<ApiResponse<Object>> {
}
