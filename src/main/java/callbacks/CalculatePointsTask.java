/*
 * Builds the RxJava chains that refresh one user's upps or points, and the case id picks the
 * branch in both calculatePoints and invoke. A task with id 1 nests a second task with id 0 in its
 * chain, and that inner task's invoke supplies the user's upps from the service's player data
 * source. The points branch instead nests a ResultCallback with id 0 to fetch the user's scores.
 * Each nested step is wrapped in a DispatchAdapter so it can be passed to flatMap.
 */
package callbacks;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.talvavan.fantasyrugby.ServiceCalculatePoints;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.db.UppRepository;

import e5.ListCollector;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

import mappers.StreamSteps;

import sources.MappingSource;
import sources.SingleValueMappingSource;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.rugby.fragments.DispatchLambda;

import scalar.SingleValueStream;

import app.tormeto.BaseRepository;
import app.tormeto.UppSource;

public final class CalculatePointsTask
        extends Lambda
        implements Function1
{
    /**
     * Selects the branch: 0 makes invoke return an upp stream, 1 runs the upp chain, and any other
     * value runs the points chain.
     */
    public final int caseId;
    /**
     * Supplies the Application for both repositories and, for id 0, the player data source.
     */
    public final ServiceCalculatePoints service;
    /**
     * User whose upps or scores are loaded; it is passed on to every nested task and callback.
     */
    public final String userId;

    /**
     * super(1) records that this function takes one argument.
     */
    public CalculatePointsTask(ServiceCalculatePoints service, String id, int caseId)
    {
        super(1);
        this.caseId = caseId;
        this.service = service;
        this.userId = id;
    }

    // Case 1 clears and rebuilds the user's upps, any other case the user's points.
    public final Observable calculatePoints(ArrayList scores)
    {
        String userId = this.userId;
        ServiceCalculatePoints service = this.service;
        Observable result;

        switch (caseId)
        {
            case 1:
                service.getClass();
                Logger.mark();
                Object uppCompanion = UppRepository.Companion;
                Application application = service.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                // A new repository is made on each call, and the same instance is handed to the
                // final DispatchLambda step with id 4.
                UppRepository uppRepository = new UppRepository(application);
                // Steps run in order: delete all upps, load upps for the user through case 0 of
                // this class, map them, then save. observeOn moves the loaded upps off the main
                // thread, where the remote database delivers them, before they are saved.
                result = uppRepository.deleteAll().flatMap(new DispatchAdapter(new CalculatePointsTask(service, userId, 0), 12)).observeOn(Schedulers.io()).flatMap(new DispatchAdapter(StreamSteps.UPP_STEP, 13)).flatMap(new DispatchAdapter(new DispatchLambda(uppRepository, 4), 14));
                break;
            default:
                Object pointsCompanion = PointsRepository.Companion;
                Application application3 = service.getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "application");
                PointsRepository pointsRepository = new PointsRepository(application3);
                String userID = userId;

                // The deleteAll result feeds a ResultCallback with id 0, whose invoke casts each
                // emitted value to Integer and returns the repository's score stream for this
                // user, so deleteAll must emit Integers.
                Observable deleted = pointsRepository.deleteAll().flatMap(new DispatchAdapter(new ResultCallback(0, pointsRepository, userID), 8));
                DispatchAdapter pointsMapStep = new DispatchAdapter(StreamSteps.POINTS_MAP_STEP, 9);
                Observable mapped;

                // A SingleValueStream gets a dedicated source for its one value, and any other
                // stream is wrapped in a MappingSource; both apply the POINTS_MAP_STEP adapter.
                if (deleted instanceof SingleValueStream)
                {
                    SingleValueStream singleValue = (SingleValueStream)deleted;
                    SingleValueMappingSource scalarSource = new SingleValueMappingSource(singleValue, pointsMapStep);
                    // unsafeCreate wraps the source without RxJava's extra subscription checks, so
                    // the source itself must follow the Observable protocol.
                    mapped = Observable.unsafeCreate(scalarSource);
                } else
                {
                    MappingSource mappingSource = new MappingSource(deleted, pointsMapStep);
                    mapped = Observable.unsafeCreate(mappingSource);
                }
                // Per-item results of POINTS_STEP pass through the ListCollector.TO_LIST
                // transformer before DispatchLambda id 1 saves them with the same repository whose
                // deleteAll began the chain.
                result = mapped.flatMap(new DispatchAdapter(StreamSteps.POINTS_STEP, 10)).compose(ListCollector.TO_LIST).flatMap(new DispatchAdapter(new DispatchLambda(pointsRepository, 1), 11));
                break;
        }
        return result;
    }

    /**
     * Entry point when this task is a flatMap step; the expected type of the value depends on the
     * id, and a mismatch fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object value)
    {
        switch (caseId)
        {
            // Reached as the second step of the upp branch, so the value emitted by deleteAll must
            // be an Integer.
            case 0:
                Integer scores = (Integer)value;
                ServiceCalculatePoints service = this.service;
                BaseRepository dataSource = service.playerDataSource;
                // When playerDataSource is null, the call below throws
                // UninitializedPropertyAccessException naming dataUpps, and the throw after it is
                // never reached.
                if(dataSource != null)
                {
                    String id = this.userId;
                    Intrinsics.checkNotNullParameter(id, "userId");
                    return Observable.create(new UppSource(dataSource, id, 0));
                } else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("dataUpps");
                    throw null;
                }
            // Id 1 and any other id both hand the list to calculatePoints, which then branches
            // again on the same id.
            case 1:
                ArrayList points = (ArrayList)value;
                return calculatePoints(points);
            default:
                ArrayList users = (ArrayList)value;
                return calculatePoints(users);
        }
    }
}
