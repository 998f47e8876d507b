/*
 * Declares the storage operations that persistence code calls: writing, merging and overwriting
 * node data at paths, saving and removing writes identified by a long id, and recording each
 * query's active state, completeness, cached data and tracked keys. Results come back only from
 * loadQueryCache and runInTransaction.
 */
package persistence;

import java.util.HashSet;
import java.util.concurrent.Callable;

import core.ChildTree;
import core.Path;

import query.CacheEntry;
import query.Query;

import snapshot.Node;

public interface StorageDelegate
{
    public abstract void writeNode(Path path, Node node);

    public abstract void setQueryKeys(Query query, HashSet completeChildren);

    public abstract CacheEntry loadQueryCache(Query query);

    public abstract void updateQueryNode(Query query, Node node);

    public abstract void activateQuery(Query query);

    public abstract void saveMerge(long writeId, ChildTree childTree, Path path);

    public abstract void deactivateQuery(Query query);

    public abstract Object runInTransaction(Callable callable);

    public abstract void mergeAtPath(Path path, ChildTree childTree);

    public abstract void removeWrite(long writeId);

    public abstract void updateQueryKeys(Query query, HashSet completeChildren, HashSet prunables);

    public abstract void applyMerge(Path path, ChildTree childTree);

    public abstract void completeQuery(Query query);

    public abstract void saveOverwrite(Path path, Node node, long time);
}
