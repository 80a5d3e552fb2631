/*
 * Gson-mapped account profile implementing UserDelegate: identity, contact and social links,
 * pictures, blocked flag, an optional admin record and a list of businesses. Text getters return
 * an empty string for missing values, and admin checks delegate to the Admin object. The business
 * list is shared by reference with callers of getBusiness and saveBusiness.
 */
package com.galnebex.authentic_detective.model.user;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.forum.group.moderator.Admin;
import com.galnebex.authentic_detective.model.forum.group.moderator.Role;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class User implements Serializable, UserDelegate {
    @SerializedName("id")
    private Integer id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("profile_picture")
    private String profilePicture;

    @SerializedName("cover_picture")
    private String cover;

    @SerializedName("about_us")
    private String aboutUs;

    @SerializedName("country")
    private String country;

    @SerializedName("phone")
    private String phone;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("instagram")
    private String instagram;

    @SerializedName("marketplace")
    private String marketplace;

    @SerializedName("email_verified_at")
    private String emailVerifiedAt;

    @SerializedName("email_verified_token")
    private String emailVerifiedToken;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("is_blocked")
    private int isBlocked;

    @SerializedName("admin")
    private Admin admin;

    /**
     * The list starts empty, and the emptiness checks below treat a null list as empty.
     */
    @SerializedName("user_business")
    private ArrayList<Business> userBusiness = new ArrayList<>();

    @Override
    public void saveBusiness(Business model, int index) {
        // Replaces the entry at index in place; index must be from 0 to size minus 1 or ArrayList
        // throws IndexOutOfBoundsException, and a null list throws NullPointerException.
        userBusiness.set(index, model);
    }

    @Override
    public void saveBusiness(ArrayList<Business> model) {
        // Stores the caller's list itself, so later changes the caller makes to it show up here.
        // Passing null makes the emptiness checks report no business.
        userBusiness = (model);
    }

    @Override
    public boolean containBusiness() {
        // Same test as isBusiness: true only for a non-null list with at least one entry.
        return userBusiness != null && !userBusiness.isEmpty();
    }

    @Override
    public String getAboutUser() {
        return aboutUs==null ? "" : aboutUs;
    }

    @Override
    public Role getAdminRole() {
        Role role = admin!=null ? admin.getRole() : null;
        // When there is no admin or it has no role, a fresh default Role is returned, so callers
        // get a non-null object but changes to it are not kept.
        return role!=null ? role : new Role();
    }

    @Override
    public ArrayList<Business> getBusiness() {
        // Returns the stored list itself, which can be null after saveBusiness(null); edits
        // through it change this user.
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
        // The numeric id is turned into text, for example 42 becomes "42"; a missing id gives "".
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
        // Any admin record counts, whatever its role; per-group rights go through isAdminOfGroup.
        return admin!=null;
    }

    @Override
    public boolean isAdminOfGroup(int id) {
        // Without an admin record the answer is false before Admin.isGroupAdmin is asked.
        return admin !=null && admin.isGroupAdmin(id);
    }

    @Override
    public boolean isBlocked() {
        // Only the value 1 means blocked; a missing is_blocked key leaves the primitive at 0.
        return isBlocked == 1;
    }

    @Override
    public boolean isBusiness() {
        return userBusiness != null && !userBusiness.isEmpty();
    }

    @Override
    public String updatedAT() {
        return updatedAt==null ? "" : updatedAt;
    }
}
