/*
 * Rebuilds an AdErrorParcel from the field-tagged layout that SafeParcelReader reads.
 * createFromParcel walks each field header up to the object's end and picks out fields 1 and 2 by
 * id, so their order in the parcel does not matter.
 */
package app.ads.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what AdErrorParcel.writeToParcel writes: field 1 the message, 2 the error code. */
public final class AdErrorParcelCreator implements Parcelable.Creator<AdErrorParcel> {

    @Override
    public AdErrorParcel createFromParcel(Parcel parcel) {
        // Gives the position just past this object; the loop stops there, so data written after it
        // is left for the next reader.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 1 yields a null message, and one without field 2 yields error
        // code 0.
        String message = null;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                message = SafeParcelReader.createString(parcel, header);
            } else if (id == 2) {
                errorCode = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new AdErrorParcel(message, errorCode);
    }

    @Override
    public AdErrorParcel[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
