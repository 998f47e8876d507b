package app.tormeto;

import app.reactive.Emitter;
import app.reactive.ResultListener;
import app.reactive.SingleEmitter;

/**
 * Always emits false and completes, whatever the kind. Both branches behave the same, giving a
 * fixed result where no work is done.
 */
public final class FalseResultCallback implements ResultListener {
    public final int kind;

    public FalseResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void subscribe(Object obj) {
        switch (this.kind) {
            case 0:
                SingleEmitter emitter = (Emitter) obj;
                emitter.onSuccess(Boolean.FALSE);
                emitter.onComplete();
                return;
            default:
                SingleEmitter emitter2 = (Emitter) obj;
                int count = UserRepository.count;
                emitter2.onSuccess(Boolean.FALSE);
                emitter2.onComplete();
                return;
        }
    }
}
