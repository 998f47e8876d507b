package app.scheduling;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.functions.Action;


public final class TimedAction {
    // RxJava 3 keeps its test scheduler counter private, so the count of scheduled actions is kept here.
    static long counter;
    public final Action action;
    public final Scheduler.Worker worker;
    public final long sequenceNumber;

    public TimedAction(Scheduler.Worker worker, Action action) {
        // This is a post-increment, so a counter at 5 gives sequenceNumber 5 and leaves the
        // counter at 6.
        this.sequenceNumber = counter++;
        this.action = action;
        this.worker = worker;
    }

    @Override
    public final String toString() {
        return String.format("TimedAction(time = %d, action = %s)", new Object[]{Long.valueOf(0), this.action.toString()});
    }
}
