/*
 * Writes a key, a value and a list of items to a Parcel as fields 2, 3 and 4 of one object.
 */
package app.parcel;

import measurement.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import network.NetworkUtils;

import safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public final class ParcelableStringListPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStringListPair> CREATOR = new ParcelableCreator(14);
    public ArrayList items;
    public String key;
    public String value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field written between this call and finishObjectHeader belongs to the one object
        // whose header begins here.
        int n = NetworkUtils.beginObjectHeader(dest, 20293);
        NetworkUtils.writeString(dest, 2, this.key);
        NetworkUtils.writeString(dest, 3, this.value);
        NetworkUtils.writeList(dest, 4, this.items);
        NetworkUtils.finishObjectHeader(dest, n);
    }
}
