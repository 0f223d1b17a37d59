/*
 * Lets an executor run a BackgroundTask: the worker thread is stored on the task before doWork
 * starts, so it is set for the whole of the work.
 */
package app.ads.error;

/** Records the thread it runs on, then runs the task's work. */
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
