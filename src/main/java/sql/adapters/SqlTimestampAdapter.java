package sql.adapters;

import java.sql.Timestamp;
import java.util.Date;

import json.JsonTypeAdapter;
import factories.AdapterFactory;
import stream.JsonReader;
import stream.JsonWriter;

/**
 * Delegates all text handling to a java.util.Date adapter and only changes the result type.
 */
public final class SqlTimestampAdapter extends JsonTypeAdapter<Timestamp> {

    public static final AdapterFactory factory = new AdapterFactory(5);
    public final JsonTypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(JsonTypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public Timestamp read(JsonReader in) {
        Date date = dateAdapter.read(in);
        // A null from the delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, Timestamp value) {
        // A Timestamp is a java.util.Date, so it is written directly. Precision is whatever the
        // delegate's format keeps.
        dateAdapter.write(out, value);
    }
}
