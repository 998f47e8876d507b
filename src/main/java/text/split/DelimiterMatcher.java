package text.split;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;

import context.Argument;
import context.Receiver;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Kind 0 looks for any char in a char array. Other kinds look for any string in a list. Matches
 * come back as (index, delimiter length) pairs, and no match gives null.
 */
public final class DelimiterMatcher extends Lambda implements Function2 {
    public final int kind;
    public final Object delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcher(int kind, Object delimiters, boolean ignoreCase) {
        super(2);
        this.kind = kind;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    public final Pair findDelimiter(int start, CharSequence $this$lookForDelimiterAt) {
        boolean ignoreCase = this.ignoreCase;
        Pair pair = null;
        switch (this.kind) {
            case 0:
                checkNotNullParameter($this$lookForDelimiterAt, "$this$$receiver");
                // A char delimiter is always one long, so a comma at index 3 gives (3, 1).
                int min = StringsKt.indexOfAny($this$lookForDelimiterAt, (char[]) this.delimiters, start, ignoreCase);
                if (min >= 0) {
                    Integer valueOf = 1;
                    pair = new Pair(min, valueOf);
                }
                return pair;
            default:
                checkNotNullParameter($this$lookForDelimiterAt, "$this$$receiver");
                List delimiters = (List) this.delimiters;
                Pair match;

                // A single case-sensitive delimiter takes a plain substring search instead of
                // trying each position.
                if (!ignoreCase && delimiters.size() == 1) {
                    int size = delimiters.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String delimiter = (String) delimiters.get(0);
                    int indexOfString = StringsKt.indexOf($this$lookForDelimiterAt, delimiter, start, false);
                    if (indexOfString >= 0) {
                        match = new Pair(indexOfString, delimiter);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0. Positions run from there up to length()
                    // itself, so the end of the text is also tried.
                    int min2 = start;
                    if (min2 < 0) {
                        min2 = 0;
                    }
                    IntProgression range = new IntRange(min2, $this$lookForDelimiterAt.length());
                    // String input uses the String region match. Other CharSequences use the
                    // general one, with the same loop.
                    if ($this$lookForDelimiterAt instanceof String) {
                        int step = range.getStep();
                        int last = range.getLast();
                        // An empty range tries no positions and gives null, e.g. start 7 on a
                        // 5-char text.
                        if ((step <= 0 || min2 > last) && (step >= 0 || last > min2)) {
                            match = null;
                        } else {
                            for (;;) {
                                // At each position the first delimiter in list order wins. With
                                // ["a", "ab"], text "ab" matches "a" at 0, not "ab".
                                Iterator iterator = delimiters.iterator();
                                Object next = null;
                                while (iterator.hasNext()) {
                                    Object fn = iterator.next();
                                    if (StringsKt.regionMatches((String) fn, 0, (String) $this$lookForDelimiterAt, min2, ((String) fn).length(), ignoreCase)) {
                                        next = fn;
                                        break;
                                    }
                                }
                                String currentDelimiter = (String) next;
                                if (currentDelimiter != null) {
                                    match = new Pair(min2, currentDelimiter);
                                    break;
                                }
                                // The check comes before the step, so the last position is still
                                // tested and the loop never moves past it.
                                if (min2 == last) {
                                    match = null;
                                    break;
                                }
                                min2 += step;
                            }
                        }
                    } else {
                        int step = range.getStep();
                        int last = range.getLast();
                        if ((step <= 0 || min2 > last) && (step >= 0 || last > min2)) {
                            match = null;
                        } else {
                            for (;;) {
                                Iterator iterator = delimiters.iterator();
                                Object next = null;
                                while (iterator.hasNext()) {
                                    Object fn = iterator.next();
                                    if (StringsKt.regionMatchesImpl((String) fn, 0, $this$lookForDelimiterAt, min2, ((String) fn).length(), ignoreCase)) {
                                        next = fn;
                                        break;
                                    }
                                }
                                String currentDelimiter = (String) next;
                                if (currentDelimiter != null) {
                                    match = new Pair(min2, currentDelimiter);
                                    break;
                                }
                                if (min2 == last) {
                                    match = null;
                                    break;
                                }
                                min2 += step;
                            }
                        }
                    }
                }

                if (match != null) {
                    // The matched string is replaced by its length, e.g. ", " found at 4 gives (4,
                    // 2).
                    Integer valueOf2 = ((String) match.getSecond()).length();
                    pair = new Pair(match.getFirst(), valueOf2);
                }
                return pair;
        }
    }

    @Override
    public final Object invoke(Object $this$toPair, Object index) {
        // Kinds 0 and 1 take (text, start index) and return findDelimiter's pair. Any other kind
        // passes its two arguments to Receiver.apply.
        switch (this.kind) {
            case 0:
                CharSequence $this$lookForDelimiterAt = (CharSequence) $this$toPair;
                return findDelimiter(((Number) index).intValue(), $this$lookForDelimiterAt);
            case 1:
                CharSequence $this$lookForDelimiterAt2 = (CharSequence) $this$toPair;
                return findDelimiter(((Number) index).intValue(), $this$lookForDelimiterAt2);
            default:
                return ((Receiver) $this$toPair).apply((Argument) index);
        }
    }
}
