package app.rugby.fragments;

import kotlin.coroutines.Continuation;

/** Stands in for the DataStore whose suspending update ResumeContinuation re-enters. */
public interface DataStoreUpdater {
    Object update(Object transform, Continuation continuation);
}
