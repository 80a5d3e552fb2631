/*
 * Converts java.sql.Date to and from JSON strings for Gson using the pattern MMM d, yyyy, so only
 * day, month and year survive a round trip. JSON null reads as null, and a null value is written
 * as JSON null. SimpleDateFormat keeps mutable state, so each parse and format runs inside
 * synchronized (this) on the one shared formatter.
 */
package sql.adapters;

import text.FieldText;

import com.google.gson.JsonSyntaxException;

import com.google.crypto.tink.shaded.protobuf.b0_2;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapter;
import factories.AdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlDateAdapter extends TypeAdapter<Date> {

    public static final AdapterFactory factory = new AdapterFactory(3);
    /**
     * Created with the default locale, so month abbreviations follow the device's language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String dateStr = in.nextString();
        try {
            java.util.Date d;
            synchronized (this) {
                d = dateFormat.parse(dateStr);
            }
            return new Date(d.getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(b0_2.l(in, true, FieldText.concat("Failed parsing '", dateStr, "' as SQL Date; at path ")), e);
        }
    }

    @Override public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.value(dateString);
    }
}
