package com.galnebex.authentic_detective.model.feed

import com.galnebex.authentic_detective.model.business.Business
import com.galnebex.authentic_detective.model.forum.post.Post
import diff.DiffableItem
import java.io.Serializable

/**
 * Top level feed item model. Can refer to a [Post], a [Business] or a group of pinned [Post] objects.
 */
data class FeedItem(
    var post: Post?     = null,
    var featuredBusiness: Business? = null,
    var pinnedPosts: ArrayList<Post>? = null
): Serializable, DiffableItem {

    /**
     * Throws ClassCastException if other is not a FeedItem. The post branch wins when both post
     * and featuredBusiness are set, so the order of checks decides identity.
     */
    override fun isItemSame(other: Any): Boolean {
        val newFeedItem = other as FeedItem
        return when {
            // A post item matches only another post item, and identity is delegated to Post.
            isPost() -> newFeedItem.isPost() && post!!.isItemSame(newFeedItem.post!!)
            isFeaturedBusiness() -> newFeedItem.isFeaturedBusiness() && featuredBusiness!!.isItemSame(newFeedItem.featuredBusiness!!)
            else -> false
        }
    }

    /**
     * Pinned groups never match by identity, but their content counts as equal when the group
     * sizes match, including when both are null.
     */
    override fun isContentSame(other: Any): Boolean {
        val newFeedItem = other as FeedItem
        return when {
            isPost() -> newFeedItem.isPost() && post!!.isContentSame(newFeedItem.post!!)
            isFeaturedBusiness() -> newFeedItem.isFeaturedBusiness() && featuredBusiness!!.isContentSame(newFeedItem.featuredBusiness!!)
            else -> pinnedPosts?.size == newFeedItem.pinnedPosts?.size
        }
    }

    /**
     * Decides whether current [FeedItem] points to a [Post] object.
     */
    fun isPost(): Boolean {
        return post != null
    }

    /**
     * Decides whether current [FeedItem] points to a [Business] object.
     */
    fun isFeaturedBusiness(): Boolean {
        return featuredBusiness != null
    }

    /**
     * Decides whether current [FeedItem] points to a group of pinned [Post] objects.
     */
    fun isPinnedPosts(): Boolean {
        // An empty list counts as not pinned, unlike isPost and isFeaturedBusiness, which test
        // only for null.
        return !pinnedPosts.isNullOrEmpty()
    }
}
