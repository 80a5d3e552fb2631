/*
 * Contract for reading a reaction's business id and reading or setting its like state.
 */
package com.galnebex.authentic_detective.model.forum.comment.reaction;

public interface CommentReactionDelegate {
    int getBusinessID();
    boolean isLiked();
    void setIsLiked(int reactionId);
}
