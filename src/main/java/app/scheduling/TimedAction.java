package app.scheduling;

import l8.j_2;

import p8.a_2;

import rx.schedulers.TestScheduler;

public final class TimedAction {
    public final a_2 action;
    public final j_2 scheduler;
    public final long sequenceNumber;

    public TimedAction(j_2 scheduler, a_2 action) {
        // This is a post-increment, so a counter at 5 gives sequenceNumber 5 and leaves the
        // counter at 6.
        this.sequenceNumber = TestScheduler.c++;
        this.action = action;
        this.scheduler = scheduler;
    }

    @Override
    public final String toString() {
        return String.format("TimedAction(time = %d, action = %s)", new Object[]{Long.valueOf(0), this.action.toString()});
    }
}
