/*
 * Handles a button press in a MoreFragment dialog, and the action code decides what it does: 0
 * logs the user out through the fragment, and any other value deletes the user's data. The delete
 * path records an analytics event and clears two local repositories. Then, for the signed-in
 * Firebase user's uid, it starts three remote deletes as independent Rx subscriptions. Each one is
 * scheduled on the io scheduler and reports to its own DispatchAdapter. Nothing happens if the
 * fragment has no context, and the remote part is skipped when no user is signed in.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.db.UppRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

import app.rugby.fragments.DeleteAccountCallback;
import app.tormeto.ActionCallback;
import app.tormeto.BaseRepository;
import app.tormeto.RefHolder;
import app.tormeto.TeamRepository;
import app.tormeto.UppSource;
import callbacks.DispatchAdapter;
import lambdas.FlatMapFunction;
import results.ResultLoggers;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once by the creator: 0 chooses logout, and every other value, negatives included,
     * chooses account deletion.
     */
    public final int action;
    public final MoreFragment fragment;

    public AccountDialogClickListener(MoreFragment moreFragment, int i) {
        this.action = i;
        this.fragment = moreFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MoreFragment moreFragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                Context context = moreFragment.getContext();
                // getContext returns null once the fragment is detached, and in that case the
                // press is ignored.
                if (context != null) {
                    moreFragment.logout(context);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                Context context = moreFragment.getContext();
                if (context != null) {
                    // The event is logged before any delete starts, with no parameters, so it is
                    // recorded even if every delete later fails.
                    FirebaseAnalytics.getInstance(context).logEvent("user_delete_requested", null);
                    Application application = moreFragment.requireActivity().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                    // Both schedulers are io, so the local delete and its result both stay off the
                    // main thread, unlike the points delete below.
                    Observable uppDelete = new UppRepository(application).deleteAll().observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
                    uppDelete.subscribe(new DispatchAdapter(ResultLoggers.uppDeleted, 25));
                    Application application1 = moreFragment.requireActivity().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application1, "requireActivity().application");
                    // The final observeOn moves this result to the main thread.
                    Observable pointsDelete = new PointsRepository(application1).deleteAll().observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    pointsDelete.subscribe(new DispatchAdapter(ResultLoggers.pointsDeleted, 26));
                    FirebaseDatabase database = FirebaseDatabase.getInstance();
                    BaseRepository userPositionSource = new BaseRepository(database, 1);
                    TeamRepository teamSource = new TeamRepository(database);
                    RefHolder refHolder = new RefHolder(database, 1);
                    // With no signed-in user, only the local data is deleted; the remote deletes
                    // and DeleteAccountCallback never run.
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (currentUser != null) {
                        String uid = currentUser.getUid();
                        if (uid != null) {
                            Logger.log(uid);
                            // Subscribing here starts this delete at once; nothing stores the
                            // Disposable, so it cannot be cancelled from here.
                            Observable positionsDelete = Observable.create(new UppSource(userPositionSource, uid, 1))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            positionsDelete.subscribe(new DispatchAdapter(ResultLoggers.positionsDeleted, 27));
                            // The created source runs first and its output is flat-mapped through
                            // FlatMapFunction on the same teamSource, so the delete reaches the
                            // repository in two steps.
                            Observable teamDelete = Observable.create(new ActionCallback(3, teamSource, uid))
                                    .flatMap(new FlatMapFunction(teamSource, 22)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            teamDelete.subscribe(new DispatchAdapter(ResultLoggers.teamDeleted, 28));
                            // Only the ref delete reports to DeleteAccountCallback. The positions
                            // and team deletes are separate subscriptions, and this callback does
                            // not wait for them.
                            // The league lookup keeps listening, so only its first answer is taken:
                            // the entry and the account are deleted once.
                            Observable refDelete = Observable.create(new ActionCallback(0, refHolder, uid))
                                    .take(1).flatMap(new FlatMapFunction(refHolder, 21)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            // The callback holds the user, fragment and context, so the deletion
                            // result can act on the account and the screen.
                            DeleteAccountCallback callback = new DeleteAccountCallback(currentUser, moreFragment, context, 3);
                            refDelete.subscribe(new DispatchAdapter(callback, 29));
                        }
                    }
                }
                return;
            }
        }
    }

}
