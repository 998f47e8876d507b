/*
 * Top-level summary pairing one match header with a list of team squads.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbSummary(
    val match: IrbMatch,
    val teams: List<IrbTeam>,
)
