/*
 * Read contract for a notification, implemented by Notification, covering the sender, what it
 * refers to, its kind, its text, its time and its read state.
 */
package com.galnebex.authentic_detective.model.notification;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.User;

public interface NotificationDelegate {
	/**
	 * Tells whether a business was attached; Notification's getBusiness cannot show this because
	 * it never returns null.
	 */
	public boolean isBusiness();
	public Business getBusiness();
	public String getBusinessID();
	public String getPostID();
	public Post getPost();
	public GroupProfile getGroup();
	public User getUser();
	public NotificationTypes getType();
	public String getTitle();
	public int getID();
	public boolean isRead();
	public String getBody();
	public String getTime();
}
