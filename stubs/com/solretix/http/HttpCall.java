// Stand-in for the bundled com.solretix SDK's HTTP request (library internals, no job reaches them): what
// PostRequestTask sends and the callbacks it reports to.
package com.solretix.http;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpCall {
    public String url;
    public String body;
    public int timeout;
    public ContentType contentType = ContentType.JSON;
    public final Map headers = new HashMap();
    public HttpsURLConnection connection;
    public OutputStreamWriter writer;
    public DataOutputStream outputStream;

    /** Writes the JOSE body as UTF-8 bytes. */
    public static void writeJose(HttpCall call) throws IOException {
        call.outputStream.write(call.body.getBytes(StandardCharsets.UTF_8));
    }

    public abstract void onResponse(String response);

    public abstract void onBadStatus(int statusCode);

    public abstract void handleError(Exception error, ErrorType type);
}
