// Stand-in for gRPC's Metadata.AsciiMarshaller (library internals, no job reaches them).
package marshalling;

public interface StringMarshaller {
}
