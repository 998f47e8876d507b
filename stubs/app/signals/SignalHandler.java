// Stands in for firebase-components' Deferred.DeferredHandler.
package app.signals;

public interface SignalHandler {
    void handle(Signal signal);
}
