/*
 * Empty final subclass giving s6.a_2 the type argument User.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.user.User;

public final class UserToken extends s6.a_2<User> {
}
