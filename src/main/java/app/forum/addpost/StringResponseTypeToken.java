/*
 * Empty subclass of a_2 parameterized with ApiResponse<String>; submitPost instantiates it.
 */
package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class StringResponseTypeToken extends a_2<ApiResponse<String>> { }
