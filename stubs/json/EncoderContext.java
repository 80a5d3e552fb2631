// Stand-in for the Firebase JSON data encoder's writer (library internals, no job reaches them): writes a
// value as JSON through org.json.
package json;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class EncoderContext {
    public final Writer writer;

    public EncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public EncoderContext add(Object value) throws IOException {
        writer.write(String.valueOf(JSONObject.wrap(value)));
        return this;
    }

    public void finish() throws IOException {
    }
}
