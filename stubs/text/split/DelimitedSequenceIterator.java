package text.split;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Stands in for kotlin-stdlib's private iterator of DelimitedRangesSequence: yields the ranges
 * between the delimiters that getNextMatch finds, at most limit of them when limit is positive.
 */
public final class DelimitedSequenceIterator implements Iterator<IntRange> {
    private final DelimitedSequence sequence;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public DelimitedSequenceIterator(DelimitedSequence sequence) {
        this.sequence = sequence;
        currentStartIndex = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        int length = sequence.input.length();
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Pair match = null;
        if (!(sequence.limit > 0 && ++counter >= sequence.limit) && nextSearchIndex <= length) {
            match = (Pair) sequence.getNextMatch.invoke(sequence.input, nextSearchIndex);
        }
        if (match == null) {
            nextItem = new IntRange(currentStartIndex, length - 1);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int delimiterLength = (Integer) match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + delimiterLength;
            nextSearchIndex = currentStartIndex + (delimiterLength == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
