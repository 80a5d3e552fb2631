/*
 * Serializable group entry pairing a name with an id; equality compares both.
 */
package com.galnebex.authentic_detective.model.forum.group.recentViewd

import java.io.Serializable

data class RecentViewedGroups(
    var name: String,
    var id: String
) : Serializable
