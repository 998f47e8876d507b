package app.rugby.fragments;

/** Stands in for DataStore's package-private Message, the requests its actor handles. */
public abstract class StoreMessage {
}
