/*
 * Three Rx steps of the points calculation, chosen by step. A list is re-emitted once as a copy, a
 * list of Score is flattened into single emissions, and any other value is taken as a Score and
 * turned into a one-item stream of Point. Scoring converts each flag on the Score into points
 * through the digits of its EventType's value and sums them.
 */
package mappers;

import com.talvavan.rugbylib.enums.EventType;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The steps of the points calculation that CalculatePointsTask chains. UPP_STEP hands the user's picks on as
 * one list, POINTS_MAP_STEP emits the scores of picked players one by one, and POINTS_STEP turns each score
 * into the Point it earns.
 */
public final class StreamSteps extends Lambda implements Function1 {

    public static final StreamSteps UPP_STEP = new StreamSteps(0);
    public static final StreamSteps POINTS_MAP_STEP = new StreamSteps(1);
    public static final StreamSteps POINTS_STEP = new StreamSteps(2);

    public final int step;

    public StreamSteps(int step) {
        super(1);
        this.step = step;
    }

    /**
     * The points of one event type: the number its code ends in, so "T5" is worth 5.
     */
    public static int pointsOf(EventType eventType) {
        // Every non-digit is dropped before parsing, so all digit runs join: "A1B2" gives 12. A
        // value with no digits leaves "" and parseInt throws NumberFormatException.
        return Integer.parseInt(eventType.getValue().replaceAll("\\D", ""));
    }

    /**
     * The points a score earns: each scoring flag it carries counts at its event type's value.
     */
    public static int totalOf(Score score) {
        // The flags are independent, so a score flagged as both a try and a conversion earns the
        // sum of both values, and one with no flags earns 0.
        int total = 0;
        if (score.getScoreTry()) {
            total += pointsOf(EventType.TRY);
        }
        if (score.getScoreConversion()) {
            total += pointsOf(EventType.CONVERSION);
        }
        if (score.getScorePenalty()) {
            total += pointsOf(EventType.PENALTY);
        }
        if (score.getScorePenaltyTry()) {
            total += pointsOf(EventType.PENALTY_TRY);
        }
        return total;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.step) {
            case 0:
                // Copying into a fresh ArrayList keeps later changes to the caller's list from
                // reaching later steps. A value that is not an ArrayList throws ClassCastException
                // here.
                return Observable.just(new ArrayList<>((ArrayList) value));
            case 1:
                // Each Score is emitted as its own item in list order, and an empty list completes
                // with no items.
                return Observable.fromIterable((ArrayList<Score>) value);
            default:
                Score score = (Score) value;
                Point point = new Point();
                point.setGameKey(score.getGameKey());
                point.setDate(score.getScoreDateTime());
                point.setHomeTeamName(score.getHomeTeamName());
                point.setHomeTeamLogo(score.getHomeTeamLogo());
                point.setAwayTeamName(score.getAwayTeamName());
                point.setAwayTeamLogo(score.getAwayTeamLogo());
                // The points are computed from the scoring flags, not read from the Score.
                point.setPoints(totalOf(score));
                point.setPlayerId(score.getPlayerId());
                point.setPlayerName(score.getPlayerName());
                point.setHomeTeamScore(score.isHomeTeamScore());
                return Observable.just(point);
        }
    }
}
