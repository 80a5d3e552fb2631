/*
 * Holds a title, a subtitle and three nested records, and writes them into a Parcel as one
 * field-numbered object: ids 2 and 3 for the strings and 4 to 6 for the nested records.
 */
package app.parcel;

import measurement.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import network.NetworkUtils;

import safeparcel.AbstractSafeParcelable;

public final class ParcelableCompositeRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableCompositeRecord> CREATOR = new ParcelableCreator(20);
    public ParcelableLongPair primary;
    public ParcelableStringPairC secondary;
    public String subtitle;
    public ParcelableStringPairC tertiary;
    public String title;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishObjectHeader once every field is written,
        // which completes the object's header.
        int n = NetworkUtils.beginObjectHeader(dest, 20293);
        NetworkUtils.writeString(dest, 2, this.title);
        NetworkUtils.writeString(dest, 3, this.subtitle);
        NetworkUtils.writeParcelable(dest, 4, this.primary, flags);
        NetworkUtils.writeParcelable(dest, 5, this.secondary, flags);
        NetworkUtils.writeParcelable(dest, 6, this.tertiary, flags);
        NetworkUtils.finishObjectHeader(dest, n);
    }
}
