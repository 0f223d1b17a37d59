package app.ads.error;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/** Reads back what AdErrorParcel.writeToParcel writes: field 1 the message, 2 the error code. */
public final class AdErrorParcelCreator implements Parcelable.Creator<AdErrorParcel> {

    @Override
    public AdErrorParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int id = SafeParcelReader.readHeader(parcel);
            if (id == 1) {
                message = SafeParcelReader.readString(parcel);
            } else if (id == 2) {
                errorCode = SafeParcelReader.readInt(parcel);
            } else {
                SafeParcelReader.skipField(parcel);
            }
        }
        return new AdErrorParcel(message, errorCode);
    }

    @Override
    public AdErrorParcel[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
