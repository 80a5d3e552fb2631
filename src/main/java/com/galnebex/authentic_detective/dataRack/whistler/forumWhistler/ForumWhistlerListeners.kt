/*
 * Callbacks that ForumWhistler broadcasts; onUnreadPost defaults to a no-op.
 */
package com.galnebex.authentic_detective.dataRack.whistler.forumWhistler

interface ForumWhistlerListeners {
    fun onCategorySelected(catID: String, shouldNotify: Boolean = true)
    fun onUnreadPost(isUnreadPosts: Boolean) {}
}
