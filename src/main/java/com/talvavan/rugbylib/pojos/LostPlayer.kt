/*
 * Records a player linked to one game, with both teams' ids, names and logos and a flag for each
 * kind of score, and flattens it into a map for Firebase Realtime Database writes.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep
import com.google.firebase.database.Exclude as MapExport

@Keep
data class LostPlayer(
    var remotePlayerId: Int?,
    var gameKey: String,
    var date: Long = 0,
    var homeTeamId: Int = 0,
    var homeTeamName: String? = null,
    var homeTeamLogo: String? = null,
    var awayTeamId: Int = 0,
    var awayTeamName: String? = null,
    var awayTeamLogo: String? = null,
    var scoreTry: Boolean = false,
    var scoreConversion: Boolean = false,
    var scorePenalty: Boolean = false,
    var scorePenaltyTry: Boolean = false
) {

    /**
     * Marked with the Exclude alias so that Firebase's class mapping ignores this method.
     */
    @MapExport
    fun toMap(): MutableMap<String, Any?> = HashMap<String, Any?>().apply {
        put("remotePlayerId", this@LostPlayer.remotePlayerId)
        put("gameKey", this@LostPlayer.gameKey)
        put("date", this@LostPlayer.date)
        put("homeTeamId", this@LostPlayer.homeTeamId)
        put("homeTeamName", this@LostPlayer.homeTeamName)
        put("homeTeamLogo", this@LostPlayer.homeTeamLogo)
        put("awayTeamId", this@LostPlayer.awayTeamId)
        put("awayTeamName", this@LostPlayer.awayTeamName)
        put("awayTeamLogo", this@LostPlayer.awayTeamLogo)
        put("scoreTry", this@LostPlayer.scoreTry)
        put("scoreConversion", this@LostPlayer.scoreConversion)
        put("scorePenalty", this@LostPlayer.scorePenalty)
        put("scorePenaltyTry", this@LostPlayer.scorePenaltyTry)
    }
}
