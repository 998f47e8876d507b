/*
 * An Rx error consumer that forwards each throwable, with its kind number, to Logger.error and
 * rethrows nothing.
 */
package errors;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * The error handler of the app's subscriptions: the error is logged, so it never reaches Rx as an unhandled
 * error. The kind tells which subscription it serves (8 the points service, 10 the splash, 11 the login, 12 the
 * games list, 13 the league).
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The kind goes with the error, so the log can tell the subscriptions apart.
        Logger.error(this.kind, throwable);
    }
}
