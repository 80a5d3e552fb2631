/*
 * Keeps listeners on remote data, turns each delivered snapshot into a model object or map, and
 * stores it in DataRack.INSTANCE. start() registers the config listeners. Two of them are
 * Firestore document listeners, and the other four are reference listeners obtained through
 * CoaNumberTransform. startUser and startConversation add one Firestore query listener each, for
 * the user's recent conversations and for one room's messages. stop and stopConversation remove
 * those two listeners and reset the matching DataRack maps to empty. Each Firestore callback
 * object only forwards to an on… method, which forwards to a handle… method that does the
 * conversion.
 */
package com.galnebex.authentic_detective.dataRack

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.galnebex.authentic_detective.model.anonymousPosting.AnonymousPosting
import com.galnebex.authentic_detective.model.appSettingsConfig.BraintreeSettings
import com.galnebex.authentic_detective.model.appSettingsConfig.ForceUpdateConfig
import com.galnebex.authentic_detective.model.appSettingsConfig.MaintenanceMode
import com.galnebex.authentic_detective.model.authenticate.pricing.PriceManagement
import com.galnebex.authentic_detective.model.conversations.Messages
import com.galnebex.authentic_detective.model.conversations.RecentConversations
import o5.CertificateAdapter
import o5.DatabaseInstance as CoaNumberTransform
import o5.Snapshot as DataSnapshot
import o5.GroupView
import java.util.ArrayList
import java.util.HashMap
import session.SessionHelper

object DataManager {

    /**
     * Held so that stopConversation can remove it, and so that the guard in startConversation can
     * tell whether a room listener is active.
     */
    private var conversationListener: ListenerRegistration? = null

    private var recentConversationsListener: ListenerRegistration? = null
    private var autoUpdateListener: ListenerRegistration? = null
    private var maintenanceModeListener: ListenerRegistration? = null
    private var braintreeSettingsListener: GroupView? = null
    private var anonymousPostingListener: GroupView? = null
    private var priceManagementListener: GroupView? = null
    private var brandsToShowPopupListener: GroupView? = null
    /**
     * Writes to DataRack only when the snapshot exists, so missing data leaves the stored value as
     * it was. The cast throws if the value is not a map. Cancellation is ignored.
     */
    private val anonymousPostingListenerSnap = object : GroupView {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                DataRack.INSTANCE.setAnonymousPosting(AnonymousPosting((snapshot.node.node.value as HashMap<String, Any>)))
            } }
        override fun onCancelled(error: CertificateAdapter) {
        }
    }

    /**
     * Forwards each recent-conversations event unchanged; the handler below decides what is
     * stored.
     */
    private val recentConversationsSnap = object : EventListener<QuerySnapshot> {
        override fun onEvent(src: QuerySnapshot?, error: FirebaseFirestoreException?) {
            onRecentConversationsChange(src, error)
        }
    }

    private val conversationsSnap = object : EventListener<QuerySnapshot> {
        override fun onEvent(src: QuerySnapshot?, error: FirebaseFirestoreException?) {
            onConversationsChange(src, error)

        }

    }

    private val braintreeSettingsSnap = object : GroupView {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                DataRack.INSTANCE.setBraintreeSettings(BraintreeSettings((snapshot.node.node.value as HashMap<String, Any>)))
            } }
        override fun onCancelled(error: CertificateAdapter) {
        }
    }

    private val priceManagementSnap = object : GroupView {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                DataRack.INSTANCE.setPriceManagement(PriceManagement((snapshot.node.node.value as HashMap<String, Any?>)))
            } }
        override fun onCancelled(error: CertificateAdapter) {
        }
    }
    /**
     * Unlike the other reference listeners, this one stores the raw String-to-String map without
     * building a model object.
     */
    private val brandsToShowPopupSnap = object : GroupView {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                DataRack.INSTANCE.setBrandsToShowPopup((snapshot.node.node.value as HashMap<String, String>))
            } }
        override fun onCancelled(error: CertificateAdapter) {
        }
    }

    private val appSettingsSnap = object : EventListener<DocumentSnapshot> {
        override fun onEvent(src: DocumentSnapshot?, error: FirebaseFirestoreException?) {
            onAppSettingsChange(src, error)
        }
    }

    private val maintenanceModeSnap = object : EventListener<DocumentSnapshot> {
        override fun onEvent(src: DocumentSnapshot?, error: FirebaseFirestoreException?) {
            onMaintenanceModeChange(src, error)
        }
    }

    private fun onMaintenanceModeChange(src: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        handleMaintenanceModeSnap(src, error)
    }

    private fun onRecentConversationsChange(src: QuerySnapshot?, error: FirebaseFirestoreException?) {
        handleRecentConversationsSnap(src, error)
    }


    private fun onConversationsChange(src: QuerySnapshot?, error: FirebaseFirestoreException?) {
        handleConversationsSnap(src, error)
    }

    private fun onAppSettingsChange(src: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        handleAppSettingsSnap(src, error)

    }

    /**
     * Returns early on a null or empty result, so DataRack keeps its previous maps. The error
     * argument is not read.
     */
    private fun handleRecentConversationsSnap(src: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (src == null) {
            return
        }
        if (src.isEmpty) {

            return
        }
        // Both maps are keyed by document id, and roomIdsHashMap maps each id to itself. For
        // example, docs r1 {…} and r2 {} give recent {r1: …} and roomIds {r1: r1}, because
        // documents with null or empty data are skipped.
        val hashMap = HashMap<String, RecentConversations>()
        val roomIdsHashMap = HashMap<String, String>()

        for (c in src.documents as ArrayList<DocumentSnapshot>) {
            if (c.data.isNullOrEmpty().not()
            ) {
                hashMap[c.id] = RecentConversations(c.data!!)
                roomIdsHashMap[c.id] = c.id

            }
        }

        // Each non-empty result replaces both maps as a whole instead of merging into them.
        DataRack.INSTANCE.setRecent(hashMap)
        DataRack.INSTANCE.setRoomIds(roomIdsHashMap)


    }

    /**
     * Behaves like the recent-conversations handler: a null or empty result changes nothing, empty
     * documents are skipped, and the whole conversation map is replaced.
     */
    private fun handleConversationsSnap(src: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (src == null) {
            return
        }

        if (src.isEmpty) {
            return
        }
        val hashMap = HashMap<String, Messages>()

        for (c in src.documents as ArrayList<DocumentSnapshot>) {
            if (c.data.isNullOrEmpty().not()) {
                hashMap[c.id] = Messages(c.data!!)
                Log.i("TAG", "Conversation Snap DATA:  ${c.data!!["message"]}")
            }
        }
        DataRack.INSTANCE.setConversation(hashMap)


    }

    /**
     * A document that is missing or has no data is ignored, so the last stored config stays in
     * place.
     */
    private fun handleAppSettingsSnap(src: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (src?.data != null) {
            DataRack.INSTANCE.setAppSettingConfig(ForceUpdateConfig(src?.data!!))
        }
    }

    private fun handleMaintenanceModeSnap(src: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (src?.data != null) {
            DataRack.INSTANCE.setMaintenanceMode(MaintenanceMode(src?.data!!))
        }
    }

    /**
     * Room id of the latest startConversation call, compared by its guard.
     */
    private var lastConversationRoomId = ""

    fun start() {

        autoUpdateListener = FirebaseFirestore.getInstance().collection("mobileAppConfig").document("autoUpdate").collection("android").document("android").addSnapshotListener(appSettingsSnap)
        maintenanceModeListener = FirebaseFirestore.getInstance().collection("mobileAppConfig").document("appMaintenance").collection("android").document("android").addSnapshotListener(maintenanceModeSnap)
        maintenanceModeListener = FirebaseFirestore.getInstance().collection("mobileAppConfig").document("autoUpdate").collection("android").document("android").addSnapshotListener(appSettingsSnap)
        // The four config values below come from path-based references rather than Firestore
        // documents, and each uses its own listener object defined above.
        braintreeSettingsListener = CoaNumberTransform.getInstance().getReference("braintreeSettings").addValueEventListener(braintreeSettingsSnap)
        anonymousPostingListener = CoaNumberTransform.getInstance().getReference("anonymousPosting").addValueEventListener(anonymousPostingListenerSnap)
        priceManagementListener = CoaNumberTransform.getInstance().getReference("pricesManagement").addValueEventListener(priceManagementSnap)
        brandsToShowPopupListener = CoaNumberTransform.getInstance().getReference("brandsToShowPopup").addValueEventListener(brandsToShowPopupSnap)

    }
/**
 * Calling again with the same roomId while a listener is held does nothing, for example
 * startConversation("a") twice registers only once. After stopConversation nulls the listener, the
 * same room registers again.
 */
fun startConversation(roomId: String){
    if (roomId == lastConversationRoomId && conversationListener != null) return
    lastConversationRoomId = roomId
    conversationListener =
        FirebaseFirestore.getInstance().collection("Conversations").document(roomId)
            .collection(roomId)
            .addSnapshotListener(conversationsSnap)
}

    fun startUser(context: Context) {
        val email: String = if (SessionHelper.isBusinessUser(context)){
            SessionHelper.getUser(context).userEmail + "business"
        }else{
            SessionHelper.getUser(context).userEmail
        }
        if (email.isBlank()) return

        // The collection path is Recent/Users/<email>, so each user's recent conversations are one
        // collection of room documents.
        recentConversationsListener = FirebaseFirestore.getInstance().collection("Recent").document("Users")
            .collection(email).addSnapshotListener(
                recentConversationsSnap
            )
    }

    /**
     * Only the recent-conversations listener is removed here. The roomIds and recent maps are then
     * emptied so that no previous user's data stays in DataRack.
     */
    fun stop() {
        recentConversationsListener?.remove()
        recentConversationsListener = null
        DataRack.INSTANCE.setRoomIds(HashMap())
        DataRack.INSTANCE.setRecent(HashMap())

    }

    /**
     * Removes the room listener and empties the conversation map. Because the listener becomes
     * null, the next startConversation call always registers again.
     */
    fun stopConversation(){
        conversationListener?.remove()
        conversationListener = null
        DataRack.INSTANCE.setConversation(HashMap())
    }
}
