/*
 * Serializable holder of a device list and an enabled flag. a() turns them into a JSONObject with
 * a BondedDevices array, built by O_2.a from the list, and an IsBluetoothEnabled boolean. run()
 * passes every list element to O_2.c and then clears the flag. Both methods also step the static
 * counters of A_2 or O_2 modulo 128.
 */
package com.solretix.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import counters.CounterMath;

public final class A_2 implements Serializable, Runnable {
    public static int c;
    public static int d = 1;
    /**
     * Elements must be char[], because run casts each one before handing it to O_2.c.
     */
    public ArrayList a;
    public boolean b;

    public final JSONObject a() {
        JSONObject jSONObject = new JSONObject();
        ArrayList arrayList = this.a;
        // a failure while adding the devices also skips the enabled flag
        try {
            if (arrayList != null) {
                int c = A_2.c;
                A_2.d = CounterMath.subtractMod((c | 0x58) << 1, c ^ 0x58, 1, 128);
                // An empty list, like a null one, leaves BondedDevices out entirely rather than
                // writing an empty array.
                if (!arrayList.isEmpty()) {
                    jSONObject.putOpt("BondedDevices", new JSONArray(O_2.a(arrayList)));
                    A_2.d = (A_2.c + 1) % 128;
                }
            }
            // A boxed boolean is never null, so putOpt always writes this key once the devices
            // step succeeds.
            jSONObject.putOpt("IsBluetoothEnabled", this.b);
            int c = A_2.c;
            int i = c ^ 0x43;
            int i1 = -(-((c & 0x43) << 1));
            A_2.d = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        } catch (JSONException e) {
            // The exception is reported with its localized message, and the method still returns
            // the object with whatever keys were put before the failure.
            K0_2.k().h("13101", e.getLocalizedMessage(), null);
        }
        int d = A_2.d;
        int i = d & 0x35;
        int i1 = (d ^ 0x35 | i) << 1;
        int i2 = -((d | 0x35) & ~i);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        // This reduces to (d + 53) % 128, so d = 10 gives c = 63.
        A_2.c = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
        return jSONObject;
    }

    @Override
    public final void run() {
        int d = A_2.d;
        int i = d & 0x5d;
        c = CounterMath.subtractMod((d | 0x5d) & ~i, ~-(-(i << 1)), 1, 128);
        ArrayList arrayList = this.a;
        int b = O_2.b;
        // This reduces to (b + 107) % 128 for O_2.a, so b = 30 gives 137 % 128 = 9.
        int i1 = (b & 0x6b) - ~(b | 0x6b) - 1;
        O_2.a = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            int a1 = O_2.a;
            int i2 = a1 & 0x39;
            int i3 = a1 ^ 0x39 | i2;
            O_2.b = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            while (it.hasNext()) {
                int b1 = O_2.b;
                int i4 = ((b1 | 0x2d) << 1) - (b1 ^ 0x2d);
                O_2.a = i4 % 128;
                if (i4 % 2 != 0) {
                    O_2.c((char[]) it.next());
                    throw null;
                }
                O_2.c((char[]) it.next());
                int a2 = O_2.a;
                int i5 = a2 & 0x65;
                O_2.b = CounterMath.subtractMod((a2 ^ 0x65 | i5) << 1, ~-((a2 | 0x65) & ~i5), 1, 128);
            }
            int b1 = O_2.b;
            O_2.a = (((b1 | 0x2d) << 1) - (~b1 & 0x2d | b1 & ~0x2d)) % 128;
        } else {
            new ArrayList<>();
            int a1 = O_2.a;
            int i2 = a1 & 0xd;
            int i3 = -(-(a1 ^ 0xd | i2));
            O_2.b = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        }
        // The flag is cleared after the loop, so a later a() call reports IsBluetoothEnabled as
        // false.
        this.b = false;
        int d1 = A_2.d;
        int i2 = d1 & 0x37;
        int i3 = i2 + (d1 ^ 0x37 | i2);
        c = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
