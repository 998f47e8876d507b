// Stands in for DataTransport's event store work that records dropped events of one log source.
package app.upload;

import app.events.DropReason;

public final class DropRecorder {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public DropRecorder(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
