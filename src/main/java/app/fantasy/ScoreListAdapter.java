/*
 * Backs three kinds of list through one adapter, chosen by mode: 0 shows player points, 1 shows
 * scores and 2 shows league users. getItemCount, onCreateViewHolder and onBindViewHolder each
 * switch on mode, so the mode must match the element type of the list. Any mode other than 0 or 1
 * falls to the league-user branches, which cast the list to ArrayList and its items to LeagueUser.
 */
package app.fantasy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mappers.StreamSteps;

public final class ScoreListAdapter extends RecyclerView.Adapter {
    /**
     * 2 comes from the league-user constructor; the other constructor stores whatever mode it is
     * given.
     */
    public final int mode;
    public final List items;

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                // Gives the same count as the other branches, but the cast means a list that is
                // not an ArrayList throws ClassCastException here.
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View playerPointRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player_point, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(playerPointRow, "from(parent.context).inf…yer_point, parent, false)");
                return new PlayerPointViewHolder(playerPointRow);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View scoreRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(scoreRow, "from(parent.context).inf…tem_score, parent, false)");
                return new ScoreViewHolder(scoreRow);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View leagueUserRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_league_user, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(leagueUserRow, "from(parent.context).inf…ague_user, parent, false)");
                return new LeagueViewHolder(leagueUserRow);
        }
    }

    /**
     * Mode 1 is checked under the name scores and any other mode under playerPoints. Both store
     * the given list itself, and a null list fails the check.
     */
    public ScoreListAdapter(int mode, List list) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "scores");
                this.items = list;
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "playerPoints");
                this.items = list;
                return;
        }
    }

    public ScoreListAdapter(ArrayList<LeagueUser> leagueUsers) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(leagueUsers, "leagueUsers");
        this.items = leagueUsers;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                PlayerPointViewHolder playerPointViewHolder = (PlayerPointViewHolder) viewHolder;
                // Each mode casts its item to the type it expects, so a list holding another type
                // fails here with ClassCastException on bind.
                Point point = (Point) this.items.get(position);
                playerPointViewHolder.pointText.setText(String.valueOf(point.getTotal()));
                playerPointViewHolder.playerNameText.setText(point.getPlayerName());
                Boolean isHomeTeamScore = point.isHomeTeamScore();
                TextView textView = playerPointViewHolder.teamNameText;
                int visibility;
                // With no home/away flag the team name is hidden. Visibility is set on every bind,
                // so a recycled row shows the view again once the flag is present.
                if (isHomeTeamScore != null) {
                    textView.setText(isHomeTeamScore.booleanValue() ? point.getHomeTeamName() : point.getAwayTeamName());
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                textView.setVisibility(visibility);
                // Setting a listener also makes the row clickable, so taps are taken but have no
                // effect; mode 1 rows get no listener at all.
                playerPointViewHolder.itemView.setOnClickListener(new NoOpClickListener(1));
                return;
            case 1:
                ScoreViewHolder scoreViewHolder = (ScoreViewHolder) viewHolder;
                Score score = (Score) this.items.get(position);
                scoreViewHolder.playerNameText.setText(score.getPlayerName());
                // The shown total comes from StreamSteps.totalOf on the score, not from a
                // field on the score.
                scoreViewHolder.pointText.setText(String.valueOf(StreamSteps.totalOf(score)));
                // The score's home flag picks the team name directly, and this branch never hides
                // the team name view.
                scoreViewHolder.teamNameText.setText(score.isHomeTeamScore() ? score.getHomeTeamName() : score.getAwayTeamName());
                return;
            default:
                LeagueViewHolder leagueViewHolder = (LeagueViewHolder) viewHolder;
                // The list is read through an ArrayList cast, matching the parameter type of the
                // league-user constructor.
                Object item = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "leagueUsers[position]");
                LeagueUser leagueUser = (LeagueUser) item;
                leagueViewHolder.leagueNameText.setText(leagueUser.getName());
                leagueViewHolder.leagueScoreText.setText(String.valueOf(leagueUser.getScore()));
                // The signed-in user's own row is marked.
                leagueViewHolder.itemView.setActivated(leagueUser.isMe());
                return;
        }
    }
}
