package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.coroutines.h_2;
import app.coroutines.i_2;
import j6.b_2;

public final class TaskResumeListener implements OnCompleteListener {
    public final h_2 continuation;

    public TaskResumeListener(i_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * The exception is checked first, and getResult is read only for a task that neither failed
     * nor was cancelled, since getResult throws in those cases. A cancelled task goes to j(null)
     * and never reaches resumeWith.
     */
    @Override
    public final void onComplete(Task task) {
        Object interrupted;
        Exception failure = task.getException();
        if (failure == null) {
            if (task.isCanceled()) {
                ((i_2)continuation).j(null);
                return;
            } else {
                interrupted = task.getResult();
            }
        } else {
            interrupted = b_2.d(failure);
        }
        ((i_2)continuation).resumeWith(interrupted);
    }
}
