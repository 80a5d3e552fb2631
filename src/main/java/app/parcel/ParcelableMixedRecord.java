/*
 * Writes count, label, ratio, note, timestamp and flags, in that order, as fields 2 to 7 of one
 * Parcel object.
 */
package app.parcel;

import measurement.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import network.NetworkUtils;

import safeparcel.AbstractSafeParcelable;

public final class ParcelableMixedRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableMixedRecord> CREATOR = new ParcelableCreator(15);
    public int count;
    public String label;
    public double ratio;
    public String note;
    public long timestamp;
    public int flags;

    @Override
    public final void writeToParcel(Parcel dest, int withExtras) {
        int n = NetworkUtils.beginObjectHeader(dest, 20293);
        // Primitive fields get a header with their byte size before the value.
        NetworkUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        // Strings are written with writeString and need no separate writeHeader call here.
        NetworkUtils.writeString(dest, 3, this.label);
        NetworkUtils.writeHeader(dest, 4, 8);
        dest.writeDouble(this.ratio);
        NetworkUtils.writeString(dest, 5, this.note);
        NetworkUtils.writeHeader(dest, 6, 8);
        dest.writeLong(this.timestamp);
        NetworkUtils.writeHeader(dest, 7, 4);
        dest.writeInt(this.flags);
        NetworkUtils.finishObjectHeader(dest, n);
    }
}
