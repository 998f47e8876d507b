/*
 * Adds nothing to SequenceBase, and subclasses inherit its behaviour unchanged.
 */
package text.split;

import collections.SequenceBase;

public abstract class TextSplitBase extends SequenceBase {

    public TextSplitBase() {
        super();
    }
}
