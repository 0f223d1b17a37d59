// Stand-in for the ads SDK's background executors, which no registry here serves.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class xk0 {
    /** The background executor. */
    public static final xk0 a = new xk0(Executors.newCachedThreadPool());

    private final ExecutorService executor;

    private xk0(ExecutorService executor) {
        this.executor = executor;
    }

    /** Runs runnable on a background thread; the returned future completes when it has run. */
    public ea3 d(Runnable runnable) {
        ea3 future = new ea3(runnable);
        executor.execute(future);
        return future;
    }
}
