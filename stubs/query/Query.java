// Stands in for firebase-database's core.view.QuerySpec: the members persistence/TrackedQuery calls.
package query;

/**
 * An interface of two methods here, whereas firebase-database's QuerySpec is a final class with a
 * path and query params.
 */
public interface Query {
    boolean loadsAllData();

    boolean isDefault();
}
