package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.db.UppRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;

import v4.c0_2;

import app.rugby.fragments.DeleteAccountCallback;
import app.tormeto.ActionCallback;
import app.tormeto.PositionDeleter;
import app.tormeto.RefHolder;
import app.tormeto.TeamSource;
import app.tormeto.UserPositionSource;
import callbacks.DispatchAdapter;
import lambdas.FlatMapFunction;
import results.ResultLoggers;

/**
 * Click handler for the account dialogs in MoreFragment. Action 0 logs out; any other value starts
 * account deletion.
 */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    public AccountDialogClickListener(MoreFragment moreFragment, int i) {
        this.action = i;
        this.fragment = moreFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        MoreFragment moreFragment = this.fragment;
        switch (i2) {
            // Logout is skipped when the fragment is no longer attached to a context.
            case 0: {
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                Context context = moreFragment.getContext();
                if (context != null) {
                    moreFragment.logout(context);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                Context context = moreFragment.getContext();
                if (context != null) {
                    // The deletion request is logged before any data is removed.
                    FirebaseAnalytics.getInstance(context).a.zzy("user_delete_requested", null);
                    Application application = moreFragment.requireActivity().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                    // The local upp and points deletes run on their own. Their results go only to
                    // the loggers, and DeleteAccountCallback does not wait for them.
                    l8.g_2 uppDelete = new UppRepository(application).deleteAll().i(Schedulers.io()).m(Schedulers.io());
                    uppDelete.j(new DispatchAdapter(ResultLoggers.uppDeleted, 25));
                    Application application1 = moreFragment.requireActivity().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application1, "requireActivity().application");
                    l8.g_2 pointsDelete = new PointsRepository(application1).deleteAll().i(Schedulers.io())
                            .m(Schedulers.io()).i(n8.a_2.a());
                    pointsDelete.j(new DispatchAdapter(ResultLoggers.pointsDeleted, 26));
                    k5.g_2 database = k5.g_2.a();
                    UserPositionSource userPositionSource = new UserPositionSource(database, 1);
                    TeamSource teamSource = new TeamSource(database);
                    RefHolder refHolder = new RefHolder(database, 1);
                    // With no signed-in user, or a null uid, only local data is removed. The
                    // remote deletes and DeleteAccountCallback are then skipped.
                    u4.i_2 currentUser = FirebaseAuth.getInstance().f;
                    if (currentUser != null) {
                        String uid = ((c0_2) currentUser).b.a;
                        if (uid != null) {
                            b9.a_2.a(uid);
                            l8.g_2 positionsDelete = l8.g_2.b(new PositionDeleter(userPositionSource, uid, 1))
                                    .m(Schedulers.io()).i(n8.a_2.a());
                            positionsDelete.j(new DispatchAdapter(ResultLoggers.positionsDeleted, 27));
                            l8.g_2 teamDelete = l8.g_2.n(new ActionCallback(3, teamSource, uid))
                                    .c(new FlatMapFunction(teamSource, 22)).m(Schedulers.io()).i(n8.a_2.a());
                            teamDelete.j(new DispatchAdapter(ResultLoggers.teamDeleted, 28));
                            // Only the ref delete reports to DeleteAccountCallback. The positions
                            // and team deletes are separate subscriptions, and this callback does
                            // not wait for them.
                            l8.g_2 refDelete = l8.g_2.b(new ActionCallback(0, refHolder, uid))
                                    .c(new FlatMapFunction(refHolder, 21)).m(Schedulers.io()).i(n8.a_2.a());
                            DeleteAccountCallback callback = new DeleteAccountCallback(currentUser, moreFragment, context, 3);
                            refDelete.j(new DispatchAdapter(callback, 29));
                        }
                    }
                }
                return;
            }
        }
    }

}
