/*
 * Routes a single-argument callback, by an integer kind, to one of many actions on a target
 * object: filling fragment lists, inserting rows into repositories, starting activities,
 * publishing to feed subjects, formatting strings or handling errors. invoke casts its argument
 * and, for most kinds, calls a helper method. Each helper switches on the same kind again, so the
 * kind given to invoke also picks the branch inside the helper. For example, invoke kind 14
 * reaches showResults case 14, and kind 15 reaches its default. The fragment branches share one
 * pattern: a non-empty list fills the RecyclerView and hides the empty view, an empty list shows
 * the empty view, and the progress spinner is hidden in both cases.
 */
package app.rugby.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.ServiceCalculatePoints;
import com.talvavan.fantasyrugby.activities.ActivitySplash;
import com.talvavan.fantasyrugby.activities.LoginActivity;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.db.ScoreRepository;
import com.talvavan.rugbylib.db.UppRepository;
import com.talvavan.rugbylib.pojos.Player;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import java.text.DateFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.callbacks.DialogDismissListener;
import app.fantasy.GameListAdapter;
import app.fantasy.GamePointAdapter;
import app.fantasy.ScoreListAdapter;
import app.faq.FaqsFragment;
import app.faq.GameListFragment;
import app.faq.LeagueFragment;
import app.faq.PlayerPointsFragment;
import app.faq.PlayerSelectionFragment;
import app.faq.PointsFragment;
import app.faq.PositionsFragment;
import app.league.LeagueFeed;
import app.league.PointsFeed;
import app.league.PlayersFeed;
import logging.Logger;
import app.tormeto.PointsCallback;
import app.tormeto.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import callbacks.DispatchAdapter;
import callbacks.ResultCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One Function1 shared by many call sites. kind picks the behaviour and the type target
 * is cast to, so a code paired with the wrong target type throws ClassCastException only when
 * invoked. invoke handles codes 1 to 19; every other code, including 0, goes to onError.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Fixed per instance; it picks both the invoke branch and the branch inside whichever helper
     * that branch calls.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: a repository, activity, fragment, feed, data store, token
     * source, or a string or collection for kinds 17 to 19.
     */
    public final Object target;

    /**
     * Takes target first and kind second.
     */
    public DispatchLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke kinds 3 and 4. Kind 3 writes to a ScoreRepository and every other kind
     * to an UppRepository. The size is logged before inserting, so a null list throws
     * NullPointerException. The repository's Observable is returned for the caller to chain on.
     */
    public final Observable insertAll(ArrayList list) {
        switch (this.kind) {
            case 3:
                Logger.logCount(list.size());
                return ((ScoreRepository) this.target).insertList(list);
            default:
                Logger.logCount(list.size());
                return ((UppRepository) this.target).insertList(list);
        }
    }

    /**
     * Reached from invoke kinds 5 and 6. Both add CLEAR_TOP, start the intent from target and then
     * finish target.
     */
    public final void launchMain(Intent intent) {
        switch (this.kind) {
            case 5:
                // Only the splash path logs an event before navigating.
                Logger.logEvent();
                // An existing copy of the target activity is reused and activities above it are
                // cleared. Finishing the caller
                // afterwards keeps it off the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((ActivitySplash) this.target).startActivity(intent);
                ((ActivitySplash) this.target).finish();
                return;
            // Kind 6, or any other kind, treats target as a LoginActivity.
            default:
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((LoginActivity) this.target).startActivity(intent);
                ((LoginActivity) this.target).finish();
                return;
        }
    }

    /**
     * Reached from invoke's default branch. Kind 0 shuts down a FileDataStore entry and any other
     * kind cancels a CancellationTokenSource.
     */
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                // A null throwable sends no ErrorMessage, but the store is still removed from the
                // open-store map below.
                if (throwable != null) {
                    ((FileDataStore) this.target).messages.send(new ErrorMessage(throwable));
                }
                // The entry is keyed by the file's absolute path and removed while holding
                // FileDataStore.lock, so the change is serialised with other code that
                // synchronises on that lock.
                Object lock = FileDataStore.lock;
                FileDataStore fileDataStore = (FileDataStore) this.target;
                synchronized (lock) {
                    FileDataStore.openStores.remove(fileDataStore.getFile().getAbsolutePath());
                }
                return;
            // Every kind other than 0 that reaches here just cancels the token source held as
            // target.
            default:
                ((CancellationTokenSource) this.target).cancel();
                return;
        }
    }

    /**
     * Reached from invoke kinds 8, 10, 13, 14 and 15. Case 8 fills the game list, 10 the league
     * list, 13 the position slots, 14 the league feed, and the default, kind 15, the players feed.
     */
    public final void showResults(ArrayList list) {
        switch (this.kind) {
            case 8: {
                GameListFragment gameListFragment = (GameListFragment) this.target;
                // Throws NullPointerException for a null list, unlike case 10, which treats null
                // as empty.
                Intrinsics.checkNotNullExpressionValue(list, "result");
                Context context = gameListFragment.getContext();
                // With no context the fragment is detached and nothing is touched, including the
                // spinner.
                if (context != null) {
                    boolean showExplainer = true;
                    // The explainer shows only when the preference, which defaults to true, is on
                    // and the fragment is not listing past games.
                    if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.prefs_show_explainer), true)
                            || gameListFragment.showPast) {
                        showExplainer = false;
                    }
                    View progressSpinner;
                    if (list.size() > 0) {
                        GameListAdapter gameListAdapter = new GameListAdapter(list, showExplainer);
                        Scheduler io = Schedulers.io();
                        // Each new adapter's click stream is subscribed on the io scheduler and
                        // observed on the main thread, so the ResultCallback runs where it may
                        // update views.
                        Observable observeOn = gameListAdapter.clicks.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
                        ResultCallback resultCallback = new ResultCallback(3, gameListFragment, context);
                        observeOn.subscribe(new DispatchAdapter(resultCallback, 22));
                        RecyclerView mRecycler = gameListFragment.recycler;
                        // A null view field throws UninitializedPropertyAccessException naming the
                        // field; the throw null after it is never reached. The same check repeats
                        // for each view below.
                        if (mRecycler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                            throw null;
                        }
                        mRecycler.setAdapter(gameListAdapter);
                        View mEmpty = gameListFragment.emptyView;
                        if (mEmpty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                            throw null;
                        }
                        mEmpty.setVisibility(View.GONE);
                        View mRecycler2 = gameListFragment.recycler;
                        if (mRecycler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                            throw null;
                        }
                        mRecycler2.setVisibility(View.VISIBLE);
                        // The spinner is fetched in both branches so that one setVisibility call
                        // after the if hides it.
                        progressSpinner = gameListFragment.progressSpinner;
                        if (progressSpinner == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                            throw null;
                        }
                    } else {
                        View mEmpty2 = gameListFragment.emptyView;
                        if (mEmpty2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                            throw null;
                        }
                        mEmpty2.setVisibility(View.VISIBLE);
                        View mRecycler3 = gameListFragment.recycler;
                        if (mRecycler3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                            throw null;
                        }
                        mRecycler3.setVisibility(View.GONE);
                        progressSpinner = gameListFragment.progressSpinner;
                        if (progressSpinner == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                            throw null;
                        }
                    }
                    progressSpinner.setVisibility(View.GONE);
                }
                return;
            }
            case 10: {
                View progressSpinner;
                // A null list is treated the same as an empty one here.
                if (list != null && list.size() > 0) {
                    ScoreListAdapter scoreListAdapter = new ScoreListAdapter(list);
                    LeagueFragment leagueFragment = (LeagueFragment) this.target;
                    RecyclerView mRecycler = leagueFragment.recycler;
                    if (mRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    mRecycler.setAdapter(scoreListAdapter);
                    View mEmpty = leagueFragment.emptyView;
                    if (mEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }
                    mEmpty.setVisibility(View.GONE);
                    View mRecycler2 = leagueFragment.recycler;
                    if (mRecycler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    mRecycler2.setVisibility(View.VISIBLE);
                    progressSpinner = leagueFragment.progressSpinner;
                    if (progressSpinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }
                } else {
                    LeagueFragment leagueFragment = (LeagueFragment) this.target;
                    View mEmpty = leagueFragment.emptyView;
                    if (mEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }
                    mEmpty.setVisibility(View.VISIBLE);
                    TextView mEmptyText = leagueFragment.emptyText;
                    if (mEmptyText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmptyText");
                        throw null;
                    }
                    // The empty state in the league list tells the user there are no users.
                    mEmptyText.setText(leagueFragment.getString(R.string.fragment_league_no_users));
                    View mRecycler = leagueFragment.recycler;
                    if (mRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    mRecycler.setVisibility(View.GONE);
                    progressSpinner = leagueFragment.progressSpinner;
                    if (progressSpinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }
                }
                progressSpinner.setVisibility(View.GONE);
                return;
            }
            // Logs the count, so a null list throws NullPointerException. Entries with a null
            // station number are skipped. Every other entry becomes a Player with the name,
            // position and team fields copied, and is shown at its station in the
            // PositionsFragment.
            case 13:
                Logger.logCount(list.size());
                for (UserPlayerPosition userPlayerPosition : (ArrayList<UserPlayerPosition>) list) {
                    Integer stationNumber = userPlayerPosition.getStationNumber();
                    if (stationNumber != null) {
                        Player player = new Player();
                        player.setFirstName(userPlayerPosition.getPlayerFirstName());
                        player.setLastName(userPlayerPosition.getPlayerLastName());
                        player.setPositionNum(userPlayerPosition.getPositionNum());
                        player.setPositionName(userPlayerPosition.getPositionName());
                        player.setTeamId(userPlayerPosition.getTeamId());
                        player.setTeamColor(userPlayerPosition.getTeamColor());
                        player.setTeamLogo(userPlayerPosition.getTeamLogo());
                        player.setTeamName(userPlayerPosition.getTeamName());
                        PositionsFragment teamSelectionFragment = (PositionsFragment) this.target;
                        // Unboxing is safe here because the null station case was filtered out
                        // above.
                        int intValue = stationNumber;
                        int defaultSlot = PositionsFragment.DEFAULT_SLOT;
                        teamSelectionFragment.showPlayerAtStation(player, intValue);
                    }
                }
                return;
            // Kind 14 republishes the list unchanged to the league feed; the default, kind 15,
            // does the same for the players feed.
            case 14:
                ((LeagueFeed) this.target).subject.onNext(list);
                return;
            default:
                ((PlayersFeed) this.target).subject.onNext(list);
                return;
        }
    }

    /**
     * Reached from invoke kinds 9, 12 and 16. Case 9 fills the game points list, 12 the player
     * points list, and the default, kind 16, the points feed.
     */
    public final void showPoints(List list) {
        switch (this.kind) {
            case 9: {
                View view;
                if (list != null && !list.isEmpty()) {
                    // Style 1 is DateFormat.LONG in the device locale; it is used only to format
                    // the dates written to the log.
                    Format dateInstance = DateFormat.getDateInstance(1, Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(dateInstance, "getDateInstance(DateForm\u2026ONG, Locale.getDefault())");
                    // Each point is logged with its player name and formatted date before the
                    // adapter is built.
                    for (Point point : (List<Point>) list) {
                        Logger.logPoint(point.getPlayerName(), dateInstance.format(point.getDate()));
                    }
                    GamePointAdapter gamePointAdapter = new GamePointAdapter(list);
                    PointsFragment pointsFragment = (PointsFragment) this.target;
                    RecyclerView recycler = pointsFragment.recycler;
                    if (recycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    // A new LinearLayoutManager is attached on every non-empty result, replacing
                    // any earlier one.
                    recycler.setLayoutManager(new LinearLayoutManager(pointsFragment.getContext()));
                    RecyclerView recycler2 = pointsFragment.recycler;
                    if (recycler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    recycler2.setAdapter(gamePointAdapter);
                    View emptyView = pointsFragment.emptyView;
                    if (emptyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }
                    emptyView.setVisibility(View.GONE);
                    View recycler3 = pointsFragment.recycler;
                    if (recycler3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    recycler3.setVisibility(View.VISIBLE);
                    view = pointsFragment.progressSpinner;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }
                } else {
                    PointsFragment pointsFragment = (PointsFragment) this.target;
                    View mEmpty = pointsFragment.emptyView;
                    if (mEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }
                    mEmpty.setVisibility(View.VISIBLE);
                    TextView mEmptyText = pointsFragment.emptyText;
                    if (mEmptyText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmptyText");
                        throw null;
                    }
                    mEmptyText.setText(pointsFragment.getString(R.string.fragment_points_no_points));
                    View mRecycler = pointsFragment.recycler;
                    if (mRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    mRecycler.setVisibility(View.GONE);
                    view = pointsFragment.progressSpinner;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }
                }
                view.setVisibility(View.GONE);
                return;
            }
            case 12: {
                View view;
                if (list != null && !list.isEmpty()) {
                    ScoreListAdapter scoreListAdapter = new ScoreListAdapter(0, list);
                    PlayerPointsFragment playerPointsFragment = (PlayerPointsFragment) this.target;
                    RecyclerView recycler = playerPointsFragment.recycler;
                    if (recycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    recycler.setLayoutManager(new LinearLayoutManager(playerPointsFragment.getContext()));
                    RecyclerView recycler2 = playerPointsFragment.recycler;
                    if (recycler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    recycler2.setAdapter(scoreListAdapter);
                    View emptyView = playerPointsFragment.emptyView;
                    if (emptyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }
                    emptyView.setVisibility(View.GONE);
                    View recycler3 = playerPointsFragment.recycler;
                    if (recycler3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    recycler3.setVisibility(View.VISIBLE);
                    view = playerPointsFragment.progressSpinner;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }
                } else {
                    PlayerPointsFragment playerPointsFragment = (PlayerPointsFragment) this.target;
                    View mEmpty = playerPointsFragment.emptyView;
                    if (mEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }
                    mEmpty.setVisibility(View.VISIBLE);
                    TextView mEmptyText = playerPointsFragment.emptyText;
                    if (mEmptyText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmptyText");
                        throw null;
                    }
                    // The empty message in the player points list is the same no-points string
                    // used by PointsFragment.
                    mEmptyText.setText(playerPointsFragment.getString(R.string.fragment_points_no_points));
                    View mRecycler = playerPointsFragment.recycler;
                    if (mRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                    mRecycler.setVisibility(View.GONE);
                    view = playerPointsFragment.progressSpinner;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }
                }
                view.setVisibility(View.GONE);
                return;
            }
            // Kind 16 copies the list into a new ArrayList before publishing, so later changes to
            // the caller's list do not reach subscribers; a null list throws NullPointerException.
            default:
                ((PointsFeed) this.target).subject.onNext(new ArrayList<>(list));
                return;
        }
    }

    /**
     * Branches that only cause side effects return Unit. Kinds 1 to 4 return Observables, and 17
     * to 19 return strings.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            case 19: {
                IntRange item = (IntRange) o;
                Intrinsics.checkNotNullParameter(item, "it");
                // Kind 19: target is a CharSequence and the range is inclusive at both ends, so
                // "rugby" with 1..3 gives "ugb".
                return StringsKt.substring((CharSequence) this.target, item);
            }
            case 18: {
                String line = (String) o;
                Intrinsics.checkNotNullParameter(line, "line");
                // Kind 18: prefixes each line with the target string, so target "> " and line
                // "abc" give "> abc".
                return (String) this.target + line;
            }
            case 17: {
                // Kind 17 compares by identity, so a collection that contains itself prints a
                // placeholder instead of recursing forever.
                if (o == (AbstractCollection) this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(o);
            }
            case 16: {
                final List points = (List) o;
                this.showPoints(points);
                return instance;
            }
            case 15: {
                final ArrayList list = (ArrayList) o;
                this.showResults(list);
                return instance;
            }
            case 14: {
                final ArrayList list2 = (ArrayList) o;
                this.showResults(list2);
                return instance;
            }
            case 13: {
                final ArrayList list3 = (ArrayList) o;
                this.showResults(list3);
                return instance;
            }
            case 12: {
                final List points2 = (List) o;
                this.showPoints(points2);
                return instance;
            }
            case 11: {
                // Kind 11 pushes the chosen player to the selection fragment's subject.
                final Player player = (Player) o;
                ((PlayerSelectionFragment) this.target).subject.onNext(player);
                return instance;
            }
            case 10: {
                final ArrayList list4 = (ArrayList) o;
                this.showResults(list4);
                return instance;
            }
            case 9: {
                final List points3 = (List) o;
                this.showPoints(points3);
                return instance;
            }
            case 8: {
                final ArrayList list5 = (ArrayList) o;
                this.showResults(list5);
                return instance;
            }
            case 7: {
                // Kind 7 shows the dialog only while the fragment has an activity that is not
                // finishing; otherwise it does nothing and returns Unit.
                Fragment fragment = (FaqsFragment) this.target;
                if (fragment.getActivity() != null) {
                    final Activity requireActivity = fragment.getActivity();
                    Intrinsics.checkNotNull(requireActivity);
                    if (!requireActivity.isFinishing()) {
                        // The layout is inflated without a parent because the dialog supplies its
                        // own container through setView.
                        View inflater = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_rubber_duck, null);
                        Intrinsics.checkNotNullExpressionValue(inflater, "inflater.inflate(R.layou\u2026dialog_rubber_duck, null)");
                        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        builder.setMessage(R.string.rubber_duck_message);
                        builder.setView(inflater);
                        builder.setPositiveButton(android.R.string.ok, new DialogDismissListener(1));
                        builder.create().show();
                    }
                }
                return instance;
            }
            case 6: {
                final Intent intent = (Intent) o;
                this.launchMain(intent);
                return instance;
            }
            case 5: {
                final Intent intent2 = (Intent) o;
                this.launchMain(intent2);
                return instance;
            }
            case 4: {
                final ArrayList positions = (ArrayList) o;
                return this.insertAll(positions);
            }
            case 3: {
                final ArrayList scores = (ArrayList) o;
                return this.insertAll(scores);
            }
            case 2: {
                // Kind 2 logs an event and fails fast if the service's data source field is unset.
                // Otherwise it returns an Observable.create, so the PointsCallback work starts
                // only when something subscribes.
                Logger.logEvent();
                final BaseRepository dataSource = ((ServiceCalculatePoints) this.target).teamDataSource;
                if (dataSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataScores");
                    throw null;
                }
                return Observable.create(new PointsCallback(dataSource, 1));
            }
            case 1: {
                final List points4 = (List) o;
                Logger.logCount(points4.size());
                final PointsRepository pointsRepository = (PointsRepository) this.target;
                // Kind 1 logs the size, which throws on a null list, then inserts a fresh
                // ArrayList copy of the points and returns the repository's Observable.
                return pointsRepository.insertList(new ArrayList<>(points4));
            }
            // Kind 0 and every code outside 1 to 19 land here; an argument that is not null and
            // not a Throwable throws ClassCastException.
            default: {
                final Throwable throwable = (Throwable) o;
                this.onError(throwable);
                return instance;
            }
        }
    }
}
