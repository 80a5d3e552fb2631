/*
 * Holds one post's media record as Gson fills it from JSON and derives display values from it. The
 * single files string feeds three readers: getVideo builds a URL from it, getImages splits it into
 * a list, and getVideoUUID returns it raw. Getters replace a missing thumbnail or files value with
 * an empty string or an empty list, and the type string is reduced to either VIDEO or PHOTO.
 */
package com.galnebex.authentic_detective.model.forum.post;

import checks.NullChecks;

import text.StringUtils;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import com.google.gson.annotations.SerializedName;

public final class PostDetails implements PostDetailDelegate, Serializable {

    @SerializedName(value = "id")
    private Integer id = null;

    @SerializedName(value = "post_id")
    private Integer postId = null;

    @SerializedName(value = "files")
    private String files = null;

    @SerializedName(value = "type")
    private String type = null;

    @SerializedName(value = "updated_at")
    private String updatedAt = null;

    @SerializedName(value = "thumbnail")
    private String thumbnail = null;

    public final String getVideo() {
        // Joins the fixed base, the POST_MEDIA storage type and files with slashes, so files abc
        // yields a path ending in /abc.
        String htt = "https://media-bucket.example/"+ StorageTypes.POST_MEDIA.getType()+"/"+files;
        // Only when this check fails is the path passed on to b0_2.g together with the .mp4
        // suffix; a path that passes is returned unchanged.
        if (!StringUtils.endsWith(htt, ".mp4",true)){
            htt=b0_2.g(htt, ".mp4");
        } return htt;

    }

    public final ArrayList<String> getImages() {
        ArrayList<String> listString;

        if (files==null){
            listString=new ArrayList<String> ();
        }else{
            // file names are stored as one comma-separated string
            Collection<String> stringList = StringUtils.split(files, new String[]{","});
            // Copying into a new ArrayList gives the caller its own list, separate from the
            // collection split returned.
            listString = new ArrayList<String>(stringList);}

        return listString;
    }

    public final String getThumbnail() {
        String thumbnail = this.thumbnail;
        if (thumbnail == null) {
            thumbnail = "";
        }

        return thumbnail;
    }

    public final PostTypes getType() {
        String type = this.type;
        PostTypes postType;
        // Only a type equal to VIDEO's parameter gives VIDEO; any other string maps to PHOTO.
        if (NullChecks.areEqual(type, PostTypes.VIDEO.getParam())) {
            postType = PostTypes.VIDEO;
        } else {
            postType = PostTypes.PHOTO;
        }

        return postType;
    }

    public final String getVideoUUID() {
        String videoUUID = this.files;
        if (videoUUID == null) {
            videoUUID = "";
        }

        return videoUUID;
    }
}
