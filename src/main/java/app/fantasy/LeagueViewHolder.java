/*
 * Holds the name and score TextViews of an item_league_user row, which ScoreListAdapter fills for
 * league users and activates for the user's own row. Both lookups are null-checked once at
 * construction, so a layout missing either id fails there.
 */
package app.fantasy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueViewHolder extends RecyclerView.ViewHolder {
    public final TextView leagueNameText;
    public final TextView leagueScoreText;

    public LeagueViewHolder(View view) {
        super(view);
        View leagueNameView = view.findViewById(R.id.item_league_name);
        Intrinsics.checkNotNullExpressionValue(leagueNameView, "itemView.findViewById(R.id.item_league_name)");
        this.leagueNameText = (TextView) leagueNameView;
        View leagueScoreView = view.findViewById(R.id.item_league_score);
        Intrinsics.checkNotNullExpressionValue(leagueScoreView, "itemView.findViewById(R.id.item_league_score)");
        this.leagueScoreText = (TextView) leagueScoreView;
    }
}
