package scheduling;

/**
 * Stands in for the unidentified library tracker of a pending refresh: pending is set while a
 * refresh of target is due.
 */
public final class UpdateTracker {
    public boolean pending;
    public Target target;

    public interface Target {
        void refresh();
    }
}
