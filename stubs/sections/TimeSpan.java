package sections;

/**
 * Stands in for Firebase Auth's user metadata (not served): last sign-in and creation times.
 */
public final class TimeSpan {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public TimeSpan(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
