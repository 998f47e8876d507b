/*
 * Holds one player-in-position record with its player, team and game fields. Every property has a
 * default, so the class can be built with no arguments. The @Keep annotation stops code shrinking
 * from removing or renaming the class. toMap turns the record into a key-value map.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class UserPlayerPosition(
    var id: Int = 0,
    var uppKey: String? = null,
    var userId: String? = null,
    var gameKey: String? = null,
    var playerId: String? = null,
    var positionName: String? = null,
    var positionNum: Int? = 0,
    var playerFirstName: String? = null,
    var playerLastName: String? = null,
    var selectedDate: Long? = 0,
    var teamId: Int? = 0,
    var teamName: String? = null,
    var teamLogo: String? = null,
    var teamColor: Int? = 0,
    var userTeamName: String? = null,
    var stationNumber: Int? = 0,
    var flagged: Boolean? = false
) {
    /**
     * The map uses the property names as keys. id and uppKey are left out, so they are never part
     * of the map. Null properties still get an entry with a null value rather than being dropped.
     */
    fun toMap(): MutableMap<String, Any?> {
        val result: MutableMap<String, Any?> = HashMap()
        result["userId"] = userId
        result["positionName"] = positionName
        result["positionNum"] = positionNum
        result["playerId"] = playerId
        result["playerFirstName"] = playerFirstName
        result["playerLastName"] = playerLastName
        result["selectedDate"] = selectedDate
        result["teamId"] = teamId
        result["teamName"] = teamName
        result["teamLogo"] = teamLogo
        result["teamColor"] = teamColor
        result["userTeamName"] = userTeamName
        result["gameKey"] = gameKey
        result["stationNumber"] = stationNumber
        result["flagged"] = flagged
        return result
    }
}
