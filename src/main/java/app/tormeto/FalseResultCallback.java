/*
 * Emits a single Boolean.FALSE and completes at once without touching any database; both switch
 * branches are the same, so kind does not change the outcome.
 */
package app.tormeto;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class FalseResultCallback implements ObservableOnSubscribe {
    public final int kind;

    public FalseResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                emitter.onNext(Boolean.FALSE);
                emitter.onComplete();
                return;
            default:
                emitter.onNext(Boolean.FALSE);
                emitter.onComplete();
                return;
        }
    }
}
