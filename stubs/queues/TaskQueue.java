package queues;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stands in for the unidentified library serial queue: tasks run one at a time, in the order they
 * were enqueued, on the wrapped executor.
 */
public final class TaskQueue implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void enqueue(Runnable task) {
        tasks.add(task);
        if (!running) {
            next();
        }
    }

    @Override
    public void execute(Runnable task) {
        enqueue(task);
    }

    private synchronized void next() {
        final Runnable task = tasks.poll();
        running = task != null;
        if (running) {
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            });
        }
    }
}
