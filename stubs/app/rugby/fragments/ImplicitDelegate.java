package app.rugby.fragments;

/** Stands in for DataStore's package-private Data state (data has been read). */
public final class ImplicitDelegate extends DataState {
}
