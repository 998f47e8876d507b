/*
 * Holds the three TextViews of an item_game_point row, found once when the holder is created so
 * that GamePointAdapter's binds reuse them. Each lookup is checked for null, so a layout lacking
 * any of the three ids fails at construction rather than on bind.
 */
package app.fantasy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import kotlin.jvm.internal.Intrinsics;

public final class GamePointViewHolder extends RecyclerView.ViewHolder {
    public final TextView gameNameText;
    public final TextView dateText;
    public final TextView pointText;

    public GamePointViewHolder(View view) {
        super(view);
        View pointView = view.findViewById(R.id.item_game_point_point);
        Intrinsics.checkNotNullExpressionValue(pointView, "v.findViewById(R.id.item_game_point_point)");
        this.pointText = (TextView) pointView;
        View gameNameView = view.findViewById(R.id.item_game_point_game_name);
        Intrinsics.checkNotNullExpressionValue(gameNameView, "v.findViewById(R.id.item_game_point_game_name)");
        this.gameNameText = (TextView) gameNameView;
        View dateView = view.findViewById(R.id.item_game_point_game_date);
        Intrinsics.checkNotNullExpressionValue(dateView, "v.findViewById(R.id.item_game_point_game_date)");
        this.dateText = (TextView) dateView;
    }
}
