/*
 * Carries a start and an end value and writes them to a Parcel as fields 2 and 3 of one object.
 */
package app.parcel;

import measurement.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import network.NetworkUtils;

import safeparcel.AbstractSafeParcelable;

public final class ParcelableLongPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableLongPair> CREATOR = new ParcelableCreator(18);
    public long end;
    public long start;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int n = NetworkUtils.beginObjectHeader(dest, 20293);
        // Each header names the field id and a size of 8 bytes, so the matching long must follow
        // it directly.
        NetworkUtils.writeHeader(dest, 2, 8);
        dest.writeLong(start);
        NetworkUtils.writeHeader(dest, 3, 8);
        dest.writeLong(end);
        NetworkUtils.finishObjectHeader(dest, n);
    }
}
