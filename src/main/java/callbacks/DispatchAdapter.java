/*
 * Adapts one Kotlin Function1 to three callback interfaces, so the same function can serve as an
 * RxJava mapping step, an RxJava consumer or a LiveData observer. Each of apply, accept and
 * onChanged checks that the wrapped function is non-null and then calls it with the incoming
 * value. Only apply uses the function's result, casting it to Observable for flatMap; accept and
 * onChanged drop it. CalculatePointsTask creates adapters with ids 8 to 14 for its flatMap steps.
 */
package callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// The case id tells which call site created this adapter; every case forwards to the wrapped function.
public final class DispatchAdapter
        implements Function, Consumer, Observer
{
    /**
     * Chooses the switch branch in each method; an id not listed in a method goes to that method's
     * default branch, which acts the same way.
     */
    public final int caseId;
    /**
     * Called with each value; the constructor accepts null, and a null function then fails in
     * checkNotNullParameter on the first call.
     */
    public final Function1 function;

    /**
     * Stores both values without checking them.
     */
    public DispatchAdapter(Function1 function, int caseId)
    {
        this.caseId = caseId;
        this.function = function;
    }

    /**
     * Observer callback: invokes the function for each changed value and ignores what it returns;
     * id 23 and every other id take the same path.
     */
    @Override
    public final void onChanged(Object value)
    {
        Function1 function = this.function;
        switch (caseId)
        {
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    /**
     * Consumer callback: the function's return value is discarded, so a function that returns Unit
     * fits here; ids 4, 15 to 22 and 25 to 28 are listed, and all others fall to default with the
     * same effect.
     */
    @Override
    public final void accept(Object value)
    {
        Function1 function = this.function;
        switch (caseId)
        {
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    /**
     * Function callback for flatMap: the result is cast to Observable, so a function returning
     * another type throws ClassCastException inside apply, which RxJava then reports to the
     * stream's onError.
     */
    @Override
    public final Object apply(Object value)
    {
        Function1 function = this.function;
        switch (caseId)
        {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            // Id 12 wraps the CalculatePointsTask with id 0, whose invoke returns
            // Observable.create with an UppSource, so this cast succeeds.
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            // Id 14, used for the upp save step, has no listed case and lands here.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
        }
    }
}
