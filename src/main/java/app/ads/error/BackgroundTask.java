/*
 * Subclasses put their work in doWork. submit hands this task's single runner to xk0.a.d and
 * returns that call's result.
 */
package app.ads.error;

import com.google.android.gms.internal.ads.ea3;
import com.google.android.gms.internal.ads.xk0;

public abstract class BackgroundTask {
    private final Runnable runner = new TaskRunner(this);
    private volatile Thread workerThread;

    // Records the thread the task runs on
    static void setWorkerThread(BackgroundTask task, Thread thread) {
        task.workerThread = thread;
    }

    public abstract void doWork();

    public ea3 submit() {
        return xk0.a.d(runner);
    }
}
