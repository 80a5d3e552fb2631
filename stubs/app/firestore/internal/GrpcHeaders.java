// Stand-in for the Firestore SDK's gRPC header constants (library internals, no job reaches them): which received headers are logged.
package app.firestore.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GrpcHeaders {
    public static final Set<String> HEADERS_TO_LOG = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace")));

    private GrpcHeaders() {
    }
}
