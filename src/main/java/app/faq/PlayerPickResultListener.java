/*
 * Turns a returned pick into a saved UserPlayerPosition. onActivityResult reads the player and
 * station from the result intent and updates the fragment's display. It then fills a position
 * record from the player, the preferences and the signed-in user. Next it builds a save Observable
 * on the fragment's dataUserPlayerPosition repository. The save runs on io with results on the
 * main thread: success goes to ResultCallback wrapped in FunctionConsumer, and errors go to a
 * fresh instance of this class.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Player;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

import app.database.DispatchCallback;
import app.tormeto.PositionSaver;
import app.tormeto.BaseRepository;
import callbacks.ResultCallback;

/**
 * Receives the player picker result for a PositionsFragment and saves the chosen player at its
 * station. As an Rx Consumer it also receives the save's error.
 */
public final class PlayerPickResultListener implements ActivityResultCallback, Consumer {
    /**
     * Supplies the game key, the repository and the context for each save.
     */
    public final PositionsFragment fragment;

    public PlayerPickResultListener(PositionsFragment positionsFragment) {
        this.fragment = positionsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        PositionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancelled picks are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Player player = (Player) data.getParcelableExtra("tag_return_player");
                // A missing station extra reads as 0, which the check below rejects.
                int station = data.getIntExtra("tag_return_station", 0);
                // A null player or a station of 0 or less ends the pick with no message and no
                // save.
                if (player != null && station > 0) {
                    Toast.makeText(fragment.getActivity(), "player selected: " + player.getDisplayName(), Toast.LENGTH_SHORT).show();
                    // The pick is shown before the save starts, so it appears even if the save
                    // later fails; the error path then says it was not saved.
                    fragment.showPlayerAtStation(player, station);
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    UserPlayerPosition position = new UserPlayerPosition();
                    position.setPlayerId(player.getKey());
                    position.setPlayerFirstName(player.getFirstName());
                    position.setPlayerLastName(player.getLastName());
                    position.setPositionNum(player.getPositionNum());
                    position.setPositionName(player.getPositionName());
                    position.setTeamId(player.getTeamId());
                    position.setTeamName(player.getTeamName());
                    position.setTeamLogo(player.getTeamLogo());
                    position.setTeamColor(player.getTeamColor());
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // This team name is replaced further down, so it does not reach the save.
                    position.setUserTeamName(PreferenceManager.getDefaultSharedPreferences(context)
                            .getString(context.getString(R.string.prefs_user_team_name), ""));
                    position.setGameKey(fragment.gameKey);
                    // The selection time is the wall-clock time of the pick in milliseconds.
                    position.setSelectedDate(System.currentTimeMillis());
                    position.setStationNumber(station);
                    // Without a signed-in user the id is null, and the save below becomes a plain
                    // false result.
                    position.setUserId(currentUser != null ? currentUser.getUid() : null);
                    String teamName;
                    if (currentUser != null) {
                        Context context1 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                        teamName = PreferenceManager.getDefaultSharedPreferences(context1).getString(context1.getString(R.string.prefs_user_team_name), "");
                    } else {
                        // The final team name is the stored one (or "" if none) for signed-in
                        // users, and "Anon" when nobody is signed in.
                        teamName = "Anon";
                    }
                    position.setUserTeamName(teamName);
                    BaseRepository source = fragment.dataUserPlayerPosition;
                    // Throws UninitializedPropertyAccessException if the fragment has not set its
                    // repository yet.
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataUserPlayerPosition");
                        throw null;
                    }
                    String gameKey = fragment.gameKey;
                    // Throws if the fragment's game key is null.
                    Intrinsics.checkNotNullParameter(gameKey, "gameKey");
                    String userId = position.getUserId();
                    Integer stationNumber = position.getStationNumber();
                    String tag = source.tag;
                    Log.d(tag, "userId:" + userId);
                    Log.d(tag, "stationNum:" + stationNumber);
                    Observable save;
                    // Both the user id and the station are needed to address the record. If either
                    // is missing, the save emits false without touching the database; for example,
                    // a signed-out user always gets false.
                    if (userId != null && stationNumber != null) {
                        int stationValue = stationNumber;
                        // PositionSaver runs first, and its output is flat-mapped through
                        // DispatchCallback with the position, so writing the record depends on
                        // that first step.
                        save = Observable.create(new PositionSaver(source, userId, gameKey, stationValue))
                                .flatMap(new DispatchCallback(7, source, position));
                    } else {
                        save = Observable.just(Boolean.FALSE);
                    }
                    // The database work runs on io, while the callbacks run on the main thread so
                    // they can touch views.
                    Observable scheduledSave = save.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ResultCallback callback = new ResultCallback(5, fragment, currentUser);
                    // A new listener is used only as the error consumer; its accept logs the error
                    // and shows a toast.
                    scheduledSave.subscribe(new FunctionConsumer(callback, 4), new PlayerPickResultListener(fragment));
                }
            }
        }
    }

    /**
     * Error path of the save: the error is logged and the user told that the pick was not saved.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object error) {
        // Throws if the fragment reference is null, which would happen before the toast is shown.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Logger.error(error);
        Toast.makeText(fragment.getActivity(), R.string.pick_not_saved, Toast.LENGTH_SHORT).show();
    }

}
