package api;

import com.galnebex.authentic_detective.dataRack.whistler.chat.RecentWhistler;

import java.util.HashMap;

/**
 * The listeners that DataRack tells about changes, each map keyed by the listener's simple class
 * name.
 */
public final class WhistlerRegistry {
    public static final HashMap<String, Object> chatWhistlers = new HashMap<>();
    public static final HashMap<String, Object> recentWhistlers = new HashMap<>();
    public static final HashMap<String, Object> guestProfileWhistlers = new HashMap<>();
    public static final HashMap<String, Object> appSettingWhistlers = new HashMap<>();
    public static final HashMap<String, Object> priceWhistlers = new HashMap<>();

    private WhistlerRegistry() {
    }

    /**
     * Recent-chat listeners hear about changes to the recent conversations while started; a listener
     * starts from the conversations already held.
     */
    public static void register(Object recentWhistler) {
        recentWhistlers.put(recentWhistler.getClass().getSimpleName(), recentWhistler);
        ((RecentWhistler) recentWhistler).updateRecent();
    }

    public static void unregister(Object recentWhistler) {
        recentWhistlers.remove(recentWhistler.getClass().getSimpleName());
    }
}
