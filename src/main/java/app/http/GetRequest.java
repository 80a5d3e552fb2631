/*
 * Holds five untyped Object slots plus a status int, and serves several unrelated roles chosen by
 * the constructor: an HTTPS GET request, a holder for views found in an inflated layout, a handler
 * that cancels a fragment animation, a map-based store of per-target state, and a factory that
 * combines five providers. Most methods cast the slots to the types their role expects, so calling
 * one on an instance built for another role can throw ClassCastException or NullPointerException.
 * In the GET role a caller sets url and headers, calls execute, and then reads the body and
 * correlation id it stored. The target methods share the headers, correlationId and responseBody
 * maps and query body for target data.
 */
package app.http;

import checks.NullChecks;

import N5.a0_2;

import O5.p_2;

import R5.E_2;
import R5.M_2;
import R5.z_2;

import android.accounts.Account;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.j0_2;

import app.logging.ErrorLogger;
import app.network.HttpStatusCode;
import app.network.NetworkConfig;
import app.network.RequestMethod;
import app.network.StreamUtils;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class GetRequest implements HttpRequest, H.e_2, f3.b_2 {
    public Object url;
    public Object responseBody;
    public Object correlationId;
    public Object body;
    public Object headers;
    public final int status;

    /**
     * Status 6 only sets headers to the static Q3.a_2.a, and 5, 7 and 15 leave every slot null.
     * Any other value sets up the GET role: no correlation id yet, TlsSocketFactory.create() in
     * body, and an empty header map that setHeaders can replace.
     */
    public GetRequest(int status) {
        this.status = status;
        if (status != 5) {
            if (status != 6) {
                if (status != 7) {
                    if (status != 15) {
                        correlationId = null;
                        body = TlsSocketFactory.create();
                        headers = new HashMap<>();
                    }
                }
            } else {
                headers = Q3.a_2.a;
            }
        }
    }

    /**
     * Looks up four children in a fixed order. id holds the last one tried, so a null lookup makes
     * the exception name that view; a missing third child, for example, reports the third id. The
     * root must be a LinearLayout, and the result has status 12.
     */
    public static GetRequest inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558556, null, false);
        int id = 2131362010;
        ATextView view1 = (ATextView) NullChecks.findChildViewById(id, view);

        if (view1 != null) {
            id = 2131362250;
            AEditText text = (AEditText) NullChecks.findChildViewById(id, view);
            if (text != null) {
                id = 2131362840;
                ARecyclerView view2 = (ARecyclerView) NullChecks.findChildViewById(id, view);
                if (view2 != null) {
                    id = 2131363136;
                    ATextView view3 = (ATextView) NullChecks.findChildViewById(id, view);
                    if (view3 != null) {
                        return new GetRequest((LinearLayout) view, view1, text, view2, view3, 12);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expects the status 1 constructor, where body is the animated view, responseBody its parent
     * and url the operation. The animation is cleared before the parent ends the view transition,
     * and then d() runs on correlationId.
     */
    @Override
    public final void g() {
        ((View) body).clearAnimation();
        ((ViewGroup) responseBody).endViewTransition((View) body);
        ((androidx.fragment.app.h_2) correlationId).d();

        // Level 2 is Log.VERBOSE; the message is built only when that level is enabled.
        if (Log.isLoggable("FragmentManager", 2)) {
            StringBuilder sb = new StringBuilder("Animation from operation ");
            sb.append((j0_2) url);
            sb.append(" has been cancelled.");

            String msg = sb.toString();
            Log.v("FragmentManager", msg);
        }
    }

    /**
     * Needs body as an Account, responseBody as a q.g_2, correlationId and url as Strings, and
     * headers as a Q3.a_2; anything else throws ClassCastException.
     */
    public final u3.f_2 createRequest() {
        return new u3.f_2(
                (Account) body,
                (q.g_2) responseBody,
                (String) correlationId,
                (String) url,
                (Q3.a_2) headers);
    }

    /**
     * data is ignored for GET. url must be an https Uri and headers a map; an http URL fails the
     * cast, and like any exception this ends in the failure code.
     */
    @Override
    public final int execute(byte[] data) {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;

        try {
            connection = (HttpsURLConnection) new URL(((Uri) url).toString()).openConnection();
            connection.setReadTimeout(NetworkConfig.HTTP_READ_TIMEOUT.getValue());
            connection.setConnectTimeout(NetworkConfig.HTTP_CONNECT_TIMEOUT.getValue());
            connection.setRequestMethod(RequestMethod.GET.toString());

            Map<Object, Object> headerEntry = (Map<Object, Object>) headers;
            Iterator iteratorHeader = headerEntry.entrySet().iterator();
            while (iteratorHeader.hasNext()) {
                Map.Entry entry = (Map.Entry) iteratorHeader.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Keys and values are sent as toString(), so a null key or value throws and
                // returns the failure code.
                connection.setRequestProperty(key.toString(), value.toString());
            }

            int responseCode = connection.getResponseCode();
            // This is read for any status and is null when the header is absent. An exception
            // thrown earlier leaves the previous id in place.
            correlationId = connection.getHeaderField("correlation-id");

            // Only exactly 200 reads a body. Other codes such as 204 or 404 store an empty array,
            // so a completed call never leaves responseBody null.
            if (responseCode == 200) {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                inputStream = bufferedInputStream;

                byte[] byteArray = new byte[NetworkConfig.READ_BYTE.getValue()];
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                // Reads until -1. With a 4-byte buffer, a 10-byte body arrives as 4, 4 and 2
                // bytes, appended in order.
                while (true) {
                    int readBytes = bufferedInputStream.read(byteArray);
                    if (readBytes == -1) {
                        break;
                    }
                    outputStream.write(byteArray, 0, readBytes);
                }

                responseBody = outputStream.toByteArray();
            } else {
                responseBody = new byte[0];
            }
            return responseCode;
        } catch (Exception e) {
            ErrorLogger.log(GetRequest.class, e);
            return HttpStatusCode.HTTP_STATUS_FAILED.getCode();
        } finally {
            StreamUtils.closeQuietly(GetRequest.class, inputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns the E_2 stored under targetId, creating and storing one on first use so that later
     * calls share it.
     */
    public final E_2 getTarget(int targetId) {
        Map<Integer, E_2> map = (Map) headers;
        E_2 targetState = map.get(targetId);

        if (targetState == null) {
            targetState = new E_2();
            map.put(targetId, targetState);
        }
        return targetState;
    }

    @Override
    public final String getCorrelationId() {
        return (String) correlationId;
    }

    @Override
    public final byte[] getResponseBody() {
        return (byte[]) responseBody;
    }

    @Override
    public final void setUrl(Uri uri) {
        url = uri;
    }

    @Override
    public final void setHeaders(HashMap hashMap) {
        headers = hashMap;
    }

    /**
     * Every branch returns body, so this is the root view for instances built by inflate.
     */
    public final LinearLayout getLayout() {
        switch (this.status) {
            case 10:
                return (LinearLayout) body;
            case 12:
                return (LinearLayout) body;
            default:
                return (LinearLayout) body;
        }
    }

    /**
     * Calls get() on the providers in slot order body, responseBody, correlationId, url and
     * headers, and passes the results to d3.s_2 in that order; a wrong result type throws
     * ClassCastException.
     */
    @Override
    public final Object get() {
        C8.a_2 provider1 = (C8.a_2) this.body;
        l3.a_2 provider1Result = (l3.a_2) provider1.get();

        C8.a_2 provider2 = (C8.a_2) this.responseBody;
        l3.a_2 provider2Result = (l3.a_2) provider2.get();

        C8.a_2 provider3 = (C8.a_2) this.correlationId;
        h3.d_2 provider3Result = (h3.d_2) provider3.get();

        C8.a_2 provider4 = (C8.a_2) this.url;
        i3.i_2 provider4Result = (i3.i_2) provider4.get();

        C8.a_2 provider5 = (C8.a_2) this.headers;
        i3.j_2 provider5Result = (i3.j_2) provider5.get();

        return new d3.s_2(
                provider1Result,
                provider2Result,
                provider3Result,
                provider4Result,
                provider5Result);
    }

    public final boolean hasTarget(int targetId) {
        a0_2 targetState = getTargetState(targetId);
        return targetState != null;
    }

    /**
     * Looks in body's d map only when headers holds no E_2 for targetId or that E_2 has a equal to
     * 0. A non-zero a yields null, and so does a missing entry in d.
     */
    public final a0_2 getTargetState(int targetId) {
        Map targetMap = (Map) headers;
        E_2 targetState = (E_2) targetMap.get(targetId);

        a0_2 activeTarget;
        if (targetState == null || targetState.a == 0) {
            activeTarget = (a0_2) ((z_2) body).d.get(Integer.valueOf(targetId));
        } else {
            activeTarget = null;
        }
        return activeTarget;
    }

    /**
     * Nothing happens unless getTargetState finds the target. The key is then marked
     * L5.i_2.REMOVED in the state's b map if isTargetActive is true, or removed from b if it is
     * false, and c is set either way. Next, targetId joins the key's set in correlationId, and a
     * non-null value is stored under the key in responseBody.
     */
    public final void addTarget(int targetId, O5.i_2 key, p_2 value) {
        boolean hasTarget = hasTarget(targetId);
        if (!hasTarget) {
            return;
        }

        E_2 targetState = getTarget(targetId);
        boolean isActiveTarget = isTargetActive(targetId, key);

        HashMap targets = targetState.b;
        if (isActiveTarget) {
            L5.i_2 removedState = L5.i_2.REMOVED;
            targetState.c = true;
            targets.put(key, removedState);
        } else {
            targetState.c = true;
            targets.remove(key);
        }

        Map activeTargets = (Map) correlationId;
        Set targetSet = (Set) activeTargets.get(key);
        if (targetSet == null) {
            targetSet = new HashSet();
            activeTargets.put(key, targetSet);
        }
        targetSet.add(targetId);

        if (value != null) {
            Map valueMap = (Map) responseBody;
            valueMap.put(key, value);
        }
    }

    /**
     * Requires an existing E_2 whose a is 0. The state is replaced before the loop, so the keys
     * from body's a.c(targetId) are re-added into the fresh state; because value is null,
     * responseBody stays unchanged.
     */
    public final void resetTarget(int targetId) {
        Map targetMap = (Map) headers;
        boolean isActive = targetMap.get(targetId) != null
                && ((E_2) targetMap.get(Integer.valueOf(targetId))).a == 0;

        S4.b_2.y(isActive, "Should only reset active targets");
        E_2 newTargetState = new E_2();
        targetMap.put(targetId, newTargetState);

        Iterator iterator = ((z_2) body).a.c(targetId).iterator();
        while (iterator.hasNext()) {
            addTarget(targetId, (O5.i_2) iterator.next(), null);
        }
    }

    public final boolean isTargetActive(int targetId, O5.i_2 key) {
        return ((z_2) body).a.c(targetId).a.b(key);
    }

    /**
     * Status 9 target store: four empty maps, with the registry in body.
     */
    public GetRequest(M_2 registry) {
        this.status = 9;
        this.headers = new HashMap();
        this.responseBody = new HashMap();
        this.correlationId = new HashMap();
        this.url = new HashMap();
        this.body = registry;
    }

    public GetRequest(View container, ViewGroup parent, androidx.fragment.app.h_2 animator,
            androidx.fragment.app.j_2 info, j0_2 operation) {
        int i = 1;
        this.status = i;
        this.headers = info;
        this.body = container;
        this.responseBody = parent;
        this.correlationId = animator;
        this.url = operation;
    }

    public GetRequest(Object body1, Object responseBody1, Object correlationId1, Object url1, Object headers1, int data) {
        this.status = data;
        this.body = body1;
        this.responseBody = responseBody1;
        this.correlationId = correlationId1;
        this.url = url1;
        this.headers = headers1;
    }
}
