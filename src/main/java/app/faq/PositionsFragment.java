/*
 * Drives the five-station pick screen. onViewCreated reads the game from the arguments, wires each
 * station to a click listener and observes the saved positions. launchPlayer sends the picker both
 * teams and every chosen player id, and the picker's result goes to PlayerPickResultListener.
 * Stations count from 1, arrays from 0.
 */
package app.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.ActivityPlayerSelect;
import com.talvavan.rugbylib.pojos.Player;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import java.util.ArrayList;

import app.rugby.fragments.DispatchLambda;
import app.tormeto.BaseRepository;
import callbacks.DispatchAdapter;
import viewmodels.AccountViewModel;

/**
 * Team selection for an upcoming game: five stations show the user's picks; tapping one opens the player
 * picker, and the pick it returns is shown at that station and saved.
 */
public final class PositionsFragment extends Fragment {
    public static final int DEFAULT_SLOT = 0;
    /**
     * Index i belongs to station i + 1; the array's length also sizes stationPlayerKeys.
     */
    public static final int[] STATION_IDS = {R.id.station_1, R.id.station_2, R.id.station_3, R.id.station_4, R.id.station_5};

    public String gameKey;
    public int homeId;
    public int awayId;
    public BaseRepository dataUserPlayerPosition;
    public AccountViewModel viewModel;
    /**
     * Player keys picked during this view's life, null for a station not yet picked; a new pick
     * replaces the old key.
     */
    public final String[] stationPlayerKeys = new String[STATION_IDS.length];
    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> playerPicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PlayerPickResultListener(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_positions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments; a missing team id reads as 0
        // and a missing game key as null.
        Bundle arguments = requireArguments();
        this.gameKey = arguments.getString("tag_game_id");
        this.homeId = arguments.getInt("tag_game_home_id");
        this.awayId = arguments.getInt("tag_game_away_id");
        this.dataUserPlayerPosition = new BaseRepository(FirebaseDatabase.getInstance(), 1);
        for (int i = 0; i < STATION_IDS.length; i++) {
            // Each listener gets the array index i, not the station number.
            view.findViewById(STATION_IDS[i]).setOnClickListener(new StationClickListener(this, i));
        }
        this.viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        this.viewModel.positions.observe(getViewLifecycleOwner(), new DispatchAdapter(new DispatchLambda(this, 13), 0));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user, no positions are requested.
        if (user != null) {
            this.viewModel.loadForUser(user.getUid(), this.gameKey);
        }
    }

    /**
     * Opens the player picker for a station (1 to 5) with the two teams and the players already picked.
     */
    public final void launchPlayer(int station) {
        ArrayList<String> selected = new ArrayList<>();
        for (String key : this.stationPlayerKeys) {
            if (key != null) {
                selected.add(key);
            }
        }
        // Saved positions are added after the current picks, so an id present in both appears
        // twice in the list.
        ArrayList<UserPlayerPosition> saved = this.viewModel.positions.getValue();
        if (saved != null) {
            for (UserPlayerPosition position : saved) {
                selected.add(position.getPlayerId());
            }
        }
        Intent intent = new Intent(getActivity(), ActivityPlayerSelect.class);
        intent.putExtra("tag_return_station", station);
        intent.putExtra("tag_home_id", this.homeId);
        intent.putExtra("tag_away_id", this.awayId);
        intent.putStringArrayListExtra("tag_list_selected_players", selected);
        this.playerPicker.launch(intent);
    }

    public final void showPlayerAtStation(Player player, int station) {
        // station must be 1 to 5: station 3 writes index 2 and updates R.id.station_3, while 0 or
        // 6 throws ArrayIndexOutOfBoundsException.
        this.stationPlayerKeys[station - 1] = player.getKey();
        TextView stationView = requireView().findViewById(STATION_IDS[station - 1]);
        // The station number and the player's display name fill the station_player format string.
        stationView.setText(getString(R.string.station_player, station, player.getDisplayName()));
    }
}
