package sizing;

import snapshot.Node;

/** Stands in for Firebase's NodeSizeEstimator (not served): a node's serialized size, estimated from its text form. */
public final class NodeSizer {

    public static long estimate(Node node) {
        // Only the length of the node's string form is counted here, whereas Firebase's estimator
        // walks the node and adds up the sizes of child keys and leaf values.
        return String.valueOf(node).length();
    }
}
