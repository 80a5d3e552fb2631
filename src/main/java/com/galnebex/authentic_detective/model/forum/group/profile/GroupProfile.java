/*
 * Holds one forum group as parsed from JSON by Gson, with each field bound to a snake_case key
 * through @SerializedName. Its getters expose the data through GroupProfileDelegate and replace
 * missing values with defaults: empty strings, empty lists, zero or false. Integer codes become
 * flags by comparison with fixed values, so position 1 reads as premium and position 2 as
 * marketplace. The joined and join-request-pending flags have no JSON key and change only through
 * their setters, and the moderator list can be replaced with setModerators.
 */
package com.galnebex.authentic_detective.model.forum.group.profile;

import com.galnebex.authentic_detective.model.forum.group.moderator.Moderator;
import com.galnebex.authentic_detective.model.forum.group.rules.GroupRules;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GroupProfile implements Serializable, GroupProfileDelegate  {


    @SerializedName("id")
    private String id;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("description")
    private String description;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("group_cover")
    private String groupCover;

    @SerializedName("group_profile")
    private String groupProfile;

    /**
     * Read by isPrivateGroup, which treats only the value 1 as private; null or any other value
     * gives false.
     */
    @SerializedName("private_or_not")
    private Integer isPrivateGroup;

    @SerializedName("group_post_type")
    private Integer groupPostType;

    /**
     * Left nullable: getModerator masks null with an empty list, getModerators returns it as is,
     * and isAdminInFeed tests it for emptiness.
     */
    @SerializedName("group_mods")
    private ArrayList<Moderator> moderator;

    /**
     * One code feeds two flags: 1 makes isPremium true and 2 makes isMarketPlace true, so at most
     * one of them holds for a profile.
     */
    @SerializedName("group_position")
    private Integer groupPosition;

    /**
     * Kept as text and appended to by getMemberCunt, so the count is never parsed as a number.
     */
    @SerializedName("members_count")
    private String MemberCounts;

    @SerializedName("rules")
    private ArrayList<GroupRules> rules;

    /**
     * Filled from the posts_count key but read through unreadPostsCount, which turns null into 0.
     */
    @SerializedName("posts_count")
    private Integer unreadPostCount;

    @SerializedName("members")
    private ArrayList<MentionableUser> members;

    private boolean isJoined;

    private boolean isJoinRequestPending;

    @Override
    public final String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    @Override
    public final String getCoverPic() {
        return groupCover == null ? "" : groupCover;
    }

    @Override
    public final String getGroupDesc() {
        return description == null ? "" : description;
    }

    @Override
    public final String getGroupName() {
        return groupName == null ? "" : groupName;
    }


    @Override
    public final ArrayList<GroupRules> getGroupRules() {
        // When rules is null a fresh empty list is returned on each call and not stored, so items
        // added to it are lost; getMembers and getModerator behave the same way.
        return rules == null ? new ArrayList<>() :  rules;
    }

    @Override
    public final String getID() {
        return id == null ? "" : id;
    }

    @Override
    public final String getMemberCunt() {
        // Null becomes "0", so a missing count reads "0 Members", while a stored "12" gives "12
        // Members".
        String memberCounts = MemberCounts == null ? "0" : MemberCounts;
        return memberCounts + " Members";
    }

    @Override
    public final ArrayList<MentionableUser> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    /**
     * Unlike getModerator, this returns the field itself and can return null.
     */
    public final ArrayList<Moderator> getModerators() {
        return moderator;
    }

    @Override
    public final ArrayList<Moderator> getModerator() {
        return moderator == null ? new ArrayList<>() : moderator;
    }

    @Override
    public final String getProfilePic() {
        return groupProfile == null ? "" : groupProfile;
    }

    @Override
    public final boolean isAdminInFeed() {
        ArrayList<Moderator> moderator = this.moderator;
        if (moderator != null) {
            // True when at least one moderator is listed; a null or empty list gives false.
            return !moderator.isEmpty();
        }
        return false;
    }

    public final boolean isJoinRequestPending() {
        return isJoinRequestPending;
    }

    public final boolean isJoined() {
        return isJoined;
    }

    @Override
    public final boolean isMarketPlace() {
        Integer groupPosition = this.groupPosition;
        return groupPosition != null && groupPosition == 2;
    }

    @Override
    public final boolean isPendingPost() {
        Integer groupPostType = this.groupPostType;
        // Only the code 0 counts as pending; null or any other code gives false.
        return groupPostType != null && groupPostType == 0;
    }

    @Override
    public final boolean isPremium() {
        Integer groupPosition = this.groupPosition;
        if (groupPosition != null) {
            return groupPosition == 1;
        }
        return false;
    }

    @Override
    public final boolean isPrivateGroup() {
        Integer isPrivateGroup = this.isPrivateGroup;
        if (isPrivateGroup != null) {
            return isPrivateGroup == 1;
        }
        return false;
    }

    public final void setJoinRequestPending(boolean isJoinRequestPending) {
        this.isJoinRequestPending = isJoinRequestPending;
    }

    public final void setJoined(boolean isJoined) {
        this.isJoined = isJoined;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getModerator and isAdminInFeed.
     */
    public final void setModerators(ArrayList<Moderator> moderators) {
        moderator = moderators;
    }

    @Override
    public final int unreadPostsCount() {
        Integer unreadPostCount = this.unreadPostCount;
        return unreadPostCount != null ? unreadPostCount : 0;
    }
}
