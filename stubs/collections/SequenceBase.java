package collections;

/** Stands in for the unidentified library base class of text.split.TextSplitBase; it has no members. */
public abstract class SequenceBase {
}
