// Stand-in for the ads SDK's safe-parcel reader: reads what SafeParcelWriter writes.
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class SafeParcelReader {

    /** Returns where the object's body ends. */
    public static int validateObjectHeader(Parcel parcel) {
        if (parcel.readInt() != SafeParcelWriter.OBJECT_MARKER) {
            throw new BadParcelableException("Not a safe parcel");
        }
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Returns the next field's id; its size and payload follow. */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static String readString(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readString();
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
