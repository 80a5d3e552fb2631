// Stand-in for gRPC's buffer read operation: reads length bytes of a buffer into a destination.
package transport;

import java.io.IOException;

public interface ReadOperation {
    int _UnsafePipeOperations(ReadableBuffer buffer, int length, Object dest, int offset) throws IOException;
}
