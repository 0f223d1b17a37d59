package app.ads.error;

/**
 * Runs a BackgroundTask on whatever thread executes it, recording that thread first.
 */
final class TaskRunner implements Runnable {
    private final BackgroundTask task;

    TaskRunner(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        BackgroundTask.setWorkerThread(task, Thread.currentThread());
        task.doWork();
    }
}
