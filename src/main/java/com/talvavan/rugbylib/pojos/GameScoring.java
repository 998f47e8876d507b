/*
 * Holds one game's data as a plain bean for the Firebase Realtime Database. Firebase builds it by
 * reflection through the public no-argument constructor and setters, and reads it back through the
 * getters. Keep prevents code shrinking from removing or renaming those members. toMap gives a map
 * view of the fields for code that writes values by field name.
 */
package com.talvavan.rugbylib.pojos;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

/**
 * Class which defines relevant fields for a Game
 */
@Keep
public final class GameScoring {
    private String competitionId;
    private String competitionName;
    private String gameKey;
    private String homeTeamName;
    private String homeTeamLogo;
    private String awayTeamName;
    private String awayTeamLogo;
    /**
     * Stored as a string and not parsed here; readers must decode the timeline themselves.
     */
    private String jsonTimeline;
    private String irbMatchId;
    private String key;

    public GameScoring() {
    }

    public final String getCompetitionId() {
        return competitionId;
    }

    public final void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public final String getCompetitionName() {
        return competitionName;
    }

    public final void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public final String getGameKey() {
        return gameKey;
    }

    public final void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public final String getHomeTeamName() {
        return homeTeamName;
    }

    public final void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public final String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public final void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public final String getAwayTeamName() {
        return awayTeamName;
    }

    public final void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public final String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public final void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public final String getJsonTimeline() {
        return jsonTimeline;
    }

    public final void setJsonTimeline(String jsonTimeline) {
        this.jsonTimeline = jsonTimeline;
    }

    public final String getIrbMatchId() {
        return irbMatchId;
    }

    public final void setIrbMatchId(String irbMatchId) {
        this.irbMatchId = irbMatchId;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }


    /**
     * Exclude makes Firebase ignore this method when it maps the object.
     */
    @Exclude
    public final Map<String, Object> toMap() {
        // A new HashMap is built on each call with nine keys named like the fields; null fields go
        // in as null values. The key field is not put in the map.
        HashMap<String, Object> result = new HashMap<>();
        result.put("gameKey", gameKey);
        result.put("irbMatchId", irbMatchId);
        result.put("jsonTimeline", jsonTimeline);
        result.put("homeTeamName", homeTeamName);
        result.put("homeTeamLogo", homeTeamLogo);
        result.put("awayTeamName", awayTeamName);
        result.put("awayTeamLogo", awayTeamLogo);
        result.put("competitionId", competitionId);
        result.put("competitionName", competitionName);
        return result;
    }
}
