/*
 * Holds the saved state of a suspended DataStoreUpdater.update call; on resumption it stores the
 * result, marks label, and calls update again with this frame so the call continues where it
 * stopped.
 */
package app.rugby.fragments;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreUpdater owner;

    public ResumeContinuation(DataStoreUpdater dataStoreUpdater, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of the suspended update
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
