// Stands in for firebase-database's core.CompoundWrite (persistence/StorageDelegate names it).
package core;

public interface ChildTree {
}
