package tasks;

import java.util.concurrent.Executor;

/**
 * Stands in for the unidentified library owner whose follow-up work ActivityTask hands to its
 * executor; each task is named by an index and run by the owner.
 */
public abstract class TaskOwner {
    public Executor executor;

    public abstract void runTask(int index);
}
