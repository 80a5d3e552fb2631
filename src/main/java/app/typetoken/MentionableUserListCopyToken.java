/*
 * Empty subclass giving s6.a_2 ArrayList<MentionableUser>, like MentionableUserListToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public final class MentionableUserListCopyToken extends s6.a_2<ArrayList<MentionableUser>> {
}
