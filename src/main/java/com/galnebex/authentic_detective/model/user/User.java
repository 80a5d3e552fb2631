package com.galnebex.authentic_detective.model.user;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.forum.group.moderator.Admin;
import com.galnebex.authentic_detective.model.forum.group.moderator.Role;

import java.io.Serializable;
import java.util.ArrayList;

import m6.b_2;

/**
 * Account model filled from the fields named in the b_2 annotations. String getters turn null into
 * an empty string.
 */
public final class User implements Serializable, UserDelegate {
    @b_2("id")
    private Integer id;

    @b_2("slug")
    private String slug;

    @b_2("name")
    private String name;

    @b_2("email")
    private String email;

    @b_2("profile_picture")
    private String profilePicture;

    @b_2("cover_picture")
    private String cover;

    @b_2("about_us")
    private String aboutUs;

    @b_2("country")
    private String country;

    @b_2("phone")
    private String phone;

    @b_2("facebook")
    private String facebook;

    @b_2("twitter")
    private String twitter;

    @b_2("instagram")
    private String instagram;

    @b_2("marketplace")
    private String marketplace;

    @b_2("email_verified_at")
    private String emailVerifiedAt;

    @b_2("email_verified_token")
    private String emailVerifiedToken;

    @b_2("created_at")
    private String createdAt;

    @b_2("updated_at")
    private String updatedAt;

    @b_2("deleted_at")
    private String deletedAt;

    @b_2("is_blocked")
    private int isBlocked;

    @b_2("admin")
    private Admin admin;

    /**
     * The list starts empty, so the emptiness checks below are safe as long as saveBusiness is
     * never given null.
     */
    @b_2("user_business")
    private ArrayList<Business> userBusiness = new ArrayList<>();

    @Override
    public void saveBusiness(Business model, int index) {
        // Replaces an existing entry and throws IndexOutOfBoundsException if the index is not
        // already in the list.
        userBusiness.set(index, model);
    }

    @Override
    public void saveBusiness(ArrayList<Business> model) {
        // Stores the caller's list itself, so later changes the caller makes to it show up here.
        // Passing null makes the emptiness checks throw.
        userBusiness = (model);
    }

    @Override
    public boolean containBusiness() {
        return !userBusiness.isEmpty();
    }

    @Override
    public String getAboutUser() {
        return aboutUs==null ? "" : aboutUs;
    }

    @Override
    public Role getAdminRole() {
        Role role = admin!=null ? admin.getRole() : null;
        // A missing admin or role yields a new Role, so callers never get null.
        return role!=null ? role : new Role();
    }

    @Override
    public ArrayList<Business> getBusiness() {
        // Returns the internal list, so callers can change it directly.
        return userBusiness;
    }

    @Override
    public String getCover() {
        return cover==null ? "" : cover;
    }

    public final String getFacebookUrl() {
        String str = this.facebook;
        return str == null ? "" : str;
    }

    public final String getInstagramUrl() {
       String str = this.instagram;
        return str == null ? "" : str;

    }

    public final String getMarketplaceUrl() {
        String str = this.marketplace;
        return str == null ? "" : str;
    }

    public final String getTwitterUrl() {
        String str = this.twitter;
        return str == null ? "" : str;
    }

    @Override
    public String getUserCountry() {
        return country==null ? "" : country;
    }

    @Override
    public String getUserEmail() {
        return email==null ? "" : email;
    }

    @Override
    public String getUserId() {
        // The numeric id is returned as text, and a missing id gives an empty string.
        return id==null ? "" : String.valueOf(id);
    }

    @Override
    public String getUserName() {
        return name ==null ? "" : name ;
    }

    @Override
    public String getUserNumber() {
        return phone ==null ? "" : phone ;
    }

    @Override
    public String getUserPicture() {
        return profilePicture==null ? "" : profilePicture;
    }

    @Override
    public boolean isAdmin() {
        // Any admin record counts, whatever role it holds.
        return admin!=null;
    }

    @Override
    public boolean isAdminOfGroup(int id) {
        return admin !=null && admin.isGroupAdmin(id);
    }

    @Override
    public boolean isBlocked() {
        // Only a value of 1 counts as blocked.
        return isBlocked == 1;
    }

    @Override
    public boolean isBusiness() {
        // Gives the same answer as containBusiness.
        return !userBusiness.isEmpty();
    }

    @Override
    public String updatedAT() {
        return updatedAt==null ? "" : updatedAt;
    }
}
