// Stands in for firebase-database's core.view.CacheNode (persistence/StorageDelegate names it).
package query;

/**
 * An empty interface here, whereas firebase-database's CacheNode is a class holding a node and
 * flags.
 */
public interface CacheEntry {
}
