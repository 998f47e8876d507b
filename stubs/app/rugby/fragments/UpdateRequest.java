package app.rugby.fragments;

import kotlinx.coroutines.CompletableDeferred;

/** Stands in for DataStore's Message.Update: continuation completes the caller's updateData. */
public final class UpdateRequest extends StoreMessage {
    public CompletableDeferred continuation;
}
