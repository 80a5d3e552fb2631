// Stand-in for gRPC's Metadata (library internals, no job reaches them): header names and values in arrival order.
package transport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import marshalling.StringMarshaller;

public final class Headers {
    public static final StringMarshaller ASCII_MARSHALLER = new StringMarshaller() {
    };

    private final List<String[]> entries = new ArrayList<>();
    public int size;

    public byte[] nameAt(int index) {
        return entries.get(index)[0].getBytes(StandardCharsets.US_ASCII);
    }

    public Object get(HeaderName key) {
        Object found = null;
        for (String[] entry : entries) {
            if (entry[0].equalsIgnoreCase(key.name)) {
                // Raw string; gRPC parses it via marshaller.
                found = entry[1];
            }
        }
        return found;
    }
}
