/*
 * Multipurpose holder whose type, flag and untyped value mean different things in each role,
 * chosen by constructor. fromJson yields a type-3 holder listing supported card type strings, with
 * flag taken from collectDeviceData. TypedHolder(int) gives value a SparseBooleanArray for add and
 * build, a main-looper Handler for recycle, or another preset. The menu callbacks expect a U_2
 * value, f an I_2 or I0_2, and q a Context or null, so a value of another type fails its cast with
 * ClassCastException. open and close use flag as a gate guarded by this object's monitor.
 */
package text;

import Z8.B_2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.SparseBooleanArray;

import androidx.appcompat.view.menu.A_2;
import androidx.appcompat.view.menu.p_2;

import com.braintreepayments.api.C_2;
import com.braintreepayments.api.I0_2;
import com.braintreepayments.api.I_2;
import com.braintreepayments.api.J_2;
import com.braintreepayments.api.M_2;
import com.braintreepayments.api.O0_2;
import com.braintreepayments.api.Z0_2;
import com.braintreepayments.api.k2_2;
import com.braintreepayments.api.m2_2;
import com.bumptech.glide.manager.r_2;

import app.holder.U_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l0.o_2;

import org.json.JSONArray;
import org.json.JSONObject;

import w2.H_2;
import w2.K_2;

public final class TypedHolder implements z0.j_2, A_2, m2_2 {
    public int type;
    /**
     * Meaning depends on role: build's done mark, the open state, a re-entry guard in recycle and
     * onCloseMenu, collectDeviceData, or an extra condition in f and q.
     */
    public boolean flag;
    public Object value;

    public TypedHolder() {
    }

    /**
     * Null JSON acts as an empty object, giving an empty list and flag false. Example:
     * {"supportedCardTypes":["A",5],"collectDeviceData":true} gives ["A","5"] and flag true.
     */
    public static TypedHolder fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        TypedHolder typedHolder = new TypedHolder(3);
        JSONArray supportedCardTypes = jSONObject.optJSONArray("supportedCardTypes");
        if (supportedCardTypes != null) {
            for (int i = 0; i < supportedCardTypes.length(); i++) {
                ((List) typedHolder.value).add(supportedCardTypes.optString(i, ""));
            }
        }
        typedHolder.flag = jSONObject.optBoolean("collectDeviceData", false);
        return typedHolder;
    }

    /**
     * add and build both pass !flag to B_2.h, and build then sets flag, so every later add or
     * build passes false.
     */
    public final void add(int i) {
        B_2.h(!this.flag);
        ((SparseBooleanArray) this.value).append(i, true);
    }

    public final o_2 build() {
        B_2.h(!this.flag);
        this.flag = true;
        return new o_2((SparseBooleanArray) this.value);
    }

    public final synchronized void close() {
        this.flag = false;
    }

    /**
     * Read-only view of the type-3 list; the holder can still change the list through value.
     */
    public final List getSupportedCardTypes() {
        return Collections.unmodifiableList((List) this.value);
    }

    @Override // com.braintreepayments.api.m2_2
    public final void f(k2_2 result, Exception error) {
        switch (this.type) {
            case 4:
                if (result == null) {
                    ((C_2) ((Z0_2) ((I_2) this.value).c).b).g("pay-with-venmo.app-switch.failure");
                    Z0_2.a((Z0_2) ((I_2) this.value).c);
                    throw null;
                }
                try {
                    M_2 checker = (M_2) ((Z0_2) ((I_2) this.value).c).d;
                    Context context = ((C_2) ((Z0_2) ((I_2) this.value).c).b).g;
                    checker.getClass();
                    if (M_2.g(context) && this.flag) {
                        Z0_2.d((Z0_2) ((I_2) this.value).c, result.a, new O0_2(15, this));
                        return;
                    }
                    ((C_2) ((Z0_2) ((I_2) this.value).c).b).g("pay-with-venmo.app-switch.failure");
                    Z0_2.a((Z0_2) ((I_2) this.value).c);
                } catch (J_2 e) {
                    ((C_2) ((Z0_2) ((I_2) this.value).c).b).g("pay-with-venmo.shared-prefs.failure");
                    Z0_2.a((Z0_2) ((I_2) this.value).c);
                    throw null;
                }
                throw null;
            default:
                // A null result sends the app-switch failure event name to C_2.g and forwards
                // (null, error). A result reaches Z0_2.d only when M_2.g(context) is true and flag
                // is set. Otherwise the failure event is sent and (result, null) forwarded. A J_2
                // sends the shared-prefs failure event and forwards (null, e).
                if (result != null) {
                    try {
                        M_2 checker = (M_2) ((Z0_2) ((I0_2) this.value).e).d;
                        Context context = (Context) ((I0_2) this.value).c;
                        checker.getClass();
                        if (M_2.g(context) && this.flag) {
                            Z0_2.d((Z0_2) ((I0_2) this.value).e, result.a, (m2_2) ((I0_2) this.value).d);
                            break;
                        } else {
                            ((C_2) ((Z0_2) ((I0_2) this.value).e).b).g("pay-with-venmo.app-switch.failure");
                            ((m2_2) ((I0_2) this.value).d).f(result, null);
                            break;
                        }
                    } catch (J_2 e) {
                        ((C_2) ((Z0_2) ((I0_2) this.value).e).b).g("pay-with-venmo.shared-prefs.failure");
                        ((m2_2) ((I0_2) this.value).d).f(null, e);
                        break;
                    }
                } else {
                    ((C_2) ((Z0_2) ((I0_2) this.value).e).b).g("pay-with-venmo.app-switch.failure");
                    ((m2_2) ((I0_2) this.value).d).f(null, error);
                    break;
                }
        }
    }

    /**
     * Only the call that turns flag from false to true returns true and wakes threads waiting on
     * this monitor; while the gate is open, further calls return false.
     */
    public final synchronized boolean open() {
        if (this.flag) {
            return false;
        }
        this.flag = true;
        notifyAll();
        return true;
    }

    /**
     * Needs a Handler value (type 7). If a recycle is already running (flag) or z is set, the
     * resource is posted as message 1 instead. Because the monitor is reentrant, a recycle
     * re-entered on the same thread is deferred rather than run inline.
     */
    public final synchronized void recycle(H_2 resource, boolean z) {
        if (this.flag || z) {
            ((Handler) this.value).obtainMessage(1, resource).sendToTarget();
        } else {
            this.flag = true;
            resource.recycle();
            this.flag = false;
        }
    }

    public final void reset() {
        switch (this.type) {
            case 0:
                this.flag = false;
                break;
            default:
                this.flag = false;
                break;
        }
    }

    public final void setEnabled(boolean z) {
        switch (this.type) {
            default:
                break;
        }
    }

    public TypedHolder(q2.b_2 b_2Var) {
        this.type = 6;
        this.flag = false;
        this.value = b_2Var;
    }

    /**
     * flag makes a nested close, arriving while popups are being dismissed, return at once instead
     * of recursing.
     */
    @Override // androidx.appcompat.view.menu.A_2
    public final void onCloseMenu(p_2 menu, boolean allMenusAreClosing) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        ((U_2) this.value).c.dismissPopupMenus();
        ((U_2) this.value).d.onPanelClosed(108, menu);
        this.flag = false;
    }

    @Override // androidx.appcompat.view.menu.A_2
    public final boolean onOpenSubMenu(p_2 menu) {
        ((U_2) this.value).d.onMenuOpened(108, menu);
        return true;
    }

    @Override // z0.j_2
    public final z0.k_2 q(z0.i_2 configuration) throws IOException {
        // Picks r_2, passing flag as b, when sdkInt is at least 23 and one of these holds: type is
        // 1; type is 0 with sdkInt at least 31; or type is 0 with sdkInt at least 28 and a Context
        // value reporting the checked feature. Otherwise T5.e_2 is used, e.g. for type 0 at sdkInt
        // 30 with a null value.
        int sdkInt = o0.C_2.a;
        if (sdkInt >= 23) {
            int mode = this.type;
            if (mode == 1 || (mode == 0 && (sdkInt >= 31 || (this.value != null && sdkInt >= 28 && ((Context) this.value).getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))))) {
                int trackType = l0.J_2.g(configuration.c.m);
                o0.q_2.e("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + o0.C_2.z(trackType));
                r_2 factory = new r_2(trackType);
                factory.b = this.flag;
                return factory.q(configuration);
            }
        }
        return new T5.e_2().q(configuration);
    }

    /**
     * Type 2 stores o0.b_2.a, 3 an empty ArrayList for fromJson, 7 a main-looper Handler with a
     * K_2(0) callback, and any other value a new SparseBooleanArray.
     */
    public TypedHolder(int i) {
        this.type = i;
        int i2 = this.type;
        if (i2 == 2) {
            this.value = o0.b_2.a;
            return;
        }
        if (i2 != 3) {
            if (i2 != 7) {
                this.value = new SparseBooleanArray();
                return;
            } else {
                this.value = new Handler(Looper.getMainLooper(), new K_2(0));
                return;
            }
        }
        this.value = new ArrayList();
        this.flag = false;
    }

    public TypedHolder(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    public TypedHolder(int i, Object obj, boolean z) {
        this.type = i;
        this.value = obj;
        this.flag = z;
    }

    public TypedHolder(Context context, int i) {
        this.type = i;
        if (i != 1) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }
}
