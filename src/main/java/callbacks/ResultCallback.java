/*
 * Routes one-argument callbacks from screens, repositories and locks to a handler chosen by the
 * case id, with the owner and argument fields holding whatever that case needs. invoke casts the
 * incoming value and either returns a result, as id 0 returns a score stream, or calls
 * onListLoaded, onSignInResult or onError and returns Unit. Several ids share a handler, and each
 * handler switches on the same id again: 1 and 4 reach onListLoaded, 2 and 5 reach onSignInResult,
 * and 6 and every other unlisted id reach onError. Owner and argument are cast without checks, so
 * an id that does not match its constructor arguments fails with ClassCastException when the
 * callback fires.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.ActivityGameDetails;
import com.talvavan.fantasyrugby.activities.ActivityIntro;
import com.talvavan.fantasyrugby.activities.ActivitySmallTeamSelect;
import com.talvavan.fantasyrugby.activities.ActivityTeamName;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.pojos.Game;

import kotlin.jvm.internal.Intrinsics;

import app.fantasy.GamePointAdapter;
import app.fantasy.ScoreListAdapter;
import app.faq.GameListFragment;
import app.faq.PlayerSelectionFragment;
import app.faq.PositionsFragment;

import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

import kotlinx.coroutines.sync.LockWaiter;
import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

import androidx.preference.PreferenceManager;

import kotlin.Unit;

import viewmodels.AccountViewModel;

public final class ResultCallback
        extends Lambda
        implements Function1
{
    /**
     * Picks the handler in invoke and then the branch inside that handler.
     */
    public final int caseId;
    /**
     * Object the callback acts on: a PointsRepository, an activity, a fragment or a Mutex,
     * depending on the id.
     */
    public final Object owner;
    /**
     * Extra input for the handler: a user id, team name, FirebaseUser, RecyclerView, list, Context
     * or lock owner, depending on the id.
     */
    public final Object argument;

    public ResultCallback(int caseId, Object owner, Object arg)
    {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
        this.argument = arg;
    }

    /**
     * Id 2 saves the team name whatever the Boolean holds; any other id acts only when success is
     * true.
     */
    public final void onSignInResult(Boolean success)
    {
        Object second = this.argument;
        Object owner = this.owner;
        String teamName;

        switch (caseId)
        {
            case 2:
                ActivityTeamName activity = (ActivityTeamName)owner;
                teamName = (String)second;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(teamName, "teamName");
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the intro screen started next can already read the name.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putString(activity.getString(R.string.prefs_user_team_name), teamName);
                editor.apply();

                Intent intent = new Intent(activity, ActivityIntro.class);
                activity.startActivity(intent);

                // finish removes the team-name screen, so back navigation does not return to it.
                activity.finish();
                break;
            default:
                // A null Boolean throws here, reported under the name success, before either
                // branch runs.
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue())
                {
                    Logger.mark();
                    PositionsFragment fragment = (PositionsFragment)owner;
                    AccountViewModel viewModel = fragment.viewModel;
                    if (viewModel != null)
                    {
                        // The argument must be a non-null FirebaseUser, or checkNotNull throws;
                        // its uid and the fragment's game key drive the view model load.
                        FirebaseUser currentUser = (FirebaseUser)second;
                        Intrinsics.checkNotNull(currentUser);
                        String uid = currentUser.getUid();
                        Intrinsics.checkNotNullExpressionValue(uid, "currentUser!!.uid");
                        viewModel.loadForUser(uid, fragment.gameKey);
                    } else
                    {
                        // A fragment whose viewModel was never set throws
                        // UninitializedPropertyAccessException here.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                }
                else
                {
                    // On failure an error with no arguments is logged, and the view model is not
                    // touched.
                    Object[] objArray = new Object[0];
                    Logger.defaultLogger.getClass();
                    Logger.error(objArray);
                }
                break;
        }
    }

    /**
     * Both branches unlock the owner mutex. Case 6 passes the owner the argument waits for; other ids pass the
     * argument itself.
     */
    public final void onError(Throwable error)
    {
        Object second = this.argument;
        Object owner = this.owner;

        // Owner must be a Mutex for every id; any other type fails the cast before unlocking.
        switch (caseId)
        {
            case 6:
                Mutex lock = (Mutex)owner;
                lock.unlock(((LockWaiter)second).owner);
                break;
            default:
                Mutex otherLock = (Mutex)owner;
                otherLock.unlock(second);
        }
    }

    /**
     * Shows a loaded list or an empty state: id 1 targets the scores on the game details screen,
     * and other ids target the player selection fragment.
     */
    public final void onListLoaded(ArrayList list)
    {
        Object second = this.argument;
        Object owner = this.owner;
        boolean bool;

        switch (caseId)
        {
            case 1:
                // A null list counts as empty, so the scores title is hidden in both cases.
                if(list != null)
                {
                    bool = list.isEmpty();
                }
                else
                {
                    bool = true;
                }
                AppCompatActivity activity = (ActivityGameDetails)owner;
                if (bool) {
                    activity.findViewById(R.id.scores_title).setVisibility(View.GONE);
                }
                else
                {
                    activity.findViewById(R.id.scores_title).setVisibility(View.VISIBLE);
                    RecyclerView scoresRecycler = (RecyclerView)second;
                    Intrinsics.checkNotNullExpressionValue(list, "scores");
                    // The argument must be the RecyclerView that shows the scores; setAdapter
                    // replaces any earlier adapter with a new ScoreListAdapter whose first
                    // argument is 1.
                    ScoreListAdapter scoreAdapter = new ScoreListAdapter(1, list);
                    scoresRecycler.setAdapter(scoreAdapter);
                }
                break;
            default:
                // A null list and a list of size 0 both take the empty-state branch.
                if(list != null && list.size() > 0)
                {
                    PlayerSelectionFragment fragment = (PlayerSelectionFragment)owner;
                    GamePointAdapter pointAdapter = fragment.adapter;
                    ArrayList arrayList = (ArrayList)second;
                    // The adapter's fields are replaced directly, and notifyDataSetChanged redraws
                    // every row; the argument list goes into dateFormatOrDisabledKeys.
                    pointAdapter.items = list;
                    pointAdapter.dateFormatOrDisabledKeys = arrayList;
                    pointAdapter.notifyDataSetChanged();
                    android.view.View emptyView = fragment.emptyView;
                    // Each view field is checked just before use, so a missing one throws
                    // UninitializedPropertyAccessException after the adapter has already been
                    // updated.
                    if (emptyView != null)
                        emptyView.setVisibility(View.GONE);
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }

                    View recycler = fragment.recycler;

                    if (recycler != null)
                        recycler.setVisibility(View.VISIBLE);
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }

                    View progressSpinner = fragment.progressSpinner;

                    if (progressSpinner != null)
                    {
                        progressSpinner.setVisibility(View.GONE);
                    } else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                        throw null;
                    }

                } else
                {
                    PlayerSelectionFragment fragment = (PlayerSelectionFragment)owner;
                    android.view.View emptyView = fragment.emptyView;
                    if (emptyView != null)
                        emptyView.setVisibility(View.VISIBLE);
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
                        throw null;
                    }

                    // The empty text is set on every empty result, from the no-players string.
                    TextView emptyText = fragment.emptyText;
                    if (emptyText != null)
                    {
                        emptyText.setText(fragment.getString(R.string.fragment_players_no_players));
                    } else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmptyText");
                        throw null;
                    }

                    // The spinner is hidden only after the recycler check passes, so a missing
                    // recycler leaves the spinner's state unchanged.
                    View recycler2 = fragment.recycler;
                    if (recycler2 != null)
                    {
                        recycler2.setVisibility(View.GONE);
                        View progressSpinner = fragment.progressSpinner;
                        if (progressSpinner != null)
                        {
                            progressSpinner.setVisibility(View.GONE);
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
                            throw null;
                            }
                    } else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
                        throw null;
                    }
                }
                break;
        }
    }

    /**
     * Casts the value to the type the id expects and returns the handler's result, or Unit when
     * the handler returns nothing.
     */
    @Override
    public final Object invoke(Object value)
    {
        Object second = this.argument;
        Object owner = this.owner;
        Unit unit = Unit.INSTANCE;

        switch (caseId)
        {
            // Used after deleteAll on points in CalculatePointsTask: owner is the repository,
            // argument is the user id, and the returned value becomes the next flatMap stream.
            case 0:
                Integer points = (Integer)value;
                PointsRepository pointsRepo = (PointsRepository)owner;
                String id = (String)second;
                return pointsRepo.getScoresForUser(id);
            case 1:
                ArrayList list = (ArrayList)value;
                onListLoaded(list);
                return unit;
            case 2:
                Boolean success = (Boolean)value;
                onSignInResult(success);
                return unit;
            // The Game opens in one of two screens, chosen by the fragment's showPast flag: past
            // games send the whole Game object to the details screen, others send its key and both
            // team ids to team selection.
            case 3:
                Game game = (Game)value;
                GameListFragment gameFrag = (GameListFragment)owner;
                Intent intent;
                if(gameFrag.showPast)
                {
                    // The argument must be a Context; it builds the Intent, while the fragment
                    // starts it.
                    intent = new Intent((Context)second, ActivityGameDetails.class);
                    intent.putExtra("tag_game_object", game);
                }
                else
                {
                    intent = new Intent((Context)second, ActivitySmallTeamSelect.class);
                    intent.putExtra("tag_game_id", game.getKey());
                    intent.putExtra("tag_game_home_id", game.getHomeTeamId());
                    intent.putExtra("tag_game_away_id", game.getAwayTeamId());
                }
                gameFrag.startActivity(intent);
                return unit;
            case 4:
                ArrayList scores = (ArrayList)value;
                onListLoaded(scores);
                return unit;
            case 5:
                Boolean success2 = (Boolean)value;
                onSignInResult(success2);
                return unit;
            // Id 6 and every other id both expect a Throwable; onError then picks how the lock
            // owner is found.
            case 6:
                Throwable error = (Throwable)value;
                onError(error);
                return unit;
            default:
                Throwable error2 = (Throwable)value;
                onError(error2);
                return unit;
        }
    }
}
