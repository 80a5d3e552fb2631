/*
 * Contract for reading and updating a forum comment: accessors for its business, author, post,
 * group, media, replies and counts, plus like checks and the two calls that change the local like
 * state. getLikesCount returns a display string while getLikesCountInt gives the number, and
 * getReplies returns concrete Comment objects, which ties implementations to Comment.
 */
package com.galnebex.authentic_detective.model.forum.comment;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

public interface CommentDelegate {

    public Business getBusiness();

    public int getBusinessID();

    public String getComment();

    public int getCommentID();

    public Media getCommentMedia();

    public String getCreatedTime();

    public GroupProfile getGroupProfile();

    public String getLikesCount();

    public int getLikesCountInt();

    public Post getPost();

    public int getPostID();

    public ArrayList<Comment> getReplies();

    public User getUser();

    public int getUserID();

    public boolean isBusiness();

    public boolean isCommentLiked();

    public boolean isImage();

    public boolean isUserAdminOfGroup();

    public void setCommentDisliked();

    public void setCommentLiked();

}
