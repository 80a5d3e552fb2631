// Stand-in for gRPC's readable buffer as the app's folded dispatcher reads it: one byte, into an
// array, or into a stream.
package transport;

import java.io.IOException;
import java.io.OutputStream;

public interface ReadableBuffer {
    int readUnsignedByte();

    void readInto(byte[] dest, int offset, int length);

    void writeTo(OutputStream out, int length) throws IOException;
}
