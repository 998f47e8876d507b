/*
 * Comparator for league user lists; both arguments are cast, so any other element type throws
 * ClassCastException.
 */
package app.sorting;

import com.talvavan.rugbylib.pojos.LeagueUser;

import java.util.Comparator;

/**
 * Orders league users by score, highest first.
 */
public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Comparing b against a reverses the order: scores 30 and 12 put the 30 first.
        return Integer.compare(((LeagueUser) b).getScore(), ((LeagueUser) a).getScore());
    }
}
