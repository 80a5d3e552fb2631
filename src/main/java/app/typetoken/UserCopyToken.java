/*
 * Empty final subclass giving s6.a_2 User, same as UserToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.user.User;

public final class UserCopyToken extends s6.a_2<User> {
}
