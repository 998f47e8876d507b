package app.faq;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Wraps one function as both a p8.b_2 callback and a LiveData Observer.
 */
public final class FunctionConsumer implements p8.b_2, Observer {
    public final int kind;
    public final l7.l_2 function;

    public FunctionConsumer(l7.l_2 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // p8.b_2
    public final void b(Object obj) {
        int i = this.kind;
        l7.l_2 function1 = this.function;
        // Every kind runs the same call: the function gets the received value unchanged. Kind only
        // picks a branch and never changes the result.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        l7.l_2 function1 = this.function;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

}
