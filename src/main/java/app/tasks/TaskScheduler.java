/*
 * Runs scheduled tasks one after another on one background thread, so that network I/O stays off
 * the caller's thread.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskScheduler {

    private static TaskScheduler instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public void schedule(Task task) {
        executor.execute(task);
    }
}
