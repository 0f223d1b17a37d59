// Stand-in for the ads SDK's string check.
package com.google.android.gms.internal.ads;

public final class k33 {

    /** Whether s is null or empty. */
    public static boolean d(String s) {
        return s == null || s.isEmpty();
    }
}
