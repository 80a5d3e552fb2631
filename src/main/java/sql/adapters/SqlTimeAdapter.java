/*
 * Reads and writes java.sql.Time as JSON strings in 12-hour form with seconds and an AM/PM marker,
 * such as 03:07:09 PM; the date part of a Time is not written, and parsed values fall on the epoch
 * day. JSON null maps to null in both directions. Parsing and formatting share one
 * SimpleDateFormat, so both run under synchronized (this).
 */
package sql.adapters;

import text.FieldText;

import com.google.gson.JsonSyntaxException;

import com.google.crypto.tink.shaded.protobuf.b0_2;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.TypeAdapter;
import factories.AdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlTimeAdapter extends TypeAdapter<Time> {

    public static final AdapterFactory factory = new AdapterFactory(4);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String timeStr = in.nextString();
        try {
            synchronized (this) {
                Date date = timeFormat.parse(timeStr);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // A parse failure is rethrown as JsonSyntaxException, with the ParseException kept as
            // its cause.
            throw new JsonSyntaxException(b0_2.l(in, true, FieldText.concat("Failed parsing '", timeStr, "' as SQL Time; at path ")), e);
        }
    }

    @Override public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = timeFormat.format(value);
        }
        out.value(timeString);
    }
}
