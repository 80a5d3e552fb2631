/*
 * Minimal view of attached media: just its image reference string.
 */
package com.galnebex.authentic_detective.model.forum.comment;

public interface MediaDelegate {

    public String getImage();

}
