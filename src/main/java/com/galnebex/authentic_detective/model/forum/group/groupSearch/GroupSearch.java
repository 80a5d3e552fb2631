/*
 * Gson-mapped group search result holding the group's posts and member entries along with its
 * name, description, images, category, member count, post type and privacy flag. The getters
 * replace null with "0" or an empty list. getUsers turns member entries into MentionableUser
 * objects and drops any entry whose nested user is absent.
 */
package com.galnebex.authentic_detective.model.forum.group.groupSearch;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.stream.Collectors;

public final class GroupSearch implements Serializable, GroupSearchDelegate {

    @SerializedName("id")
    private String id;


    @SerializedName("posts")
    private ArrayList<Post> posts;


    @SerializedName("members")
    private ArrayList<SearchedUsers> members;

    @SerializedName("group_name")
    private String groupName;


    @SerializedName("description")
    private String description;

    @SerializedName("group_cover")
    private String groupCover;

    @SerializedName("group_profile")
    private String groupProfile;


    @SerializedName("category_id")
    private String categoryId = null;

    @SerializedName("members_count")
    private String memberCounts = null;


    @SerializedName("group_post_type")
    private Integer groupPostType = null;


    @SerializedName("private_or_not")
    private Integer isPrivateGroup;


    @Override
    public String getID() {
        // The id arrives as a string, so the fallback is the string "0", not a number.
        return id != null ? id : "0";
    }

    @Override
    public ArrayList<Post> getPosts() {
        // The fallback is a new list on each call, so adding to it never changes posts.
        return posts != null ? posts : new ArrayList();
    }

    @Override
    public ArrayList<MentionableUser> getUsers() {
        ArrayList<MentionableUser> mentionableArrayList = new ArrayList<>();
        // Filtering on isUserAvailable comes first because getUser would otherwise put in a blank
        // MentionableUser. Example: three members, one with a null user, give a list of two.
        if (members != null) {
            for (SearchedUsers searchedUser : new ArrayList<>(members
                    .stream()
                    .filter(SearchedUsers::isUserAvailable)
                    .collect(Collectors.toList()))
            ) {
                mentionableArrayList.add(searchedUser.getUser());
            }
        }
        return mentionableArrayList;
    }

}
