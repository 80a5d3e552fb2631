/*
 * Writes a title string plus a nested ParcelableMixedRecord and ParcelableLongPair into one Parcel
 * object, passing the caller's flags on to both nested writes.
 */
package app.parcel;

import measurement.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import network.NetworkUtils;

import safeparcel.AbstractSafeParcelable;

public final class ParcelableNestedPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableNestedPair> CREATOR = new ParcelableCreator(16);
    public ParcelableLongPair range;
    public ParcelableMixedRecord record;
    public String title;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int n = NetworkUtils.beginObjectHeader(dest, 20293);
        NetworkUtils.writeString(dest, 2, this.title);
        NetworkUtils.writeParcelable(dest, 3, this.record, flags);
        // The range uses field id 5, not 4, so whatever reads this object must look for it under
        // 5.
        NetworkUtils.writeParcelable(dest, 5, this.range, flags);
        NetworkUtils.finishObjectHeader(dest, n);
    }
}
