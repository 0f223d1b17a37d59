// Stand-in for the ads SDK's error mapper, which no registry here serves.
package com.google.android.gms.internal.ads;

import java.io.IOException;

import client.AdErrorDetails;

public final class xq2 {

    /** Maps a throwable to an ad error by its type. */
    public static AdErrorDetails a(Throwable throwable) {
        if (throwable instanceof IllegalArgumentException) {
            return new AdErrorDetails(1, "Invalid request.");
        }
        if (throwable instanceof IOException) {
            return new AdErrorDetails(2, "Network error.");
        }
        return new AdErrorDetails(0, "Internal error.");
    }
}
