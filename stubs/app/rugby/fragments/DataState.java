package app.rugby.fragments;

/**
 * Stands in for DataStore's package-private State (the value its data flow holds); not reachable
 * from here in datastore-core.
 */
public abstract class DataState {
}
