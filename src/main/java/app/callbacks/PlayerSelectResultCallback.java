/*
 * Sends a chosen player back to whichever activity started ActivityPlayerSelect. When invoked with
 * a single Player, it packs the player and the station fixed at construction into a result intent
 * and closes the activity. The station is echoed back unchanged, so the caller can match the
 * player to its request.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.talvavan.fantasyrugby.activities.ActivityPlayerSelect;
import com.talvavan.rugbylib.pojos.Player;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayerSelectResultCallback extends Lambda implements Function1 {
    public final int station;
    public final ActivityPlayerSelect activity;

    public PlayerSelectResultCallback(int station, ActivityPlayerSelect activity) {
        super(1);
        this.station = station;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object chosen) {
        // The argument must be a Player, or this cast throws ClassCastException before any result
        // is set.
        Player player = (Player) chosen;
        Intent intent = new Intent();
        intent.putExtra("tag_return_player", player);
        intent.putExtra("tag_return_station", this.station);
        // With RESULT_OK the caller will read the two extras above; finish() hands control
        // straight back to it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        // Function1 requires a return value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
