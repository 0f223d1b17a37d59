/*
 * Carries an ad error's text and numeric code across a Parcel. An instance is built directly or
 * from a Throwable. writeToParcel stores the fields as ids 1 and 2 inside a SafeParcelWriter
 * object header, and CREATOR is the Parcelable factory Android uses to rebuild instances.
 */
package app.ads.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.k33;
import com.google.android.gms.internal.ads.xq2;

import client.AdErrorDetails;

public final class AdErrorParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    public final String message;
    public final int errorCode;

    AdErrorParcel(String message, int errorCode) {
        // A null message becomes an empty string, so message is never null after construction.
        this.message = message == null ? "" : message;
        this.errorCode = errorCode;
    }

    public static AdErrorParcel fromThrowable(Throwable throwable) {
        // The error code always comes from this result, even when the throwable supplies its own
        // message.
        AdErrorDetails errorDetails = xq2.a(throwable);
        // Falls back to the mapped error's message when the throwable has none
        String message = k33.d(throwable.getMessage())
                ? errorDetails.errorMessage
                : throwable.getMessage();
        return new AdErrorParcel(message, errorDetails.errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.message, false);
        SafeParcelWriter.writeInt(parcel, 2, this.errorCode);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
