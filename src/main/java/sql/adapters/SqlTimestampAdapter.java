/*
 * Serializes java.sql.Timestamp through an injected java.util.Date adapter: write hands the
 * Timestamp over as a Date, its superclass, and read wraps a parsed Date's milliseconds in a new
 * Timestamp, keeping a null from the delegate as null.
 */
package sql.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import factories.AdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    public static final AdapterFactory factory = new AdapterFactory(5);
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }
}
