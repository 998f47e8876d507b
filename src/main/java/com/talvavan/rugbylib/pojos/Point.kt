/*
 * Holds one scoring record for a game: both teams, the scoring player, the points and whether the
 * home team scored, with defaults for every field.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class Point(
    var id: Int = 0,
    var gameKey: String? = null,
    var date: Long? = 0,
    var homeTeamId: Int? = 0,
    var homeTeamName: String? = null,
    var homeTeamLogo: String? = null,
    var awayTeamId: Int? = 0,
    var awayTeamName: String? = null,
    var awayTeamLogo: String? = null,
    var points: Int? = 0,
    var playerId: String? = null,
    var playerName: String? = null,
    var isHomeTeamScore: Boolean? = false,
    var total: Int? = null
)
