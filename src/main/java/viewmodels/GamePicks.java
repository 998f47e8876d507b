/*
 * Filters a list of UserPlayerPosition down to those whose game key equals the given one. The
 * result is a new list in the original order, and the input is left untouched.
 */
package viewmodels;

import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

/**
 * Keeps the picks of one game out of all the user's picks.
 */
public final class GamePicks implements Function {
    public final Object gameKey;

    public GamePicks(Object gameKey) {
        this.gameKey = gameKey;
    }

    @Override
    public final Object apply(Object all) {
        ArrayList<UserPlayerPosition> picks = new ArrayList<>();
        for (UserPlayerPosition position : (ArrayList<UserPlayerPosition>) all) {
            // equals is called on the stored key, so a null gameKey throws at the first position
            // checked. An empty input yields an empty list.
            if (this.gameKey.equals(position.getGameKey())) {
                picks.add(position);
            }
        }
        return picks;
    }
}
