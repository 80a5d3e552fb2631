/*
 * Read-only view of a group profile, implemented by GroupProfile, whose getters return
 * display-ready values with nulls replaced by empty strings, empty lists, zero or false, and turn
 * numeric codes into boolean flags.
 */
package com.galnebex.authentic_detective.model.forum.group.profile;

import com.galnebex.authentic_detective.model.forum.group.moderator.Moderator;
import com.galnebex.authentic_detective.model.forum.group.rules.GroupRules;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public interface GroupProfileDelegate {

    String getCategoryId();

    String getCoverPic();

    String getGroupDesc();

    String getGroupName();

    ArrayList<GroupRules> getGroupRules();

    String getID();

    String getMemberCunt();

    ArrayList<MentionableUser> getMembers();

    ArrayList<Moderator> getModerator();

    String getProfilePic();

    boolean isAdminInFeed();

    boolean isMarketPlace();

    boolean isPendingPost();

    boolean isPremium();

    boolean isPrivateGroup();

    int unreadPostsCount();

}
