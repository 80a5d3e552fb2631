/*
 * Converts a recent-conversation summary between a loosely typed map and typed fields. The map
 * constructor reads each key with a fallback and maps the is_deleted and deleted_count keys onto
 * camelCase fields. initialMap and map write the same keys back and nest lastMessage as its own
 * map.
 */
package com.galnebex.authentic_detective.model.conversations

import utils.toBooleanOrDefault
import utils.toIntOrDefault
import utils.toStringOrEmpty
import java.io.Serializable

class RecentConversations() : Serializable  {
    var count: Int = 0
    var image: String = ""
    var name: String = ""
    var isSeen: Boolean = false
    var lastMessage: Messages = Messages()
    var roomId: String = ""
    var userID: String = ""
    var businessID: String = ""
    var isDeleted: Boolean = false
    var deletedCount: Int = 0

    constructor(map: Map<String,Any?>):this(){
        count = toIntOrDefault(0, map["count"])
        name = toStringOrEmpty(map["name"])
        roomId = toStringOrEmpty(map["roomId"])
        image = toStringOrEmpty(map["image"])
        isSeen = toBooleanOrDefault(map["isSeen"], false)
        userID = toStringOrEmpty(map["userID"])
        businessID = toStringOrEmpty(map["businessID"])
        isDeleted = toBooleanOrDefault(map["is_deleted"], false)
        deletedCount = toIntOrDefault(0, map["deleted_count"])
        // Unlike the other fields, lastMessage has no fallback: a missing or non-HashMap value
        // makes this cast throw.
        lastMessage = Messages(map["lastMessage"]as HashMap<String,Any>)
    }

    fun initialMap():HashMap<String,Any>{
        val map = HashMap<String,Any>()

        with(map){
            put("count",count)
            put("image",image)
            put("name",name)
            put("isSeen",isSeen)
            put("roomId",roomId)
            put("userID",userID)
            put("businessID",businessID)
            put("is_deleted",isDeleted)
            // initialMap always writes 0 here, whatever deletedCount holds, so a conversation read
            // with deleted_count 4 is written back with 0.
            put("deleted_count",0)
            put("lastMessage",lastMessage.map())
        }
        return map
    }
    /**
     * Same as initialMap except that deleted_count is left out, so the result carries no value for
     * that key.
     */
    fun map():HashMap<String,Any>{
        val map = HashMap<String,Any>()

        with(map){
            put("count",count)
            put("image",image)
            put("name",name)
            put("isSeen",isSeen)
            put("roomId",roomId)
            put("userID",userID)
            put("businessID",businessID)
            put("is_deleted",isDeleted)
            put("lastMessage",lastMessage.map())
        }
        return map
    }
}
