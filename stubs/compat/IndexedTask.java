package compat;

import tasks.TaskOwner;

/** Stands in for the unidentified library runnable that runs one of its owner's tasks, picked by index. */
public final class IndexedTask implements Runnable {
    private final TaskOwner owner;
    private final int index;

    public IndexedTask(TaskOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.runTask(index);
    }
}
