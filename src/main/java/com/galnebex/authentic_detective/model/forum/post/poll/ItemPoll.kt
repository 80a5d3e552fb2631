/*
 * Poll option pairing its text with an image Uri; data class equality compares both.
 */
package com.galnebex.authentic_detective.model.forum.post.poll

import android.net.Uri

data class ItemPoll(
    var text: String,
    var image: Uri
)
