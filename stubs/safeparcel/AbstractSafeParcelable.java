// Stand-in for the ads SDK's safe-parcel base class.
package safeparcel;

public abstract class AbstractSafeParcelable implements android.os.Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
