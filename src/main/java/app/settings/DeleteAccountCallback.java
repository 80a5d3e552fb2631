/*
 * Empty subclass that fixes a_2's type argument to ApiResponse<Object> for delete-account replies.
 */
package app.settings;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class DeleteAccountCallback extends a_2<ApiResponse<Object>> {
}
