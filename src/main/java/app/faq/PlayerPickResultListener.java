package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Player;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import io.reactivex.rxjava3.schedulers.Schedulers;

import v4.c0_2;

import app.database.DispatchCallback;
import app.tormeto.PositionSaver;
import app.tormeto.UserPositionSource;
import callbacks.ResultCallback;

/**
 * Receives the player picker result for a PositionsFragment and saves the chosen player at its
 * station. As a p8.b_2 it also receives the save's error.
 */
public final class PlayerPickResultListener implements ActivityResultCallback, p8.b_2 {
    public final PositionsFragment fragment;

    public PlayerPickResultListener(PositionsFragment positionsFragment) {
        this.fragment = positionsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        PositionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled picks are ignored.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                Player player = (Player) data.getParcelableExtra("tag_return_player");
                // Stations are numbered from 1. A missing station defaults to 0 and is dropped,
                // and so is a missing player.
                int station = data.getIntExtra("tag_return_station", 0);
                if (player != null && station > 0) {
                    Toast.makeText(fragment.getActivity(), "player selected: " + player.getDisplayName(), 0).show();
                    // The pick is shown before the save starts, so it appears even if the save
                    // later fails.
                    fragment.showPlayerAtStation(player, station);
                    u4.i_2 currentUser = FirebaseAuth.getInstance().f;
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
                    position.setUserTeamName(a3.a_2.r(context)
                            .getString(context.getString(R.string.prefs_user_team_name), ""));
                    position.setGameKey(fragment.gameKey);
                    position.setSelectedDate(System.currentTimeMillis());
                    position.setStationNumber(station);
                    // Null when no user is signed in.
                    position.setUserId(currentUser != null ? ((c0_2) currentUser).b.a : null);
                    // Replaces the team name set above. "Anon" is used when no user is signed in.
                    String teamName;
                    if (currentUser != null) {
                        Context context1 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                        teamName = a3.a_2.r(context1).getString(context1.getString(R.string.prefs_user_team_name), "");
                    } else {
                        teamName = "Anon";
                    }
                    position.setUserTeamName(teamName);
                    UserPositionSource source = fragment.dataUserPlayerPosition;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataUserPlayerPosition");
                        throw null;
                    }
                    String gameKey = fragment.gameKey;
                    Intrinsics.checkNotNullParameter(gameKey, "gameKey");
                    String userId = position.getUserId();
                    Integer stationNumber = position.getStationNumber();
                    String userIdMessage = q5.e_2.d("userId:", userId);
                    String tag = source.tag;
                    Log.d(tag, userIdMessage);
                    Log.d(tag, "stationNum:" + stationNumber);
                    l8.g_2 save;
                    // Without a user id PositionSaver is never called, and Boolean.FALSE takes the
                    // place of the save result.
                    if (userId != null && stationNumber != null) {
                        int stationValue = stationNumber;
                        save = l8.g_2.b(new PositionSaver(source, userId, gameKey, stationValue))
                                .c(new DispatchCallback(7, source, position));
                    } else {
                        save = new u8.j_2(Boolean.FALSE);
                    }
                    l8.g_2 scheduledSave = save.m(Schedulers.io()).i(n8.a_2.a());
                    ResultCallback callback = new ResultCallback(5, fragment, currentUser);
                    // Success goes to ResultCallback through FunctionConsumer kind 4. Errors go to
                    // a new listener's b method.
                    scheduledSave.k(new FunctionConsumer(callback, 4), new PlayerPickResultListener(fragment));
                }
            }
        }
    }

    /**
     * Error path of the save. The error value is not read.
     */
    @Override // p8.b_2
    public final void b(Object obj) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        b9.a_2.b();
    }

}
