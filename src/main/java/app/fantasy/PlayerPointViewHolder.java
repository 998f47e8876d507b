package app.fantasy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the point, player name and team name views of an item_player_point row. ScoreListAdapter
 * hides the team name when a point has no home/away flag.
 */
public final class PlayerPointViewHolder extends RecyclerView.ViewHolder {
    public final TextView playerNameText;
    public final TextView pointText;
    public final TextView teamNameText;

    public PlayerPointViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_player_point_point);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.item_player_point_point)");
        this.pointText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_player_point_player_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.item_player_point_player_name)");
        this.playerNameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_player_point_player_teamname);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.item…er_point_player_teamname)");
        this.teamNameText = (TextView) findViewById3;
    }
}
