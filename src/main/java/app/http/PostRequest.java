/*
 * Holds five untyped Object slots and a status int, reused for unrelated roles chosen by the
 * constructor: an HTTPS POST request, a holder for views bound from an existing layout, a snapshot
 * whose status 6 toString prints its maps, a step that appends results for status 5, and a builder
 * that turns a media description into an x0.h_2. Methods cast the slots to what their role
 * expects, so the constructor decides which methods work. In the POST role a caller sets url and
 * headers, calls execute with the body bytes, and then reads the response body and correlation id
 * it stored in text and correlationId.
 */
package app.http;

import checks.NullChecks;

import I0.t_2;

import O5.s_2;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.ErrorLogger;
import app.network.HttpStatusCode;
import app.network.NetworkConfig;
import app.network.RequestMethod;
import app.network.StreamUtils;

import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import r0.o_2;

import x0.B_2;
import x0.C_2;

public final class PostRequest implements HttpRequest, w5.e_2 {
    public Object correlationId;
    public Object headers;
    public Object sslSocketFactory;
    public Object text;
    public Object url;
    public int status;

    public PostRequest() {
        status = 2;
        sslSocketFactory = null;
        correlationId = null;
        text = null;
        url = null;
        headers = null;
    }

    /**
     * Checks four children of an existing view in order. id holds the last one tried, so the
     * exception names the first missing child. The root must be a FrameLayout, and the result has
     * status 10.
     */
    public static PostRequest bind(View view) {
        int id = 2131361982;
        AFrameLayout layout = (AFrameLayout) NullChecks.findChildViewById(id, view);

        if (layout != null) {
            id = 2131362577;
            ATextView textView = (ATextView) NullChecks.findChildViewById(id, view);
            if (textView != null) {
                id = 2131362619;
                FrameLayout frameLayout = (FrameLayout) NullChecks.findChildViewById(id, view);
                if (frameLayout != null) {
                    id = 2131362860;
                    RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(id, view);
                    if (recyclerView != null) {
                        return new PostRequest((FrameLayout) view, layout, textView, frameLayout, recyclerView, 10);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expects the status 5 constructor: tree in sslSocketFactory, path in correlationId, node in
     * url and the results list in text. A w5.g_2 built from path.i(ts) and node.Z(ts) is appended
     * only when tree.j(ts) returns null, and null is returned in every case.
     */
    @Override
    public final Object e(t5.f_2 ts, Object thisObj, Object other) {
        w5.f_2 firstInner = (w5.f_2) sslSocketFactory;
        Object first = firstInner.j(ts);

        if (first == null) {
            w5.g_2 generated = new w5.g_2(((t5.f_2) correlationId).i(ts), ((A5.v_2) url).Z(ts));
            List resultList = (List) text;
            resultList.add(generated);
        }

        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb;

        // Only status 6 prints fields, and it expects the snapshot constructor, whose values fill
        // the slots under the printed labels. Every other status uses Object.toString.
        switch (status) {
            case 6:
                sb = new StringBuilder("RemoteEvent{snapshotVersion=");
                sb.append((s_2) sslSocketFactory);
                sb.append(", targetChanges=");
                sb.append((Map) headers);
                sb.append(", targetMismatches=");
                sb.append((Map) text);
                sb.append(", documentUpdates=");
                sb.append((Map) correlationId);
                sb.append(", resolvedLimboDocuments=");
                sb.append((Set) url);
                sb.append('}');
                return sb.toString();

            default:
                return super.toString();
        }
    }

    @Override
    public final byte[] getResponseBody() {
        return (byte[]) text;
    }

    /**
     * Requires url to be an https Uri, headers a map, sslSocketFactory a TlsSocketFactory and data
     * non-null; any failure among these is caught and returned as HTTP_STATUS_FAILED.
     */
    @Override
    public final int execute(byte[] data) {
        InputStream responseStream = null;
        OutputStream outputStream = null;
        HttpsURLConnection httpsUrlConnection = null;

        try {
            URL url = new URL(((Uri) this.url).toString());
            httpsUrlConnection = (HttpsURLConnection) url.openConnection();

            httpsUrlConnection.setReadTimeout(NetworkConfig.HTTP_READ_TIMEOUT.getValue());
            httpsUrlConnection.setConnectTimeout(NetworkConfig.HTTP_CONNECT_TIMEOUT.getValue());
            httpsUrlConnection.setRequestMethod(RequestMethod.POST.toString());
            httpsUrlConnection.setSSLSocketFactory((TlsSocketFactory) sslSocketFactory);
            // setDoOutput and setFixedLengthStreamingMode must run before getOutputStream
            // connects, since afterwards they throw IllegalStateException.
            httpsUrlConnection.setDoOutput(true);
            // Sends a Content-Length of data.length without buffering, so a 50-byte array must be
            // written whole or the request fails.
            httpsUrlConnection.setFixedLengthStreamingMode(data.length);

            Map<Object, Object> map = (Map<Object, Object>) headers;
            Iterator entryIterator = map.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                httpsUrlConnection.setRequestProperty(key.toString(), value.toString());
            }

            // getOutputStream opens the connection, which is why every header is set above it;
            // flush pushes the body out before the response code is read.
            outputStream = httpsUrlConnection.getOutputStream();
            outputStream.write(data);
            outputStream.flush();

            int responseCode = httpsUrlConnection.getResponseCode();
            correlationId = httpsUrlConnection.getHeaderField("correlation-id");

            // Only 200 stores the body. Other codes store an empty array in text, so text stays
            // null only if no call has completed, or if the catch is hit on a fresh instance.
            if (responseCode == 200) {
                InputStream is = httpsUrlConnection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                responseStream = bis;

                byte[] buffer = new byte[NetworkConfig.READ_BYTE.getValue()];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                int bytesRead;
                while ((bytesRead = bis.read(buffer)) != -1) {
                    baos.write(buffer, 0, bytesRead);
                }

                text = baos.toByteArray();
            } else {
                text = new byte[0];
            }

            return responseCode;
        } catch (Exception e) {
            ErrorLogger.log(PostRequest.class, e);
            return HttpStatusCode.HTTP_STATUS_FAILED.getCode();
        } finally {
            StreamUtils.closeQuietly(PostRequest.class, responseStream);
            StreamUtils.closeQuietly(PostRequest.class, outputStream);
            if (httpsUrlConnection != null) {
                httpsUrlConnection.disconnect();
            }
        }
    }

    @Override
    public final void setUrl(Uri url) {
        this.url = url;
    }

    @Override
    public final String getCorrelationId() {
        return (String) correlationId;
    }

    @Override
    public final void setHeaders(HashMap headers) {
        this.headers = headers;
    }

    /**
     * Snapshot role (status 6) for toString: version, target changes, mismatches, document updates
     * and resolved limbo documents go into sslSocketFactory, headers, text, correlationId and url.
     */
    public PostRequest(s_2 snapshotVersion, Map targetChanges, Map targetMismatches, Map documentUpdates,
            Set resolvedLimboDocuments) {
        this.status = 6;
        this.sslSocketFactory = snapshotVersion;
        this.headers = targetChanges;
        this.text = targetMismatches;
        this.correlationId = documentUpdates;
        this.url = resolvedLimboDocuments;
    }

    /**
     * Uses the r0.g_2 held in headers or, when that is null, a new o_2 whose b is the String in
     * correlationId.
     */
    public final x0.h_2 buildRequest(l0.w_2 media) {
        r0.g_2 request = (r0.g_2) headers;
        if (request == null) {
            o_2 defaultFactory = new o_2();
            request = defaultFactory;
            defaultFactory.b = (String) correlationId;
        }

        String requestInner;
        // A null media.b gives a null string rather than the text "null".
        Uri mediaInner = media.b;
        if (mediaInner == null) {
            requestInner = null;
        } else {
            requestInner = mediaInner.toString();
        }

        C_2 callback = new C_2(requestInner, media.e, request);

        Iterator iterator = media.c.entrySet().m_3();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // rejects null keys and values
            key.getClass();
            value.getClass();
            synchronized ((Map) callback.e) {
                ((Map) callback.e).put(key, value);
            }
        }

        HashMap map1 = new HashMap();
        UUID defaultUuid = l0.h_2.a;
        F0.h_2 factory = new F0.h_2(0);

        UUID scheme = media.a;
        t_2 transactionProvider = B_2.d;
        // Throws NullPointerException when media.a is null, before the object is built.
        scheme.getClass();

        boolean multiSession = media.d;

        int[] intArray = j9.b_2.q0(media.f);
        int i = 0;
        int length = intArray.length;
        // Every entry from media.f goes through Z8.B_2.f, which receives true only for 1 or 2. For
        // example, [2, 1] passes true twice, while [2, 3] passes false for the 3.
        while (i < length) {
            int type = intArray[i];
            boolean validType = true;
            if (type != 2 && type != 1) {
                validType = false;
            }
            Z8.B_2.f(validType);
            i++;
        }
        int[] clonedArray = (int[]) intArray.clone();

        // 300000 ms is five minutes.
        long keepAliveMs = 300000L;
        x0.h_2 drmSessionManager = new x0.h_2(
                scheme,
                transactionProvider,
                callback,
                map1,
                false,
                clonedArray,
                multiSession,
                factory,
                keepAliveMs);

        // m is checked to be empty through Z8.B_2.h before v and w are set to 0 and null.
        Z8.B_2.h(drmSessionManager.m.isEmpty());
        drmSessionManager.v = 0;
        drmSessionManager.w = null;

        return drmSessionManager;
    }

    /**
     * Status 5 role for e(): owner in headers, tree in sslSocketFactory, results in text, path in
     * correlationId and node in url.
     */
    public PostRequest(p5.e_2 owner, w5.f_2 tree, ArrayList results, t5.f_2 path, A5.v_2 node) {
        this.status = 5;
        this.headers = owner;
        this.sslSocketFactory = tree;
        this.text = results;
        this.correlationId = path;
        this.url = node;
    }

    public PostRequest(ViewGroup root, View view1, View view2, View view3, View view4, int data) {
        this.status = data;
        sslSocketFactory = root;
        text = view1;
        this.correlationId = view2;
        this.url = view3;
        this.headers = view4;
    }

    /**
     * Status 1 puts a plain Object in sslSocketFactory, 2, 3 and 7 set nothing, and 4 nulls all
     * five slots. Any other value sets up the POST role with no correlation id,
     * TlsSocketFactory.create() and an empty header map.
     */
    public PostRequest(int data) {
        this.status = data;
        if (data != 1) {
            if (data != 2) {
                if (data != 3) {
                    if (data != 4) {
                        if (data != 7) {
                            this.correlationId = null;
                            this.sslSocketFactory = TlsSocketFactory.create();
                            this.headers = new HashMap();
                        }
                    } else {
                        this.correlationId = null;
                        this.sslSocketFactory = null;
                        this.text = null;
                        this.url = null;
                        this.headers = null;
                    }
                }
            }
        } else {
            this.sslSocketFactory = new Object();
        }
    }
}
