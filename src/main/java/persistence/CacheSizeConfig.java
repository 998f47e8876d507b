/*
 * Computes a cache size from a node's estimated size: the square root of one hundred times the
 * estimate, never below 512.
 */
package persistence;

import sizing.NodeSizer;

import snapshot.Node;

public final class CacheSizeConfig
{
    public final long cacheSizeBytes;

    public CacheSizeConfig(Node node)
    {
        // An estimate of 10000 gives 1000; an estimate of 100 gives 100, which is raised to 512.
        this.cacheSizeBytes = Math.max(512L, (long)Math.sqrt(NodeSizer.estimate(node)
                * 100L));
    }
}
