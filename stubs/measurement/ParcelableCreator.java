// Stand-in for Google Play services measurement's generated Parcelable creators (one per parcel
// kind, folded into one class): a plain stand-in, since no job passes these records through a
// Parcel; reading one back is not supported.
package measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("parcel kind " + kind + " is not read back by this stand-in");
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        // Gives an Object[] here, unlike the generated creators, which return an array of the
        // record class.
        return (T[]) new Object[size];
    }
}
