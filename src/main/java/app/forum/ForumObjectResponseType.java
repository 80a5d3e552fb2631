/*
 * Empty a_2 subclass whose type argument is fixed to ApiResponse<Object>.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ForumObjectResponseType extends a_2<ApiResponse<Object>> {
}
