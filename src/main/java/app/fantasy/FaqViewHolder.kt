/*
 * Caches a FAQ row's title and message text views, found by id once when the holder is built.
 */
package app.fantasy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.fantasyrugby.R

class FaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val titleView: TextView = itemView.findViewById(R.id.item_faq_title)
    @JvmField
    val messageView: TextView = itemView.findViewById(R.id.item_faq_msg)
}
