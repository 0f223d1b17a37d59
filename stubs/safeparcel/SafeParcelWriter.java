// Stand-in for the ads SDK's safe-parcel writer, which no registry here serves. The format is this
// folder's own: an object is a marker and its body's size, then fields, each its id, its payload's
// size and the payload. A null field is written with size 0 or not at all.
package safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    static final int OBJECT_MARKER = 0x5AFE;

    /** Returns where the object's body starts, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(OBJECT_MARKER);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int bodyStart) {
        patchSize(parcel, bodyStart);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int payloadStart = beginField(parcel, id);
        if (value != null) {
            parcel.writeString(value);
        }
        patchSize(parcel, payloadStart);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int payloadStart = beginField(parcel, id);
        parcel.writeInt(value);
        patchSize(parcel, payloadStart);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what follows start into the int just before it. */
    private static void patchSize(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
