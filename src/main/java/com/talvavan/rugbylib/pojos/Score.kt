/*
 * Holds one scoring record, with its player, both teams, game and competition, as a
 * Firebase-mapped data class. Every constructor parameter has a default, so Kotlin emits the
 * no-argument constructor that Firebase deserialization needs, and toMap turns the fields into a
 * map for writing.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

import java.util.HashMap

import com.google.firebase.database.Exclude as MapExport
import com.google.firebase.database.PropertyName

/**
 * Kotlin names the isHomeTeamScore getter isHomeTeamScore(), which Firebase would map to the key
 * homeTeamScore, so PropertyName pins it to isHomeTeamScore, the same key toMap uses.
 */
@Keep
data class Score(
    var id : Int = 0,
    var scoreKey : String? = null,
    var scoreDateTime : Long? = 0,
    var scoreTry : Boolean = false,
    var scoreConversion : Boolean = false,
    var scorePenalty : Boolean = false,
    var scorePenaltyTry : Boolean = false,
    var playerId : String? = null,
    var playerName : String? = null,
    var gameKey : String? = null,
    var homeTeamName : String? = null,
    var awayTeamName : String? = null,
    var homeTeamLogo : String? = null,
    var awayTeamLogo : String? = null,
    @get:PropertyName("isHomeTeamScore") @set:PropertyName("isHomeTeamScore") var isHomeTeamScore: Boolean = false,
    var competitionId: String? = null,
    var competitionName: String? = null
)
{
    @MapExport
    fun toMap(): Map<String, Any?> {
        // The map leaves out id, so nothing written from it stores that field.
        val map = HashMap<String, Any?>()
        map["scoreKey"] = scoreKey
        map["scoreDateTime"] = scoreDateTime
        map["scoreTry"] = scoreTry
        map["scoreConversion"] = scoreConversion
        map["scorePenalty"] = scorePenalty
        map["scorePenaltyTry"] = scorePenaltyTry
        map["playerId"] = playerId
        map["playerName"] = playerName
        map["gameKey"] = gameKey
        map["homeTeamName"] = homeTeamName
        map["homeTeamLogo"] = homeTeamLogo
        map["awayTeamName"] = awayTeamName
        map["awayTeamLogo"] = awayTeamLogo
        map["isHomeTeamScore"] = isHomeTeamScore
        map["competitionId"] = competitionId
        map["competitionName"] = competitionName
        return map
    }
}
