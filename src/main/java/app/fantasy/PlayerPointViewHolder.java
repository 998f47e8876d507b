/*
 * Holds the point, player name and team name TextViews of an item_player_point row for
 * ScoreListAdapter in mode 0, which shows or hides the team name on each bind. Lookups run once
 * per holder and each is null-checked, so a layout without any of the three ids fails when the
 * holder is made.
 */
package app.fantasy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPointViewHolder extends RecyclerView.ViewHolder {
    public final TextView playerNameText;
    public final TextView pointText;
    public final TextView teamNameText;

    public PlayerPointViewHolder(View view) {
        super(view);
        View pointView = view.findViewById(R.id.item_player_point_point);
        Intrinsics.checkNotNullExpressionValue(pointView, "v.findViewById(R.id.item_player_point_point)");
        this.pointText = (TextView) pointView;
        View playerNameView = view.findViewById(R.id.item_player_point_player_name);
        Intrinsics.checkNotNullExpressionValue(playerNameView, "v.findViewById(R.id.item_player_point_player_name)");
        this.playerNameText = (TextView) playerNameView;
        View teamNameView = view.findViewById(R.id.item_player_point_player_teamname);
        Intrinsics.checkNotNullExpressionValue(teamNameView, "v.findViewById(R.id.item…er_point_player_teamname)");
        this.teamNameText = (TextView) teamNameView;
    }
}
