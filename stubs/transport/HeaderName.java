// Stand-in for gRPC's Metadata.Key (library internals, no job reaches them): a header name and how its value is read.
package transport;

import marshalling.StringMarshaller;

public final class HeaderName {
    public final String name;
    public final StringMarshaller marshaller;

    public HeaderName(String name, StringMarshaller marshaller) {
        this.name = name;
        this.marshaller = marshaller;
    }
}
