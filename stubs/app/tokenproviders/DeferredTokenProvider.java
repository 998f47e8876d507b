// Stands in for firebase-database's Android token providers (R8 merged them): kind 0 App Check, others Auth.
package app.tokenproviders;

import app.tokenclient.TokenProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTokenProvider implements TokenProvider {
    public final int kind;
    // the token source, once it is available
    public final AtomicReference reference = new AtomicReference();

    public DeferredTokenProvider(int kind) {
        this.kind = kind;
    }
}
