package connection;

/**
 * Stands in for GMS's certificate lookup result (play-services-basement's zzq, whose constructor
 * is package-private).
 */
public final class ModuleInfo {
    public final int statusValue;
    public final int firstPartyStatusValue;
    public final String errorMessage;
    public final boolean allowed;

    public ModuleInfo(int statusValue, int firstPartyStatusValue, String errorMessage, boolean allowed) {
        this.statusValue = statusValue;
        this.firstPartyStatusValue = firstPartyStatusValue;
        this.errorMessage = errorMessage;
        this.allowed = allowed;
    }
}
