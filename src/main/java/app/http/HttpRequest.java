/*
 * Request contract: set URL and headers, execute with bytes, then read results.
 */
package app.http;

import android.net.Uri;

import java.util.HashMap;

public interface HttpRequest {
    void setHeaders(HashMap headers);

    int execute(byte[] data);

    void setUrl(Uri uri);

    String getCorrelationId();

    byte[] getResponseBody();
}
