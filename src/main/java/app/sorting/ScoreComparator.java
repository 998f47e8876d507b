/*
 * Comparator for lists of Score objects keyed on their time; both arguments are cast to Score.
 */
package app.sorting;

import com.talvavan.rugbylib.pojos.Score;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders scores by the time they were scored, earliest first; a missing time sorts first.
 */
public final class ScoreComparator implements Comparator {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // compareValues returns -1 when only the first time is null and 1 when only the second is;
        // otherwise it uses the times' own compareTo.
        return ComparisonsKt.compareValues(((Score) a).getScoreDateTime(), ((Score) b).getScoreDateTime());
    }
}
