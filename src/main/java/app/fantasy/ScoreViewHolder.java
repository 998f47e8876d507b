/*
 * Holds the player name, point and team name TextViews of an item_score row for ScoreListAdapter
 * in mode 1. The lookups are not null-checked, so a missing id leaves that field null.
 */
package app.fantasy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

public final class ScoreViewHolder extends RecyclerView.ViewHolder {
    public final TextView playerNameText;
    public final TextView pointText;
    public final TextView teamNameText;

    public ScoreViewHolder(View view) {
        super(view);
        this.playerNameText = (TextView) view.findViewById(R.id.item_score_player_name);
        this.pointText = (TextView) view.findViewById(R.id.item_score_point);
        this.teamNameText = (TextView) view.findViewById(R.id.item_score_player_teamname);
    }
}
