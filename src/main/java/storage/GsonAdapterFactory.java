package storage;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets Gson keep the image Uris of a saved authenticate draft: a Uri is written as its text and
 * read back with Uri.parse; null stays null. Every other type is left to Gson.
 */
public final class GsonAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // isAssignableFrom also matches Uri subclasses, which is what parsed Uris are. Returning
        // null lets Gson try its next factory for every other type.
        if (!Uri.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Uri>() {
            @Override
            public void write(JsonWriter out, Uri value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // toString gives the full Uri text, which Uri.parse turns back into an equal
                    // Uri.
                    out.value(value.toString());
                }
            }

            @Override
            public Uri read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    // The null token must be consumed here, or the reader stays on it and the next
                    // read fails.
                    in.nextNull();
                    return null;
                }
                return Uri.parse(in.nextString());
            }
        };
    }
}
