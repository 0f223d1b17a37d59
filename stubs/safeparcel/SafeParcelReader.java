// Stand-in for the ads SDK's safe-parcel reader, which no registry here serves. Reads the format
// that SafeParcelWriter writes.
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class SafeParcelReader {

    /** Reads an object's header and returns the position where its body ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int marker = parcel.readInt();
        if (marker != SafeParcelWriter.OBJECT_MARKER) {
            throw new BadParcelableException("Not a safe parcel: marker " + Integer.toHexString(marker));
        }
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Returns the next field's id; the field's size and payload follow. */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static String readString(Parcel parcel) {
        int size = parcel.readInt();
        return size == 0 ? null : parcel.readString();
    }

    public static int readInt(Parcel parcel) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static void skipField(Parcel parcel) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
