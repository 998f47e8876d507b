/*
 * Holds a team's players as a mutable ArrayList of IrbTeamPlayer entries.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbTeamList(
    var players: ArrayList<IrbTeamPlayer>,
)
