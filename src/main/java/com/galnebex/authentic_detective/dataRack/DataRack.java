/*
 * Holds app-wide state in static fields behind the INSTANCE singleton: payment and posting
 * settings, conversations, recent conversations, room ids, force-update and maintenance configs,
 * pricing and a brand popup map. Some setters notify listeners: those for conversations, recent,
 * room ids, app config, maintenance mode and pricing. Each of them stores the new value first and
 * then calls every listener in the matching WhistlerRegistry map, so a listener that reads the
 * getters sees the new state. The other setters only replace the field. Map getters return the
 * stored maps themselves, while list getters copy the values into new lists.
 */
package com.galnebex.authentic_detective.dataRack;

import checks.NullChecks;

import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.dataRack.whistler.chat.RecentWhistler;
import com.galnebex.authentic_detective.model.anonymousPosting.AnonymousPosting;
import com.galnebex.authentic_detective.model.appSettingsConfig.BraintreeSettings;
import com.galnebex.authentic_detective.model.appSettingsConfig.ForceUpdateConfig;
import com.galnebex.authentic_detective.model.appSettingsConfig.MaintenanceMode;
import com.galnebex.authentic_detective.model.authenticate.pricing.PriceManagement;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;

import api.WhistlerRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import listeners.ChatListener;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileWhistlerListeners;

public final class DataRack {
    /**
     * The constructor is private, so this is the only instance; since the fields are static, every
     * caller reaches the same state.
     */
    public static final DataRack INSTANCE = new DataRack();
    private static BraintreeSettings braintreeSettings = new BraintreeSettings();
    private static AnonymousPosting anonymousPosting = new AnonymousPosting();
    private static HashMap<String, Messages> conversation = new HashMap<>();
    private static HashMap<String, RecentConversations> recent = new HashMap<>();
    private static HashMap<String, String> roomIds = new HashMap<>();
    private static ForceUpdateConfig appSettingConfig = new ForceUpdateConfig();
    private static MaintenanceMode maintenanceMode = new MaintenanceMode();
    private static PriceManagement priceManagement = new PriceManagement();
    private static HashMap<String, String> brandsToShowPopup = new HashMap<>();

    private DataRack() {
    }

    public final BraintreeSettings getBraintreeSettings() {
        return braintreeSettings;
    }

    /**
     * No listener is told about this change.
     */
    public final void setBraintreeSettings(BraintreeSettings braintreeSettings) {
        NullChecks.checkNotNullParameter(braintreeSettings, "<set-?>");
        DataRack.braintreeSettings = braintreeSettings;
    }

    public final AnonymousPosting getAnonymousPosting() {
        return anonymousPosting;
    }

    public final void setAnonymousPosting(AnonymousPosting anonymousPosting) {
        NullChecks.checkNotNullParameter(anonymousPosting, "<set-?>");
        DataRack.anonymousPosting = anonymousPosting;
    }

    /**
     * Returns a new list of the conversation map's values in the map's unspecified iteration
     * order; changing the list leaves the map unchanged.
     */
    public final ArrayList<Messages> getConversation() {
        return new ArrayList(INSTANCE.getConversationMap().values());
    }

    /**
     * Every registered chat whistler must be a ChatActivity, because each value is cast to it
     * before updateConversation is called.
     */
    public final void setConversation(HashMap<String, Messages> value) {
        NullChecks.checkNotNullParameter(value, "value");
        conversation = value;
        Iterator it = WhistlerRegistry.chatWhistlers.entrySet().iterator();
        while (it.hasNext()) {
            ((ChatActivity) (ChatListener) ((Map.Entry) it.next()).getValue()).updateConversation();
        }
    }

    /**
     * Leaves out entries whose isDeleted is true, so a room whose recent entry is deleted is
     * missing from the result.
     */
    public final ArrayList<RecentConversations> getRecentConversations() {
        Iterable allRecent = new ArrayList(INSTANCE.getRecent().values());
        Collection notDeleted = new ArrayList();
        for (Object element : allRecent) {
            if (!((RecentConversations) element).isDeleted()) {
                notDeleted.add(element);
            }
        }
        return new ArrayList(notDeleted);
    }

    /**
     * Searches only the recent conversations that are not deleted and takes the first whose room
     * id equals roomID. If room r1 is absent, or its entry has isDeleted true, the result is -1;
     * otherwise it is that entry's deleted count.
     */
    public final int getDeletedCount(String roomID) {
        Object found;
        NullChecks.checkNotNullParameter(roomID, "roomID");
        Iterator it = getRecentConversations().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object element = it.next();
            if (NullChecks.areEqual(((RecentConversations) element).getRoomId(), roomID)) {
                found = element;
                break;
            }
        }
        RecentConversations conversations = (RecentConversations) found;
        return conversations != null ? conversations.getDeletedCount() : -1;
    }

    /**
     * Returns the live map, as getRecent and getRoomIdMap also do, so edits made through it change
     * shared state without notifying any listener.
     */
    public final HashMap<String, Messages> getConversationMap() {
        return conversation;
    }

    public final HashMap<String, RecentConversations> getRecent() {
        return recent;
    }

    public final HashMap<String, String> getRoomIdMap() {
        return roomIds;
    }

    /**
     * Copies the room-id map's values, so one room id stored under two keys appears twice.
     */
    public final ArrayList<String> getRoomIds() {
        return new ArrayList<>(getRoomIdMap().values());
    }

    public final void setRecent(HashMap<String, RecentConversations> value) {
        NullChecks.checkNotNullParameter(value, "value");
        recent = value;
        Iterator it = WhistlerRegistry.recentWhistlers.entrySet().iterator();
        while (it.hasNext()) {
            ((RecentWhistler) ((Map.Entry) it.next()).getValue()).updateRecent();
        }
    }

    /**
     * Every registered guest profile whistler must be a GuestProfileActivity, because of the cast
     * before updateRoomIds.
     */
    public final void setRoomIds(HashMap<String, String> value) {
        NullChecks.checkNotNullParameter(value, "value");
        roomIds = value;
        Iterator it = WhistlerRegistry.guestProfileWhistlers.entrySet().iterator();
        while (it.hasNext()) {
            ((GuestProfileActivity) (GuestProfileWhistlerListeners) ((Map.Entry) it.next()).getValue()).updateRoomIds();
        }
    }

    public final ForceUpdateConfig getAppSettingConfig() {
        return appSettingConfig;
    }

    /**
     * Uses the same appSettingWhistlers set as setMaintenanceMode, so listeners get the same
     * updateAppSettingsConfig call for either change.
     */
    public final void setAppSettingConfig(ForceUpdateConfig value) {
        NullChecks.checkNotNullParameter(value, "value");
        appSettingConfig = value;
        Iterator it = WhistlerRegistry.appSettingWhistlers.entrySet().iterator();
        while (it.hasNext()) {
            ((AppSettingConfigWhistler) ((Map.Entry) it.next()).getValue()).updateAppSettingsConfig();
        }
    }

    public final MaintenanceMode getMaintenanceMode() {
        return maintenanceMode;
    }

    public final void setMaintenanceMode(MaintenanceMode value) {
        NullChecks.checkNotNullParameter(value, "value");
        maintenanceMode = value;
        Iterator it = WhistlerRegistry.appSettingWhistlers.entrySet().iterator();
        while (it.hasNext()) {
            ((AppSettingConfigWhistler) ((Map.Entry) it.next()).getValue()).updateAppSettingsConfig();
        }
    }

    public final PriceManagement getPriceManagement() {
        return priceManagement;
    }

    public final void setPriceManagement(PriceManagement value) {
        NullChecks.checkNotNullParameter(value, "value");
        priceManagement = value;
        Iterator it = WhistlerRegistry.priceWhistlers.entrySet().iterator();
        while (it.hasNext()) {
            ((PriceManagementWhistlerListeners) ((Map.Entry) it.next()).getValue()).onUpdatePrice();
        }
    }

    public final HashMap<String, String> getBrandsToShowPopup() {
        return brandsToShowPopup;
    }

    /**
     * Unlike the setters above that notify listeners, replacing this map notifies no one.
     */
    public final void setBrandsToShowPopup(HashMap<String, String> hashMap) {
        NullChecks.checkNotNullParameter(hashMap, "<set-?>");
        brandsToShowPopup = hashMap;
    }
}
