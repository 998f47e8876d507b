/*
 * Holds the name and position TextViews and the team logo ImageView of an item_player row, bound
 * by GamePointAdapter in player mode, which loads or clears the logo on each bind. Each view is
 * found once and null-checked, so a missing id fails at holder creation instead of during
 * scrolling.
 */
package app.fantasy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView positionText;
    public final ImageView teamLogoView;

    public PlayerViewHolder(View view) {
        super(view);
        View nameView = view.findViewById(R.id.item_player_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "v.findViewById(R.id.item_player_name)");
        this.nameText = (TextView) nameView;
        View positionView = view.findViewById(R.id.item_player_position);
        Intrinsics.checkNotNullExpressionValue(positionView, "v.findViewById(R.id.item_player_position)");
        this.positionText = (TextView) positionView;
        View teamLogoView = view.findViewById(R.id.item_player_team);
        Intrinsics.checkNotNullExpressionValue(teamLogoView, "v.findViewById(R.id.item_player_team)");
        this.teamLogoView = (ImageView) teamLogoView;
    }
}
