package app.tormeto;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Always emits false and completes, whatever the kind. Both branches behave the same, giving a
 * fixed result where no work is done.
 */
public final class FalseResultCallback implements ObservableOnSubscribe {
    public final int kind;

    public FalseResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void subscribe(ObservableEmitter obj) {
        switch (this.kind) {
            case 0:
                ObservableEmitter emitter = obj;
                emitter.onNext(Boolean.FALSE);
                emitter.onComplete();
                return;
            default:
                ObservableEmitter emitter2 = obj;
                emitter2.onNext(Boolean.FALSE);
                emitter2.onComplete();
                return;
        }
    }
}
