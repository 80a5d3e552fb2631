/*
 * Keeps at most one forum listener per class in a process-wide map and broadcasts category
 * selections and unread-post flags to every listener stored there. Delivery order follows the
 * HashMap, not the order of registration.
 */
package com.galnebex.authentic_detective.dataRack.whistler.forumWhistler

import java.util.HashMap

//Forum
object ForumWhistler {
    private val forumWhistler: HashMap<String, ForumWhistlerListeners> = hashMapOf()

    fun selectCategory(catID: String) {
        for (Whistler in forumWhistler)
            // The listener's default shouldNotify of true applies here, since only the id is
            // passed.
            Whistler.value.onCategorySelected(catID)
    }

    fun onUnreadPosts(isUnreadPosts: Boolean) {
        for (whistler in forumWhistler)
            whistler.value.onUnreadPost(isUnreadPosts)
    }

    // Listeners are keyed by class name, so only one instance per class is kept.
    fun <T : ForumWhistlerListeners> registerForumWhistlerListener(whistlerListener: T) {
        forumWhistler[whistlerListener::class.java.simpleName] = whistlerListener
    }

    fun <T : ForumWhistlerListeners> unregisterForumWhistlerListener(whistlerListener: T) {
        // Removal is by simple class name, so this drops whatever instance of that class is
        // stored, even if it is not the one passed.
        forumWhistler.remove(whistlerListener::class.java.simpleName)
    }
}
