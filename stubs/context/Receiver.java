package context;

/** Stands in for the unidentified receiver of the third lambda R8 merged into text.split.DelimiterMatcher. */
public interface Receiver {
    Object apply(Argument argument);
}
