/*
 * Wraps a header row view and looks up its name text view by id during init.
 */
package app.fantasy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.fantasyrugby.R

class HeaderViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    init {
        val nameView = itemView.findViewById<TextView>(R.id.item_header_name)
    }
}
