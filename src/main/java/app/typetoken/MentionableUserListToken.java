/*
 * Empty final subclass giving s6.a_2 the argument ArrayList<MentionableUser>.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public final class MentionableUserListToken extends s6.a_2<ArrayList<MentionableUser>> {
}
