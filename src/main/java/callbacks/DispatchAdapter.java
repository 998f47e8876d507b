package callbacks;

import androidx.lifecycle.Observer;

import app.faq.FaqsFragment;
import app.faq.GameListFragment;
import app.faq.LeagueFragment;
import app.faq.MoreFragment;
import app.faq.PointsFragment;

import com.talvavan.fantasyrugby.ServiceCalculatePoints;
import com.talvavan.fantasyrugby.activities.ActivityGameDetails;
import com.talvavan.fantasyrugby.activities.ActivityPlayerSelect;
import com.talvavan.fantasyrugby.activities.ActivitySplash;
import com.talvavan.fantasyrugby.activities.ActivityTeamName;
import com.talvavan.fantasyrugby.activities.LoginActivity;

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
     * Selects the branch; any id not listed falls to default, which still forwards the value.
     */
    public final int caseId;
    public final Function1 function;

    public DispatchAdapter(Function1 function, int caseId)
    {
        this.caseId = caseId;
        this.function = function;
    }

    /**
     * Observer entry point. Case 23 and all other ids pass the value to the function unchanged.
     */
    @Override
    public final void onChanged(Object value)
    {
        Function1 function = this.function;
        switch (caseId)
        {
            case 23:
                int mode = PointsFragment.DEFAULT_MODE;
                // checkNotNullParameter runs on the function before it is invoked, in every branch
                // of all three methods.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                int mode2 = LeagueFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    /**
     * Action entry point. The function's return value is discarded. Cases 4, 15 to 22, 25 to 28
     * and default all forward in the same way.
     */
    @Override
    public final void accept(Object value)
    {
        Function1 function = this.function;
        switch (caseId)
        {
            case 4:
                int value0 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 15:
                int value1 = ActivityGameDetails.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 16:
                int value2 = ActivityPlayerSelect.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 17:
                int value3 = ActivitySplash.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 18:
                int value4 = ActivityTeamName.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 19:
                int value5 = LoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 20:
                int value6 = FaqsFragment.initialValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 21:
                int mode1 = GameListFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 22:
                int mode2 = GameListFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 25:
                int value8 = MoreFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 26:
                int value9 = MoreFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 27:
                int value10 = MoreFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            case 28:
                int value11 = MoreFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            default:
                int value7 = MoreFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    /**
     * ResultFunction entry point. The result is cast to Stream, so a function returning any other
     * type throws ClassCastException; null passes the cast. CalculatePointsTask builds ids 8 to 14
     * as flatMap steps here.
     */
    @Override
    public final Object apply(Object value)
    {
        Function1 function = this.function;
        switch (caseId)
        {
            // Differs from the other cases only in reading no static field first.
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 1:
                int value8 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 2:
                int value15 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 3:
                int value14 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 5:
                int value10 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 6:
                int value11 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 7:
                int value12 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 8:
                int value3 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 9:
                int value4 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 10:
                int value5 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 11:
                int value6 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 12:
                int value13 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            case 13:
                int value1 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
            // Reached by every id not listed above, including 14, which CalculatePointsTask uses
            // for the upp save step.
            default:
                int value0 = ServiceCalculatePoints.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Observable) function.invoke(value);
        }
    }
}
