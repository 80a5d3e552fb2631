/*
 * Receives one page of posts with page numbers, either as group posts with extra data or as a
 * user's posts.
 */
package app.forum.adapter;

import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;

import java.util.ArrayList;

public interface PostListView {
    void showGroupPosts(ArrayList posts, PostAdditionalData additionalData, int currentPage, int lastPage);

    void showUserPosts(ArrayList posts, int currentPage, int lastPage);
}
