/*
 * Holds a user's team entry. MapExport is Firebase's Exclude under another name, so the database
 * mapper leaves out fbKey and toMap.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep
import com.google.firebase.database.Exclude as MapExport

@Keep
data class UserTeam(
    var userId: String? = null,

    var teamName: String? = null,

    var suppressed: Boolean? = null,

    @field:MapExport
    var fbKey: String? = null
) {
    /**
     * Only userId, teamName and suppressed go into the map; fbKey is never written.
     */
    @MapExport
    fun toMap(): MutableMap<String, Any?> {
        val result: MutableMap<String, Any?> = HashMap()
        result["userId"] = userId
        result["teamName"] = teamName
        result["suppressed"] = suppressed

        return result
    }
}
