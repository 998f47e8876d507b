/*
 * Wraps one team's IrbTeamList; IrbSummary holds a list of these.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbTeam(
    var teamList: IrbTeamList,
)
