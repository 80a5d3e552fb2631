package api;

import com.galnebex.authentic_detective.dataRack.whistler.chat.RecentWhistler;

import java.util.HashMap;

/**
 * The listeners that DataRack tells about changes, each map keyed by the listener's simple class
 * name. A map has the several names its users give it.
 */
public final class WhistlerRegistry {
    public static final HashMap<String, Object> chatWhistlers = new HashMap<>();
    /**
     * activities is the same map as chatWhistlers, not a copy: a put through either name shows in
     * both.
     */
    public static final HashMap<String, Object> activities = chatWhistlers;
    public static final HashMap<String, Object> recentWhistlers = new HashMap<>();
    public static final HashMap<String, Object> guestProfileWhistlers = new HashMap<>();
    /**
     * entries and activeScreens alias guestProfileWhistlers. activeListeners, namedListeners,
     * listeners and sessions alias priceWhistlers.
     */
    public static final HashMap<String, Object> entries = guestProfileWhistlers;
    public static final HashMap<String, Object> activeScreens = guestProfileWhistlers;
    public static final HashMap<String, Object> appSettingWhistlers = new HashMap<>();
    public static final HashMap<String, Object> priceWhistlers = new HashMap<>();
    public static final HashMap<String, Object> activeListeners = priceWhistlers;
    public static final HashMap<String, Object> namedListeners = priceWhistlers;
    public static final HashMap<String, Object> listeners = priceWhistlers;
    public static final HashMap<String, Object> sessions = priceWhistlers;

    private WhistlerRegistry() {
    }

    /**
     * Recent-chat listeners hear about changes to the recent conversations while started; a listener
     * starts from the conversations already held.
     */
    public static void register(Object recentWhistler) {
        // Keyed by simple class name, so a second instance of one class replaces the first, and
        // unregistering either removes whichever is held.
        recentWhistlers.put(recentWhistler.getClass().getSimpleName(), recentWhistler);
        ((RecentWhistler) recentWhistler).updateRecent();
    }

    public static void unregister(Object recentWhistler) {
        recentWhistlers.remove(recentWhistler.getClass().getSimpleName());
    }
}
