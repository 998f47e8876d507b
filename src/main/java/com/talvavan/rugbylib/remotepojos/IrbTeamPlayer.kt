/*
 * Wraps a single IrbPlayer as one entry in a team's player list.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbTeamPlayer(
    var player: IrbPlayer,
)
