package records;

/**
 * Stands in for Measurement's ConditionalUserPropertyParcel (Firebase Analytics, not served): a
 * user property set when its trigger event happens, with the events sent on time-out, trigger and expiry.
 */
public final class CompositeRecord {
    public final String appId;
    public final String origin;
    public final DetailRecord userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final ItemInfo timedOutEvent;
    public final long triggerTimeout;
    public final ItemInfo triggeredEvent;
    public final long timeToLive;
    public final ItemInfo expiredEvent;

    public CompositeRecord(String appId, String origin, DetailRecord userAttribute, long creationTimestamp, boolean active, String triggerEventName, ItemInfo timedOutEvent, long triggerTimeout, ItemInfo triggeredEvent, long timeToLive, ItemInfo expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
