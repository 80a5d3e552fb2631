/*
 * Contract for a moderator: its user and whether one exists, a per-group admin check, its display
 * name and its role.
 */
package com.galnebex.authentic_detective.model.forum.group.moderator;

import com.galnebex.authentic_detective.model.user.User;

public interface AdminDelegate {
    User getUser();
    boolean isUserAvailable();
    boolean isGroupAdmin(int groupID);
    String getModeratorName();
    Role getRole();
}
