/*
 * Holds one chat participant's identity: display name, email, image reference, user ID and, for
 * business accounts, a business ID with a flag. The six-argument constructor is where all state is
 * set at creation, and the other two constructors delegate to it, so an instance built without
 * business details carries business ID "0" and a false flag. Every field stays mutable through its
 * setter afterwards, and the class is Serializable so instances can be passed where Java
 * serialization is used.
 */
package com.galnebex.authentic_detective.model.conversations;

import java.io.Serializable;

/**
 * Model for a single user in a conversation chat
 *
 * */
public final class ChatUser implements Serializable {

    private String name;
    private String email;
    private String image;
    private String id;
    private String businessID;
    private boolean isBusiness;

    public ChatUser(String name,
                    String email,
                    String image,
                    String id,
                    String businessID,
                    boolean isBusiness) {
        this.name = "";
        this.email = "";
        this.image = "";
        this.id = "";
        this.businessID = "0";
        // The arguments are stored as given, replacing the defaults just set above, so passing
        // null for any string leaves that field null.
        this.name = name;
        this.email = email;
        this.image = image;
        this.id = id;
        this.businessID = businessID;
        this.isBusiness = isBusiness;
    }

    /** A user without a business: business ID "0", not a business. */
    public ChatUser(String name, String email, String image, String id) {
        this(name, email, image, id, "0", false);
    }

    public ChatUser() {
        this("", "", "", "", "0", false);
    }


    public final String getBusinessID() {
        return this.businessID;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isBusiness() {
        return this.isBusiness;
    }

    public final void setBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public final void setBusinessID(String name) {
        this.businessID = name;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(String s) {
        this.id = s;
    }

    public final void setImage(String s) {
        this.image = s;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
