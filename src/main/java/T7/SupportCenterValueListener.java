/*
 * Fills the support center list from a snapshot's children, each child key mapped to its value as
 * text with every "mailto:" removed. On a data change for an existing snapshot, the map becomes
 * the adapter's emailMap, its keys become the items and the adapter is refreshed. Cancellation
 * does nothing beyond a null check. The activity's adapter must be set, or the handler throws.
 */
package T7;

import checks.NullChecks;

import B.ChildIterable;

import N6.SupportCenterAdapter;

import text.StringUtils;

import com.galnebex.authentic_detective.activity.settings.contactUs.SupportCenterActivity;

import network.NetworkUtils;

import o5.CertificateAdapter;
import o5.GroupView;
import o5.Snapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SupportCenterValueListener implements GroupView {
    public final SupportCenterActivity activity;

    public SupportCenterValueListener(SupportCenterActivity supportCenterActivity) {
        this.activity = supportCenterActivity;
    }

    @Override // o5.GroupView
    public final void onCancelled(CertificateAdapter error) {
        NullChecks.checkNotNullParameter(error, "error");
    }

    @Override // o5.GroupView
    public final void onDataChange(Snapshot snapshot) {
        NullChecks.checkNotNullParameter(snapshot, "snapshot");
        // An absent snapshot leaves the adapter untouched.
        if (snapshot.exists()) {
            // Later children with the same key overwrite earlier ones.
            HashMap<String, String> hashMap = new HashMap<>();
            Iterator iterator = snapshot.indexedNode.iterator();
            for (Snapshot child : (Iterable<Snapshot>) new ChildIterable(snapshot, iterator)) {
                String key = child.reference.getKey();
                // Null keys become "", so several such children collapse into one entry.
                if (key == null) {
                    key = "";
                }
                // Stored values may be mailto: links; keep only the address
                hashMap.put(key, StringUtils.replace(NetworkUtils.stringValue(child.indexedNode.node.getValue()), "mailto:", ""));
            }
            SupportCenterAdapter supportCenterAdapter = this.activity.adapter;
            if (supportCenterAdapter != null) {
                supportCenterAdapter.emailMap = hashMap;
                // Items follow HashMap key order, which need not match the snapshot's child order.
                supportCenterAdapter.setItems(new ArrayList<>(hashMap.keySet()));
                supportCenterAdapter.refresh();
                return;
            }
            // Reached when data arrives before the activity has created its adapter.
            NullChecks.throwLateinitNotInitialized("adapter");
            throw null;
        }
    }
}
