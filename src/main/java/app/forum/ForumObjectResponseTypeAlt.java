/*
 * Binds ApiResponse<Object>; savePost passes its b field to BanUserCallBack.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ForumObjectResponseTypeAlt extends a_2<ApiResponse<Object>> {
}
