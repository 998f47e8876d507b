/*
 * Describes one match, with home and away team ids, names and logos, scores, place and
 * competition, and moves it two ways: field by field into an Android Parcel, and into a
 * string-keyed map. The companion's CREATOR rebuilds instances from a Parcel, so the write order
 * in writeToParcel must match what that creator reads. The map form leaves out key and scores, so
 * neither is carried along that path.
 */
package com.talvavan.rugbylib.pojos

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.firebase.database.Exclude as MapExport

import v4.GameCreator

@Keep
data class Game(var date: Long = 0,
                var homeTeamId: Int = 0,
                var homeTeamName: String? = null,
                var homeTeamLogo: String? = null,
                var awayTeamId: Int = 0,
                var awayTeamName: String? = null,
                var awayTeamLogo: String? = null,
                var scores: String? = null,
                var homeScore: Int = 0,
                var awayScore: Int = 0,
                var key: String? = null,
                var location: String? = null,
                var competitionId: String? = null,
                var competitionName: String? = null) : Parcelable {

    fun getDisplayName() = "$homeTeamName v $awayTeamName"

    companion object {
        // Shared creator; 15 selects the Game variant
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = GameCreator(15)
    }

    /**
     * Zero, since the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Parcel data is read back sequentially, so reordering, adding or removing a write here breaks
     * reading unless the creator changes in step; writeString accepts the null strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(date)
        out.writeInt(homeTeamId)
        out.writeString(homeTeamName)
        out.writeString(homeTeamLogo)
        out.writeInt(awayTeamId)
        out.writeString(awayTeamName)
        out.writeString(awayTeamLogo)
        out.writeString(scores)
        out.writeInt(homeScore)
        out.writeInt(awayScore)
        out.writeString(key)
        out.writeString(location)
        out.writeString(competitionId)
        out.writeString(competitionName)
    }

    @MapExport
    fun toMap(): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        result["date"] = date
        result["homeTeamId"] = homeTeamId
        result["homeTeamName"] = homeTeamName
        result["homeTeamLogo"] = homeTeamLogo
        result["awayTeamId"] = awayTeamId
        result["awayTeamName"] = awayTeamName
        result["awayTeamLogo"] = awayTeamLogo
        result["homeScore"] = homeScore
        result["awayScore"] = awayScore
        result["competitionId"] = competitionId
        result["competitionName"] = competitionName
        result["location"] = location
        return result
    }

}
