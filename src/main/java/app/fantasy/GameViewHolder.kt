/*
 * Caches the date, team name, logo and score views of one game row, looked up once in init under a
 * nested snippet layout rather than the row root.
 */
package app.fantasy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.fantasyrugby.R

class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val dateView: TextView
    @JvmField
    val teamOneView: TextView
    @JvmField
    val teamTwoView: TextView
    @JvmField
    val teamOneImage: ImageView
    @JvmField
    val teamTwoImage: ImageView
    @JvmField
    val teamOneScore: TextView
    @JvmField
    val teamTwoScore: TextView

    init {
        // The remaining ids are searched under this snippet, not the whole row; if the snippet id
        // is missing, findViewById returns null and the next line throws a NullPointerException.
        val snippetView = itemView.findViewById<View>(R.id.item_game_snippet)

        dateView = snippetView.findViewById(R.id.snippet_game_details_game_date)
        teamOneView = snippetView.findViewById(R.id.snippet_game_details_team_one)
        teamTwoView = snippetView.findViewById(R.id.snippet_game_details_team_two)
        teamOneImage = snippetView.findViewById(R.id.snippet_game_details_team_one_img)
        teamTwoImage = snippetView.findViewById(R.id.snippet_game_details_team_two_img)
        teamOneScore = snippetView.findViewById(R.id.snippet_game_details_team_one_score)
        teamTwoScore = snippetView.findViewById(R.id.snippet_game_details_team_two_score)
    }
}
