/*
 * Contract for a group search result: its string id, its posts and its members as MentionableUser
 * objects.
 */
package com.galnebex.authentic_detective.model.forum.group.groupSearch;

import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public interface GroupSearchDelegate {
    String getID();
    ArrayList<Post> getPosts();
    ArrayList<MentionableUser> getUsers();
}
