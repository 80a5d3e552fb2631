/*
 * Binds ApiResponse<String>; deletePostById passes its b field to PostDeleteCallback as its Type.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class PostIdResponseType extends a_2<ApiResponse<String>> {
}
