/*
 * Read-only view of a post's media and kind, implemented by PostDetails, which derives every value
 * from its JSON fields.
 */
package com.galnebex.authentic_detective.model.forum.post;

import com.galnebex.authentic_detective.model.enums.PostTypes;

import java.util.ArrayList;

public interface PostDetailDelegate {
	public String getVideo();
	
	public ArrayList<String> getImages();
	
	public String getThumbnail();
	
	public PostTypes getType();
	
	public String getVideoUUID();
}
