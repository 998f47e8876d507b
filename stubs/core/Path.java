// Stands in for firebase-database's core.Path (persistence/StorageDelegate names it).
package core;

/**
 * An empty interface here, whereas firebase-database's Path is a class of child keys with its own
 * methods.
 */
public interface Path {
}
