/*
 * Match header with an id; sport, competition, scores and team names may each be null.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbMatch(
    val matchId: String,
    val sport: String?,
    val competition: String?,
    val scores: List<Int>?,
    val teams: List<IrbTeamName>?,
)
