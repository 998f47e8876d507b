/*
 * Holds a team's id, name, logo and color for Firebase, and toMap copies all four fields into a
 * map for writing.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

import java.util.HashMap

import com.google.firebase.database.Exclude as MapExport

@Keep
data class Team(
    var id: Int = 0,
    var teamName : String? = null,
    var logo : String? = null,
    var teamColor : Int = 0
)
{
    /**
     * Returns teamName unchanged, so it is null when no name is set.
     */
    val displayName: String?
        get() = teamName

    @MapExport
    fun toMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["teamName"] = teamName
        map["logo"] = logo
        map["teamColor"] = teamColor
        return map
    }
}
