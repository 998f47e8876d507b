/*
 * Adapts a Kotlin Function1 so it can be passed wherever Rx wants a Consumer or LiveData wants an
 * Observer. Both accept and onChanged switch on kind. In every branch they check that the function
 * is non-null and then call it with the value, discarding the return. The callers in this document
 * pass kind values of 0, 1, 2, 4 and 6.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one function as both an Rx Consumer and a LiveData Observer.
 */
public final class FunctionConsumer implements Consumer, Observer {
    /**
     * A tag chosen by the creator; it selects a switch branch, but every branch behaves the same
     * way.
     */
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Throws if the function is null; otherwise the value is passed through unchanged.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }

}
