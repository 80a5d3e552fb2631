/*
 * Holds a key and a value, written to a Parcel as fields 2 and 3; ParcelableCompositeRecord uses
 * it for its secondary and tertiary fields.
 */
package app.parcel;

import measurement.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import network.NetworkUtils;

import safeparcel.AbstractSafeParcelable;

public final class ParcelableStringPairC extends AbstractSafeParcelable {

    /**
     * The creator gets 19, a number that differs from those passed by the other record classes
     * here.
     */
    public static final Parcelable.Creator<ParcelableStringPairC> CREATOR = new ParcelableCreator(19);
    public String key;
    public String value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int n = NetworkUtils.beginObjectHeader(dest, 20293);
        NetworkUtils.writeString(dest, 2, this.key);
        NetworkUtils.writeString(dest, 3, this.value);
        NetworkUtils.finishObjectHeader(dest, n);
    }
}
