/*
 * Gson-mapped group moderator with a display name, an incognito name, a user, a role and the
 * groups it moderates. The getters put in "Authenticator", "N/A", a new User or a new Role in
 * place of null. isGroupAdmin decides whether it administers a group by scanning the Moderator
 * entries read from "moderator_off".
 */
package com.galnebex.authentic_detective.model.forum.group.moderator;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.user.User;

import java.io.Serializable;
import java.util.ArrayList;

public final class Admin implements AdminDelegate, Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("incognito_name")
    private String incognitoName;


    @SerializedName("user")
    private User user;

    @SerializedName("moderator_off")
    private ArrayList<Moderator> moderatorOf;


    private Role role;



    // incognito name
    public final String getIncognitoName() {
        return this.incognitoName != null ? this.incognitoName : "Authenticator";
    }

    // user detail
    @Override
    public User getUser() {
        return user != null ? user : new User();
    }

    // moderator name
    @Override
    public String getModeratorName() {
        return name != null ? name : "N/A";
    }

    @Override
public boolean isUserAvailable() {
        return user != null ? true : false;
    }

    @Override
    public boolean isGroupAdmin(int groupID) {
        // A one-element array is used because the lambda may only capture an effectively final
        // variable, while the flag has to change inside it.
        final boolean[] isAdmin = {false};
        // A null or empty list gives false without scanning.
        if (moderatorOf != null && !(moderatorOf != null && moderatorOf.isEmpty())){
            moderatorOf.forEach(moderator -> {
                if (moderator.isAdminOfGroup(groupID)){
                    isAdmin[0] = true;
                    // This return only ends the current lambda call, so forEach still visits the
                    // remaining entries. The result stays true once any entry matches.
                    return;
                }
            });
            return isAdmin[0];
        }
        return false;
    }

    @Override
    public Role getRole() {
        return role != null ? role : new Role();
    }
}
