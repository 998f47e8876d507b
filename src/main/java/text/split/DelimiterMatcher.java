/*
 * Finds the next delimiter in a text from a start index and returns a Pair of the match index and
 * the delimiter length, or null when there is no match. Kind 0 treats delimiters as a char array
 * and matches any one character. Kind 1 treats delimiters as a list of strings and reports the
 * earliest position where any of them matches. invoke takes the text as receiver and the start as
 * argument. Any other kind skips findDelimiter entirely and applies a Receiver to an Argument.
 */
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

    public final Pair findDelimiter(int start, CharSequence text) {
        boolean ignoreCase = this.ignoreCase;
        Pair pair = null;
        switch (this.kind) {
            case 0:
                checkNotNullParameter(text, "$this$$receiver");
                int index = StringsKt.indexOfAny(text, (char[]) this.delimiters, start, ignoreCase);
                if (index >= 0) {
                    // A single character always has length 1. For example, with delimiters {',',
                    // ';'}, text "a;b" and start 0, indexOfAny finds 1, giving Pair(1, 1).
                    pair = new Pair(index, 1);
                }
                return pair;
            default:
                checkNotNullParameter(text, "$this$$receiver");
                List delimiters = (List) this.delimiters;
                Pair match;

                // Exactly one case-sensitive delimiter allows a plain indexOf. Every other case,
                // including an empty list, goes through the position-by-position scan below.
                if (!ignoreCase && delimiters.size() == 1) {
                    int size = delimiters.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String delimiter = (String) delimiters.get(0);
                    // The delimiter itself is kept in the pair for now and is turned into its
                    // length at the end.
                    int indexOfString = StringsKt.indexOf(text, delimiter, start, false);
                    if (indexOfString >= 0) {
                        match = new Pair(indexOfString, delimiter);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0, so a start of -3 scans from the beginning.
                    int position = start;
                    if (position < 0) {
                        position = 0;
                    }
                    // The range runs to text.length() inclusive, so the last position checked is
                    // just past the final character, where only an empty delimiter can match.
                    IntProgression range = new IntRange(position, text.length());
                    // A String uses the String overload of regionMatches, and any other
                    // CharSequence takes the identical loop with regionMatchesImpl.
                    if (text instanceof String) {
                        int step = range.getStep();
                        int last = range.getLast();
                        // An IntRange always has step 1, so this is true only when the start is
                        // beyond the text length, which yields no match.
                        if ((step <= 0 || position > last) && (step >= 0 || last > position)) {
                            match = null;
                        } else {
                            for (;;) {
                                // At each position the delimiters are tried in list order and the
                                // first hit wins. For example, with ["a", "ab"] and text "xab"
                                // from 0, position 1 matches "a", giving Pair(1, 1) at the end
                                // rather than length 2.
                                Iterator iterator = delimiters.iterator();
                                Object next = null;
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (StringsKt.regionMatches((String) candidate, 0, (String) text, position, ((String) candidate).length(), ignoreCase)) {
                                        next = candidate;
                                        break;
                                    }
                                }
                                String currentDelimiter = (String) next;
                                if (currentDelimiter != null) {
                                    match = new Pair(position, currentDelimiter);
                                    break;
                                }
                                // Reaching the last position without any hit means the text holds
                                // none of the delimiters.
                                if (position == last) {
                                    match = null;
                                    break;
                                }
                                position += step;
                            }
                        }
                    } else {
                        int step = range.getStep();
                        int last = range.getLast();
                        if ((step <= 0 || position > last) && (step >= 0 || last > position)) {
                            match = null;
                        } else {
                            for (;;) {
                                Iterator iterator = delimiters.iterator();
                                Object next = null;
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (StringsKt.regionMatchesImpl((String) candidate, 0, text, position, ((String) candidate).length(), ignoreCase)) {
                                        next = candidate;
                                        break;
                                    }
                                }
                                String currentDelimiter = (String) next;
                                if (currentDelimiter != null) {
                                    match = new Pair(position, currentDelimiter);
                                    break;
                                }
                                if (position == last) {
                                    match = null;
                                    break;
                                }
                                position += step;
                            }
                        }
                    }
                }

                if (match != null) {
                    // The matched string is replaced by its length, so both kinds return the same
                    // (index, length) shape.
                    pair = new Pair(match.getFirst(), ((String) match.getSecond()).length());
                }
                return pair;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                // The receiver is the text, and the argument is the start index boxed as a Number.
                return findDelimiter(((Number) argument).intValue(), (CharSequence) receiver);
            case 1:
                return findDelimiter(((Number) argument).intValue(), (CharSequence) receiver);
            default:
                // In this branch, delimiters and ignoreCase play no part.
                return ((Receiver) receiver).apply((Argument) argument);
        }
    }
}
