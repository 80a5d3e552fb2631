/*
 * Top-level feed response pairing a page of businesses (JSON key "businesses") with a list of
 * posts (key "feeds"); both getters return fresh empty objects instead of null, and these are not
 * kept in the fields.
 */
package com.galnebex.authentic_detective.model.feed;

import com.galnebex.authentic_detective.model.forum.post.Post;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ResponseFeed implements Serializable {

    @SerializedName("businesses")
    private Features feature;

    @SerializedName("feeds")
    private ArrayList<Post> posts;

    public final Features getFeature() {
        if (feature == null) {
            return new Features();
        }
        return feature;
    }

    public final ArrayList<Post> getPosts() {
        if (posts == null) {
            return new ArrayList<>();
        }
        return posts;
    }

}
