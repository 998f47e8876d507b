// Stands in for the Firebase service DispatchCallback's component factory builds from the app and two executors.
package app.tokenservice;

import app.core.CoreApp;

import java.util.concurrent.Executor;

public final class TokenService {
    public final CoreApp app;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;

    public TokenService(CoreApp app, Executor backgroundExecutor, Executor blockingExecutor) {
        this.app = app;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
    }
}
