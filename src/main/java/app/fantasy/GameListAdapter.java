/*
 * Lists games as rows of team names, logos, date and scores, optionally followed by one explainer
 * row at the end. getItemCount and getItemViewType agree on that extra position,
 * onCreateViewHolder inflates the layout for the view type, and onBindViewHolder fills only game
 * rows. Tapping a game row pushes its Game onto clicks through an ItemClickListener in mode 1.
 */
package app.fantasy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Game;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class GameListAdapter extends RecyclerView.Adapter {
    public final DateFormat dateFormat;
    /**
     * Fixed to 1 by the constructor; game rows use view type 0.
     */
    public final int explainerViewType;
    public final PublishSubject clicks;
    public final ArrayList<Game> items;
    public final boolean showExplainer;

    @Override
    public final int getItemViewType(int position) {
        // The explainer sits one past the last game: with three games and showExplainer true,
        // positions 0 to 2 are type 0 and position 3 is type 1.
        if (!this.showExplainer || position != this.items.size()) {
            return 0;
        }
        return this.explainerViewType;
    }

    @Override
    public final int getItemCount() {
        return this.showExplainer ? this.items.size() + 1 : this.items.size();
    }

    public GameListAdapter(ArrayList<Game> items, boolean showExplainer) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.showExplainer = showExplainer;
        this.explainerViewType = 1;
        // Built once, with LONG style in the locale that is default at construction, and reused
        // for every bind.
        DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(dateInstance, "getDateInstance(DateForm…ONG, Locale.getDefault())");
        this.dateFormat = dateInstance;
        this.clicks = PublishSubject.create();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The explainer holder is left as inflated. Game rows can index items by position directly
        // because the explainer only ever takes the last position.
        if (viewHolder instanceof GameViewHolder) {
            Game game = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(game, "items[position]");
            GameViewHolder holder = (GameViewHolder) viewHolder;
            holder.teamOneView.setText(game.getHomeTeamName());
            holder.teamTwoView.setText(game.getAwayTeamName());
            holder.dateView.setText(this.dateFormat.format(game.getDate()));
            String homeUrl = game.getHomeTeamLogo();
            // A null, empty or whitespace-only URL clears the image instead, so a recycled row
            // never keeps another game's logo.
            if (homeUrl != null && homeUrl.trim().length() > 0) {
                Picasso.get().load(game.getHomeTeamLogo()).into(holder.teamOneImage);
            } else {
                holder.teamOneImage.setImageDrawable(null);
            }
            String awayUrl = game.getAwayTeamLogo();
            if (awayUrl != null && awayUrl.trim().length() > 0) {
                Picasso.get().load(game.getAwayTeamLogo()).into(holder.teamTwoImage);
            } else {
                holder.teamTwoImage.setImageDrawable(null);
            }
            String awayScore = "";
            // A zero sum blanks both scores, as with 0 and 0, and also with a pair such as -1 and
            // 1. Otherwise each score shows unless it is negative, so 12 and -1 shows "12" and an
            // empty away score.
            if (game.getHomeScore() + game.getAwayScore() == 0) {
                holder.teamOneScore.setText("");
            } else {
                if (game.getHomeScore() >= 0) {
                    holder.teamOneScore.setText(String.valueOf(game.getHomeScore()));
                } else {
                    holder.teamOneScore.setText("");
                }
                awayScore = game.getAwayScore() >= 0 ? String.valueOf(game.getAwayScore()) : "";
            }
            // Set on both branches, so a recycled row never keeps an old away score.
            holder.teamTwoScore.setText(awayScore);
            holder.itemView.setOnClickListener(new ItemClickListener(1, this, game));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 0 gets the explainer layout.
        if (viewType == 0) {
            View gameRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(gameRow, "from(parent.context).inf…item_game, parent, false)");
            return new GameViewHolder(gameRow);
        }
        View explainerRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_explainer, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(explainerRow, "from(parent.context).inf…explainer, parent, false)");
        return new HeaderViewHolder(explainerRow);
    }
}
