// Stand-in for Google Play services' AbstractSafeParcelable (an AAR-only library): a Parcelable
// base whose subclasses write their own fields.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
