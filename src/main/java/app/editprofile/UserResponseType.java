package app.editprofile;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.user.User;

import typetoken.TypeHolder;

public final class UserResponseType extends TypeHolder<ApiResponse<User>> {
}
