// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the worker-thread scheduler: one worker thread runs the submitted tasks.
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class Scheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        worker = t;
        return t;
    });

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public FutureTask submit(Callable callable) {
        FutureTask task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
