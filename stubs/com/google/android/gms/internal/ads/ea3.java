// Stand-in for the ads SDK's future.
package com.google.android.gms.internal.ads;

public class ea3 extends java.util.concurrent.FutureTask<Void> {

    public ea3(Runnable runnable) {
        super(runnable, null);
    }
}
