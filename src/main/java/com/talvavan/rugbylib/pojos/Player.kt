/*
 * Holds a player's name, age, image, position, team, external-id and active fields, with three
 * ways out: a joined display name, a string-keyed map, and an Android Parcel. toMap and
 * writeToParcel each emit every constructor property. Parcel order is the contract: the reader
 * must consume values in exactly the sequence writeToParcel produces them.
 */
package com.talvavan.rugbylib.pojos

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.HashMap

import com.google.firebase.database.Exclude as MapExport

import parcel.PlayerCreator

@Keep
data class Player (
        var key: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var age: Int = 0,
        var image: String? = null,
        var positionName: String? = null,
        var positionNum: Int? = 0,
        var positionLogo: String? = null,
        var teamId: Int? = 0,
        var teamName: String? = null,
        var teamLogo: String? = null,
        var teamColor: Int? = 0,
        var outsidePlayerId: Int? = 0,
        var active: Boolean = true
) : Parcelable {

    /**
     * Joins only the non-null name parts, so first "Ana" with last null gives "Ana" and both null
     * give "". An empty but non-null first name still adds the separator: "" and "Lee" give "
     * Lee".
     */
    fun getDisplayName(): String {
        val nullableFirst = firstName
        val nullableLast = lastName
        val safeFirst = nullableFirst ?: ""
        val safeLast = nullableLast ?: ""

        return when {

            nullableFirst != null && nullableLast != null -> "$safeFirst $safeLast"

            nullableFirst != null -> safeFirst

            nullableLast != null -> safeLast

            else -> ""

        }
    }

    /**
     * Map keys match the property names. Nullable values are stored as null rather than defaulted.
     */
    @MapExport
    fun toMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["key"] = key
        map["firstName"] = firstName
        map["lastName"] = lastName
        map["age"] = age
        map["image"] = image
        map["positionName"] = positionName
        map["positionNum"] = positionNum
        map["positionLogo"] = positionLogo
        map["teamId"] = teamId
        map["teamName"] = teamName
        map["teamLogo"] = teamLogo
        map["teamColor"] = teamColor
        map["outsidePlayerId"] = outsidePlayerId
        map["active"] = active
        return map
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeString(firstName)
            writeString(lastName)
            writeInt(age)
            writeString(image)
            writeString(positionName)
            // Each nullable Int is written as a presence flag: 0 alone for null, or 1 then the
            // value, so null and 0 stay distinct. For example, teamId 7 writes 1, 7.
            if (positionNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(positionNum ?: 0)
            }
            writeString(positionLogo)
            if (teamId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(teamId ?: 0)
            }
            writeString(teamName)
            writeString(teamLogo)
            if (teamColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(teamColor ?: 0)
            }
            if (outsidePlayerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(outsidePlayerId ?: 0)
            }
            // Parcel has no direct Boolean write here, so active goes out as 1 or 0.
            writeInt(active.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = PlayerCreator(16)
    }
}

private fun Boolean.toInt() = if (this) 1 else 0
