/*
 * Holds one pricing row: a title, a price string and a list of extra key/value rows. It is built
 * either empty or from a parsed map. The map constructor reads "title" and "price" through
 * NetworkUtils.asString and passes "extraInfo" to buildExtraInfoList, which turns it into
 * PriceTableExtraInfo pairs. getExtraInfo hands back the stored list itself, so changes a caller
 * makes to it show up in this object.
 */
package com.galnebex.authentic_detective.model.authenticate.pricing;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PriceTable implements Serializable {
    private String title = "";
    private String price = "";

    private ArrayList<PriceTableExtraInfo> extraInfo = new ArrayList<>();

    // Each list item is a map; only its first entry becomes a key/value pair.
    private final ArrayList<PriceTableExtraInfo> buildExtraInfoList(Object obj) {
        ArrayList<PriceTableExtraInfo> arrayList = new ArrayList<>();
        // Any value that is not an ArrayList, including null, gives an empty list rather than an
        // error.
        if (obj instanceof ArrayList) {
            for (Object item : (Iterable) obj) {
                // Items that are not HashMaps are dropped without a trace, so the result can be
                // shorter than the input list.
                if (item instanceof HashMap) {
                    Iterable entries = ((HashMap) item).entrySet();
                    Object next = null;
                    if (entries instanceof List) {
                        List list = (List) entries;
                        if (!list.isEmpty()) {
                            next = list.get(0);
                        }
                    } else {
                        // For a HashMap the first entry is the first one its iteration yields, and
                        // that order does not follow insertion order, so for a map with several
                        // entries which pair is kept is not fixed.
                        Iterator it = entries.iterator();
                        if (it.hasNext()) {
                            next = it.next();
                        }
                    }
                    Map.Entry entry = (Map.Entry) next;
                    // An empty map leaves next as null, so nothing is added for it.
                    if (entry != null) {
                        arrayList.add(new PriceTableExtraInfo(NetworkUtils.asString(entry.getKey()), NetworkUtils.asString(entry.getValue())));
                    }
                }
            }
        }
        return arrayList;
    }

    public PriceTable() {
    }

    public final ArrayList<PriceTableExtraInfo> getExtraInfo() {
        return this.extraInfo;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * For example {"title": "Basic", "price": "10", "extraInfo": [{"Time": "24h"}]} gives title
     * "Basic", price "10" and one extra pair ("Time", "24h"); a missing "extraInfo" gives an empty
     * list.
     */
    public PriceTable(HashMap<String, Object> map) {
        this.title = NetworkUtils.asString(map.get("title"));
        this.price = NetworkUtils.asString(map.get("price"));
        this.extraInfo = buildExtraInfoList(map.get("extraInfo"));
    }

    public final void setExtraInfo(ArrayList<PriceTableExtraInfo> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
