/*
 * Drives ActivityPlayerSelect under Robolectric the way team selection launches it. The intent
 * carries the return station, the home and away team ids, and the keys already picked, and three
 * players are seeded in the database. The one test checks several things: only the two teams are
 * listed; the picked row is disabled and coloured differently; the fragment drops its feed and
 * click subscriptions when its view is torn down; a tap returns the player as a parceled result;
 * and Up closes the screen. tapUp is public and static so ActivitySmallTeamSelectTest can reuse
 * it.
 */
package com.talvavan.fantasyrugby.activities;

import static app.faq.GamesPagerFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Player;

import app.faq.PlayerSelectionFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerSelectTest {
    @Before
    public void clear() {
        // Each test starts from an empty tree, so players left by another test can't change the
        // exact row count awaited below.
        FirebaseDatabase.getInstance().getReference("").removeValue();
    }

    /** Started as team selection starts it: the two teams' players, the picked one disabled; a tap returns a player. */
    @Test
    public void listsTheTwoTeamsPlayersAndReturnsTheTappedOne() {
        DatabaseReference players = FirebaseDatabase.getInstance().getReference("players");
        // The ninth argument is the team id (1, 2 and 3 here), as the getTeamId check on the
        // returned p2 shows. Only teams 1 and 2 are home and away, so Cy Cole must not be listed
        // and two rows are awaited. The first argument is null, so the key checked later comes
        // from the child name.
        players.child("p1").setValue(new Player(null, "Ann", "Ash", 25, null, "Prop", 1, null, 1, "Lions", "", 0, 0, true));
        players.child("p2").setValue(new Player(null, "Ben", "Birch", 28, null, "Wing", 11, null, 2, "Bears", "", 1, 0, true));
        players.child("p3").setValue(new Player(null, "Cy", "Cole", 30, null, "Lock", 4, null, 3, "Owls", "", 2, 0, true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayerSelect.class);
        intent.putExtra("tag_return_station", 2);
        intent.putExtra("tag_home_id", 1);
        intent.putExtra("tag_away_id", 2);
        // p1 is already taken, so its row must show disabled.
        intent.putStringArrayListExtra("tag_list_selected_players", new ArrayList<>(Arrays.asList("p1")));
        ActivityPlayerSelect activity = Robolectric.buildActivity(ActivityPlayerSelect.class, intent).setup().get();
        PlayerSelectionFragment fragment = (PlayerSelectionFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Read before the detach so that, once the view is rebuilt, this earlier subscription can
        // be checked for disposal.
        Disposable feed = fragment.viewModel.subscription;
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detaching tears the view down, so the adapter's click subject must then have no
        // observers left.
        assertFalse(((PublishSubject) fragment.adapter.clicks).hasObservers());
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertTrue(feed.isDisposed()); // a recreated view leaves no earlier feed or click subscription
        RecyclerView list = activity.findViewById(R.id.layout_recycler);
        await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        assertEquals("Ann Ash", ((TextView) list.getChildAt(0).findViewById(R.id.item_player_name)).getText().toString());
        assertFalse(list.getChildAt(0).isEnabled());
        assertEquals("Ben Birch", ((TextView) list.getChildAt(1).findViewById(R.id.item_player_name)).getText().toString());
        assertTrue(list.getChildAt(1).isEnabled());
        assertNotEquals(color(list.getChildAt(0)), color(list.getChildAt(1)));
        ImageView logo = list.getChildAt(0).findViewById(R.id.item_player_team);
        logo.setImageDrawable(new ColorDrawable(Color.RED));
        // The red drawable plays an earlier player's logo. Binding Ben's position (1) into Ann's
        // holder must reset the image rather than leave it.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertNull(logo.getDrawable()); // a recycled row keeps no earlier player's logo

        list.getChildAt(1).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Round-tripping through a Parcel forces the Player through its Parcelable code. Read
        // straight from the result intent, the same object could come back and the checks would
        // prove nothing about what is parceled.
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // Without the Player class loader, the unparceled extras could not rebuild the Player.
        result.setExtrasClassLoader(Player.class.getClassLoader());
        Player player = result.getParcelableExtra("tag_return_player");
        assertEquals("p2", player.getKey());
        assertEquals("Birch", player.getLastName());
        assertEquals(Integer.valueOf(2), player.getTeamId());
        assertEquals(2, result.getIntExtra("tag_return_station", 0));

        ActivityPlayerSelect again = Robolectric.buildActivity(ActivityPlayerSelect.class, intent).setup().get();
        tapUp(again);
        assertTrue(again.isFinishing());
    }

    /**
     * When the background is a state list, getCurrent() gives the drawable for the row's present
     * state. Any drawable there that isn't a ColorDrawable throws ClassCastException.
     */
    private static int color(View row) {
        return ((ColorDrawable) row.getBackground().getCurrent()).getColor();
    }

    /** Taps the toolbar's Up arrow; there is none unless the screen shows it. */
    public static void tapUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        // The navigation button is found by its content description. When none is shown the list
        // stays empty and get(0) throws, failing the caller.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
    }
}
