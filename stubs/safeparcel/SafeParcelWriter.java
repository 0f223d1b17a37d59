// Stand-in for the ads SDK's safe-parcel writer. Its own format: an object is a marker, its body's
// size and its fields; a field is its id, its payload's size and the payload (size 0: null).
package safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    static final int OBJECT_MARKER = 0x5AFE;

    /** Returns where the body starts, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel) {
        return begin(parcel, OBJECT_MARKER);
    }

    public static void finishObjectHeader(Parcel parcel, int bodyStart) {
        finish(parcel, bodyStart);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = begin(parcel, id);
            if (value != null) {
                parcel.writeString(value);
            }
            finish(parcel, start);
        }
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        finish(parcel, start);
    }

    private static int begin(Parcel parcel, int tag) {
        parcel.writeInt(tag);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what follows start into the int before it. */
    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
