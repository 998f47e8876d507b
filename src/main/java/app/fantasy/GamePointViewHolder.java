package app.fantasy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the point, game name and date views of an item_game_point row. The views are looked up
 * once here, so binding does not search the row again.
 */
public final class GamePointViewHolder extends RecyclerView.ViewHolder {
    public final TextView gameNameText;
    public final TextView dateText;
    public final TextView pointText;

    public GamePointViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_game_point_point);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.item_game_point_point)");
        this.pointText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_game_point_game_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.item_game_point_game_name)");
        this.gameNameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_game_point_game_date);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.item_game_point_game_date)");
        this.dateText = (TextView) findViewById3;
    }
}
