/*
 * Runnable that ExecutorStatement queues on its executor, with kind 0 coming from
 * executeUpdateDelete and kind 1 from executeInsert.
 */
package app.database;

public final class StatementRunnable implements Runnable {
    public final int kind;
    public final ExecutorStatement target;

    public StatementRunnable(ExecutorStatement executorStatement, int kind) {
        this.kind = kind;
        this.target = executorStatement;
    }

    @Override
    public final void run() {
        // Every kind ends the same way.
        switch (this.kind) {
            case 0:
                this.target.getClass();
                throw null;
            default:
                this.target.getClass();
                throw null;
        }
    }
}
