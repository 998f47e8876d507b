/*
 * Holds Game's match fields without scores, competitionId or competitionName, and with no Parcel
 * or map conversion; zero and null defaults allow a no-argument instance.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class GamePoints(var date: Long = 0,
                      var homeTeamId: Int = 0,
                      var homeTeamName: String? = null,
                      var homeTeamLogo: String? = null,
                      var awayTeamId: Int = 0,
                      var awayTeamName: String? = null,
                      var awayTeamLogo: String? = null,
                      var homeScore: Int = 0,
                      var awayScore: Int = 0,
                      var key: String? = null,
                      var location: String? = null)
