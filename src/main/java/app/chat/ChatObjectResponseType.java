/*
 * Empty subclass of a_2 that fixes its type argument to ApiResponse<Object>.
 */
package app.chat;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ChatObjectResponseType extends a_2<ApiResponse<Object>> {
}
