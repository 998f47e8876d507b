// Stands in for DataTransport's LogEventDropped.Reason (the misspelt name is the library's).
package app.events;

public enum DropReason {
    INVALID_PAYLOD
}
