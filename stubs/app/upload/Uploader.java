// Stands in for DataTransport's Uploader: the two stores DispatchCallback writes to.
package app.upload;

import app.eventstore.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final EventStore healthStore;

    public Uploader(EventStore eventStore, EventStore healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
