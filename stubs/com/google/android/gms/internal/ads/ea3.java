// Stand-in for the ads SDK's future type, which no registry here serves.
package com.google.android.gms.internal.ads;

import java.util.concurrent.FutureTask;

public class ea3 extends FutureTask<Void> {

    public ea3(Runnable runnable) {
        super(runnable, null);
    }
}
