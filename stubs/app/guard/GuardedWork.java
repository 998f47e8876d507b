// Stands in for DataTransport's SynchronizationGuard.CriticalSection.
package app.guard;

public interface GuardedWork {
    Object execute();
}
