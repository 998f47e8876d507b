package context;

/** Stands in for the unidentified argument of the third lambda R8 merged into text.split.DelimiterMatcher. */
public interface Argument {
}
