package app.rugby.fragments;

/** Stands in for DataStore's package-private Final state: the store is closed by this exception. */
public final class ErrorMessage extends DataState {
    public final Throwable finalException;

    public ErrorMessage(Throwable finalException) {
        this.finalException = finalException;
    }
}
