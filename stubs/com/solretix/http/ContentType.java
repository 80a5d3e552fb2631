// Stand-in for the bundled com.solretix SDK's request body kinds (library internals, no job reaches them).
package com.solretix.http;

public enum ContentType {
    JSON, JOSE
}
