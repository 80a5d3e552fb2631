/*
 * Holds the SQL date, time and timestamp adapter factories, set only when java.sql.Date can be
 * loaded at runtime; otherwise every field stays null, so callers must check hasSqlGear or null
 * first.
 */
package sql.adapters;

import java.sql.Date;
import java.sql.Timestamp;

import factories.AdapterFactory;

public abstract class SqlTypeFactories {

    public static final boolean hasSqlGear;

    static {
        boolean hasClass = false;
        try {
            Class.forName("java.sql.Date");
            hasClass = true;
        } catch (ClassNotFoundException silence) {
            // not available
        }
        hasSqlGear = hasClass;
    }

    public static SqlTypeAdapterFactory dateAdapterFactory;
    public static SqlTypeAdapterFactory timestampAdapterFactory;
    public static AdapterFactory dateAdapter;
    public static AdapterFactory timeAdapter;
    public static final AdapterFactory timestampAdapter;

    static {
        if (hasSqlGear) {
            dateAdapterFactory = new SqlTypeAdapterFactory(0, Date.class);
            timestampAdapterFactory = new SqlTypeAdapterFactory(1, Timestamp.class);
            dateAdapter = SqlDateAdapter.factory;
            timeAdapter = SqlTimeAdapter.factory;
            timestampAdapter = SqlTimestampAdapter.factory;
        } else {
            timestampAdapter = null;
            dateAdapterFactory = null;
            timestampAdapterFactory = null;
            dateAdapter = null;
            timeAdapter = null;
        }
    }
}
