// Stand-in for the bundled com.solretix SDK's request failure kinds (library internals, no job reaches them).
package com.solretix.http;

public enum ErrorType {
    PROTOCOL_EXCEPTION, MALFORMED_URL_EXCEPTION, SOCKET_TIMEOUT_EXCEPTION, IO_EXCEPTION
}
