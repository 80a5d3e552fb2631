package app.editprofile;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.user.User;

import s6.a_2;

/**
 * Binds a_2 to ApiResponse<User>; its b field types user-update responses.
 */
public final class UserResponseType extends a_2<ApiResponse<User>> {
}
