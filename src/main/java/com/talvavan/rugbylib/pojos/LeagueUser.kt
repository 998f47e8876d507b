/*
 * Models a league member stored in the Firebase Realtime Database; fbKey and isMe carry the
 * Exclude alias, so Firebase serialization skips them.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep
import com.google.firebase.database.Exclude as MapExport

@Keep
data class LeagueUser(
    var leagueUserId: String? = null,
    @MapExport var fbKey: String? = null,
    var name: String? = null,
    var score: Int = 0,
    @MapExport var isMe: Boolean = false
) {

    constructor(leagueUserId: String?, name: String?, score: Int) : this(leagueUserId, null, name, score, false)

    /**
     * Builds a three-key map, so fbKey and isMe never reach the database through this path either.
     */
    fun toMap(): Map<String, Any?> = hashMapOf<String, Any?>()
        .apply {
            put("leagueUserId", this@LeagueUser.leagueUserId)
            put("name", this@LeagueUser.name)
            put("score", this@LeagueUser.score)
        }
}
