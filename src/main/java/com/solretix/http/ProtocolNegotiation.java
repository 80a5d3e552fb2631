/*
 * Holds protocol helpers: a timestamp range check, a filter that drops HTTP/1.0 from an OkHttp
 * protocol list and returns the remaining names, an encoder that writes those names as
 * length-prefixed bytes, a lazily created shared instance gated by the state counter, and a Dalvik
 * runtime test.
 */
package com.solretix.http;

import android.view.View;

import com.google.crypto.tink.shaded.protobuf.b0_2;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;
import app.readonly.ListUtils;
import contract.Component;

import okhttp3.Protocol;
import okio.Buffer;
import text.FieldText;

public final class ProtocolNegotiation implements Component {
    public static ProtocolNegotiation instance;
    public static int state = 1;

    public ProtocolNegotiation(View view, int i, String s) {
    }

    public static final void validateTimestamp(long seconds, int nanos) {
        String str;
        // Nanoseconds are checked first, so when both values are out of range only the nanosecond
        // error is reported; each range includes its lower bound and excludes its upper bound.
        if (0 <= nanos && nanos < 1000000000) {
            if (-62135596800L <= seconds && seconds < 253402300800L) {
                return;
            }
            str = b0_2.f("Timestamp seconds out of range: ", seconds);
        } else {
            str = FieldText.concat("Timestamp nanoseconds out of range: ", nanos);
        }
        throw new IllegalArgumentException(str.toString());
    }

    /**
     * Keeps input order and duplicates; only HTTP_1_0 entries are dropped.
     */
    public static ArrayList filterProtocols(List protocols) {
        NullChecks.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            if (((Protocol) element) != Protocol.HTTP_1_0) {
                arrayList.add(element);
            }
        }
        ArrayList names = new ArrayList(ListUtils.sizeOf(arrayList));
        for (Protocol protocol : (ArrayList<Protocol>) arrayList) {
            names.add(protocol.toString());
        }
        return names;
    }

    public static byte[] encodeProtocols(List protocols) {
        NullChecks.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        for (String name : (ArrayList<String>) filterProtocols(protocols)) {
            // The length byte counts chars, which matches UTF-8 bytes only for ASCII names;
            // [HTTP_1_0, HTTP_1_1] encodes as 8 followed by "http/1.1".
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray();
    }

    public static synchronized ProtocolNegotiation getInstance() {
        // With state 1, i5 is 90 (state + 89), so creation runs and sets state to 7; the later
        // check gives 88, which is even, so the instance is returned.
        int i2 = state;
        int i3 = i2 & 89;
        int i4 = -(-(i2 | 89));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        int i6 = i5 % 128;
        if (i5 % 2 == 0) {
            if (instance == null) {
                instance = new ProtocolNegotiation();
                int i7 = i6 & 45;
                state = (i7 + (i6 ^ 45 | i7)) % 128;
            }
            ProtocolNegotiation protocolNegotiation = instance;
            int i8 = state;
            int i9 = i8 ^ 81;
            int i10 = (i8 & 81) << 1;
            if ((((i9 | i10) << 1) - (i10 ^ i9)) % 2 == 0) {
                return protocolNegotiation;
            }
            throw null;
        }
        throw null;
    }

    public static boolean isDalvik() {
        String property = System.getProperty("java.vm.name");
        return NullChecks.areEqual("Dalvik", property);
    }

    public ProtocolNegotiation() {
    }
}
