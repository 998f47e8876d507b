/*
 * Shows FAQ entries, one per string in lines, splitting each into a title and a message when its
 * row is bound. Each row gets an ItemClickListener in mode 0, which counts taps in the shared
 * clickCount field and pushes onto controller for any observer subscribed to it.
 */
package app.fantasy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class FaqAdapter extends RecyclerView.Adapter {
    public int clickCount;
    public final PublishSubject controller = PublishSubject.create();
    public final String[] lines;

    @Override
    public final int getItemCount() {
        return this.lines.length;
    }

    public FaqAdapter(String[] lines) {
        this.lines = lines;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faqs, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(row, "from(parent.getContext()\u2026item_faqs, parent, false)");
        return new FaqViewHolder(row);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int pos) {
        FaqViewHolder holder = (FaqViewHolder) rawHolder;
        // Each line holds a title and a message separated by '|'; a negative limit keeps trailing empty parts
        String[] parts = Pattern.compile("\\|").split(this.lines[pos], -1);
        holder.titleView.setText(parts[0].trim());
        // A line with no '|' splits into one part, so parts[1] throws; every entry needs at least
        // one separator. With more than one, "a|b|c" gives three parts and only a and b are shown.
        holder.messageView.setText(parts[1].trim());
        holder.itemView.setOnClickListener(new ItemClickListener(0, holder, this));
    }
}
