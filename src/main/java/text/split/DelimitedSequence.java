/*
 * A lazy, reusable sequence of pieces of input. It only stores the text, the start index, the
 * limit and the delimiter finder. Each iterator call builds a fresh DelimitedSequenceIterator over
 * these fields, so the sequence can be iterated again from the start.
 */
package text.split;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.sequences.Sequence;

public final class DelimitedSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    /**
     * Declared as a plain Function2, but the constructor only accepts a DelimiterMatcher.
     */
    public final Function2 getNextMatch;

    public DelimitedSequence(CharSequence input, int startIndex, int limit, DelimiterMatcher getNextMatch) {
        checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedSequenceIterator(this);
    }
}
