/*
 * Holds one record of a tracked query, in final fields: its id, the query, when it was last used,
 * and whether it is complete and active. The constructor rejects a query that loads all data
 * unless it is the default query, throwing IllegalArgumentException. equals and hashCode both
 * compare all five fields, so two records with the same id but a different lastUse are unequal.
 */
package persistence;

import query.Query;

public final class TrackedQuery
{
    public final long trackedId;
    public final Query querySpec;
    public final long lastUseTime;
    public final boolean complete;
    public final boolean active;

    public TrackedQuery(long id, Query query, long lastUse, boolean complete, boolean active)
    {
        this.trackedId = id;
        if(query.loadsAllData() && !query.isDefault())
        {
            throw new IllegalArgumentException("Can't create TrackedQuery for a non-default query that loads all data");
        }
        else
        {
            this.querySpec = query;
            this.lastUseTime = lastUse;
            this.complete = complete;
            this.active = active;
        }
    }

    @Override
    public final String toString()
    {
        return "TrackedQuery{id=" + this.trackedId + ", querySpec=" + this.querySpec + ", lastUse=" + this.lastUseTime + ", complete=" + this.complete + ", active=" + this.active + '}';
    }

    @Override
    public final int hashCode()
    {
        int result = Long.valueOf(this.trackedId).hashCode();
        result = result * 31 + this.querySpec.hashCode();
        result = result * 31 + Long.valueOf(this.lastUseTime).hashCode();
        result = result * 31 + Boolean.valueOf(this.complete).hashCode();
        result = result * 31 + Boolean.valueOf(this.active).hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(other == this) {
            return true;
        }
        else if (other != null && other.getClass() == TrackedQuery.class) {
            TrackedQuery that = (TrackedQuery)other;
            return this.trackedId == that.trackedId && this.querySpec.equals(that.querySpec) && this.lastUseTime == that.lastUseTime && this.complete == that.complete && this.active == that.active;
        }
        else {
            return false;
        }
    }
}
