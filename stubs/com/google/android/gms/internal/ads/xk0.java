// Stand-in for the ads SDK's background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class xk0 {
    public static final xk0 a = new xk0();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs runnable on a background thread; the future completes when it has run. */
    public ea3 d(Runnable runnable) {
        ea3 future = new ea3(runnable);
        executor.execute(future);
        return future;
    }
}
