package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class TaskResumeListener implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public TaskResumeListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    /**
     * The exception is checked first, and getResult is read only for a task that neither failed
     * nor was cancelled, since getResult throws in those cases. A cancelled task goes to cancel(null)
     * and never reaches resumeWith.
     */
    @Override
    public final void onComplete(Task task) {
        Object result;
        Exception failure = task.getException();
        if (failure == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            } else {
                result = task.getResult();
            }
        } else {
            result = ResultKt.createFailure(failure);
        }
        continuation.resumeWith(result);
    }
}
