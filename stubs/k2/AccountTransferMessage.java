package k2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Stands in for GMS account transfer's message of accounts (play-services-auth keeps its
 * constructor package-private): the fields present, the accounts and the transfer progress.
 */
public final class AccountTransferMessage {
    public final HashSet indicators;
    public final int versionCode;
    public final ArrayList accounts;
    public final int protocolVersion;
    public final AccountTransferProgress progress;

    public AccountTransferMessage(HashSet indicators, int versionCode, ArrayList accounts, int protocolVersion, AccountTransferProgress progress) {
        this.indicators = indicators;
        this.versionCode = versionCode;
        this.accounts = accounts;
        this.protocolVersion = protocolVersion;
        this.progress = progress;
    }
}
