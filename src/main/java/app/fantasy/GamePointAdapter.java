package app.fantasy;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Player;
import com.talvavan.rugbylib.pojos.Point;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import logging.Logger;
import com.squareup.picasso.Picasso;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Serves two lists, chosen by the constructor. Mode 0 shows game points in item_game_point rows,
 * and mode 1 shows players in item_player rows. What dateFormatOrDisabledKeys and clicks hold
 * depends on the mode.
 */
public final class GamePointAdapter extends RecyclerView.Adapter {
    public final int mode;
    // Date format for game points; for players, the list of player keys whose items are disabled
    public Object dateFormatOrDisabledKeys;
    /**
     * Holds the class name in mode 0 and the click subject in mode 1. Only mode 1 reads it, through
     * ItemClickListener.
     */
    public final Object clicks;
    public List items;

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View gamePointRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_point, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(gamePointRow, "from(parent.context).inf…ame_point, parent, false)");
                return new GamePointViewHolder(gamePointRow);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View playerRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(playerRow, "from(parent.context).inf…em_player, parent, false)");
                return new PlayerViewHolder(playerRow);
        }
    }

    /**
     * In player mode dateFormatOrDisabledKeys starts as null, so no player is disabled until a key list is set.
     */
    public GamePointAdapter(ArrayList<Player> list) {
        this.mode = 1;
        this.items = list;
        this.clicks = PublishSubject.create();
    }

    public GamePointAdapter(List<Point> list) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(list, "gamePoints");
        this.items = list;
        this.clicks = GamePointAdapter.class.getSimpleName();
        DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(dateInstance, "getDateInstance(DateForm…ONG, Locale.getDefault())");
        this.dateFormatOrDisabledKeys = dateInstance;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                GamePointViewHolder gamePointViewHolder = (GamePointViewHolder) viewHolder;
                Point point = (Point) this.items.get(position);
                // The title reads home team, then " vs ", then away team.
                String gameName = point.getHomeTeamName() + " vs " + point.getAwayTeamName();
                gamePointViewHolder.pointText.setText(String.valueOf(point.getTotal()));
                gamePointViewHolder.gameNameText.setText(gameName);
                gamePointViewHolder.dateText.setText(((DateFormat) this.dateFormatOrDisabledKeys).format(point.getDate()));
                // Setting a listener makes the row clickable, but tapping it does nothing.
                gamePointViewHolder.itemView.setOnClickListener(new NoOpClickListener(0));
                return;
            default:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) viewHolder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items.get(position)");
                Player player = (Player) item;
                playerViewHolder.nameText.setText(player.getDisplayName());
                playerViewHolder.positionText.setText(player.getPositionName());
                boolean disabled = true;
                // A player is disabled only when a key list is set and contains that player's key.
                // With a null list every player stays enabled.
                if (this.dateFormatOrDisabledKeys == null || !CollectionsKt.contains((ArrayList) this.dateFormatOrDisabledKeys, player.getKey())) {
                    disabled = false;
                }
                // The enabled state is set on every bind, so a recycled row never keeps an earlier
                // player's disabled state.
                playerViewHolder.itemView.setEnabled(!disabled);
                Logger.debug(new Object[]{Boolean.valueOf(!disabled)});
                // TextUtils.isEmpty treats both null and "" as empty, so a logo is loaded only for
                // a non-empty URL; otherwise the image is cleared, so a recycled row never shows the
                // previous player's logo.
                if (!TextUtils.isEmpty(player.getTeamLogo())) {
                    Picasso.get().load(player.getTeamLogo()).into(playerViewHolder.teamLogoView);
                } else {
                    playerViewHolder.teamLogoView.setImageDrawable(null);
                }
                // Mode 2 sends this player to the Controller's select. Android delivers no taps to
                // a disabled view, so disabled players cannot be picked.
                playerViewHolder.itemView.setOnClickListener(new ItemClickListener(2, this, player));
                return;
        }
    }
}
