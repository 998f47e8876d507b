/*
 * Checks a DataState against the state captured at creation. create copies the captured owner into
 * a new instance and stores the state passed in as receiver. invoke builds that instance and runs
 * invokeSuspend at once. The check compares receiver with owner by identity.
 */
package app.rugby.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final DataState owner;

    public UpdateCheckSuspend(DataState dataState, Continuation continuation) {
        super(2, continuation);
        this.owner = dataState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCheckSuspend updateCheckSuspend = new UpdateCheckSuspend(this.owner, continuation);
        updateCheckSuspend.receiver = obj;
        return updateCheckSuspend;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The body never suspends, so the caller receives the Boolean directly rather than
        // COROUTINE_SUSPENDED.
        return ((UpdateCheckSuspend) create((DataState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown here before any comparison is made.
        kotlin.ResultKt.throwOnFailure(obj);
        DataState dataState = (DataState) this.receiver;
        DataState owner = this.owner;
        // true only while the owner is still the current, non-terminal state
        return !(owner instanceof ImplicitDelegate) && !(owner instanceof ErrorMessage) && dataState == owner;
    }
}
