package app.addbusiness.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.user.User;

import s6.a_2;

/**
 * Subclasses a_2 with ApiResponse<User>, so that full type stays readable at runtime through the
 * generic superclass.
 */
public final class UserResponseToken extends a_2<ApiResponse<User>> {
    public UserResponseToken() {
    }
}
