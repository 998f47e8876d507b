// Stands in for firebase-database's snapshot.Node (persistence/StorageDelegate names it).
package snapshot;

/**
 * An empty interface here, whereas firebase-database's Node declares the methods for reading
 * children, priority and value.
 */
public interface Node {
}
