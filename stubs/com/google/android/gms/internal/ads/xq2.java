// Stand-in for the ads SDK's mapping of a throwable to an ad error, by its type.
package com.google.android.gms.internal.ads;

import client.AdErrorDetails;

public final class xq2 {

    public static AdErrorDetails a(Throwable throwable) {
        if (throwable instanceof IllegalArgumentException) {
            return new AdErrorDetails(1, "Invalid request.");
        }
        if (throwable instanceof java.io.IOException) {
            return new AdErrorDetails(2, "Network error.");
        }
        return new AdErrorDetails(0, "Internal error.");
    }
}
