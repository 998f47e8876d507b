/*
 * Holds a competition's key and name; toMap exports only the name, so the key never appears in the
 * map.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class Competition(var competitionKey: String? = "", val competitionName: String = "") {

    fun getDisplayName() = competitionName

    fun toMap(): Map<String, Any> {
        val result = HashMap<String, Any>()
        result["competitionName"] = competitionName
        return result
    }

}
