// Stands in for firebase-database's token request callback: hands the outcome to the listener on the executor.
package app.tokenclient;

import app.tokenresult.TokenListener;

import java.util.concurrent.ScheduledExecutorService;

public final class TokenCallback {
    public final ScheduledExecutorService executor;
    public final TokenListener listener;
    public final int kind;

    public TokenCallback(ScheduledExecutorService executor, TokenListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public void deliver(Object token) {
        executor.execute(() -> listener.onSuccess((String) token));
    }

    public void fail(Exception e) {
        executor.execute(() -> listener.onError(e.getMessage()));
    }
}
