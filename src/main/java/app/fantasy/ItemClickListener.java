/*
 * Routes a row tap by mode: 0 drives the FAQ tap counter, 1 pushes the tapped Game onto
 * GameListAdapter.clicks, and any other mode pushes the Player onto GamePointAdapter's click
 * subject. What receiver and payload hold depends on mode; in mode 0 they are the holder and the
 * adapter, the reverse of the other modes.
 */
package app.fantasy;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.talvavan.rugbylib.pojos.Game;
import com.talvavan.rugbylib.pojos.Player;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object receiver;
    public final Object payload;

    public ItemClickListener(int mode, Object receiver, Object payload) {
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FaqViewHolder holder = (FaqViewHolder) this.receiver;
                FaqAdapter adapter = (FaqAdapter) this.payload;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Ten taps on the item at position 6 emit that position
                int position = holder.getAdapterPosition();
                if (position == 6) {
                    adapter.clickCount++;
                    if (adapter.clickCount == 10) {
                        adapter.clickCount = 0;
                        adapter.controller.onNext(position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((GameListAdapter) this.receiver).clicks.onNext((Game) this.payload);
                return;
            default:
                ((PublishSubject) ((GamePointAdapter) this.receiver).clicks).onNext((Player) this.payload);
                return;
        }
    }
}
