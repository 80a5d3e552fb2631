/*
 * Account contract for profile text, admin and block status, and owned businesses; businesses can
 * be stored as a whole list or one at a time by position.
 */
package com.galnebex.authentic_detective.model.user;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.forum.group.moderator.Role;

import java.util.ArrayList;

public interface UserDelegate {
    boolean containBusiness();

    String getAboutUser();

    Role getAdminRole();

    ArrayList<Business> getBusiness();

    String getCover();

    String getUserCountry();

    String getUserEmail();

    String getUserId();

    String getUserName();

    String getUserNumber();

    String getUserPicture();

    boolean isAdmin();

    /**
     * In User, i is a group id handed to the admin's group check.
     */
    boolean isAdminOfGroup(int i);

    boolean isBlocked();

    boolean isBusiness();

    void saveBusiness(Business business, int i);

    void saveBusiness(ArrayList<Business> arrayList);

    String updatedAT();
}
