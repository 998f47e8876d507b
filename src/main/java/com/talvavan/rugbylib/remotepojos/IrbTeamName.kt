/*
 * Pairs a numeric team id with its name; IrbMatch keeps a list of these.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbTeamName(
    val id: Int,
    val name: String
)
