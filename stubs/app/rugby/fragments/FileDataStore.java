package app.rugby.fragments;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for DataStore's SingleProcessDataStore (internal in datastore-core): its file, the flow of its
 * states (messages) and the registry of files with an open store.
 */
public final class FileDataStore {
    public static final Object lock = new Object();
    public static final Set<String> openStores = new HashSet<>();

    public final File file;
    public final Messages messages = new Messages();

    public FileDataStore(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    /** The store's state flow; send makes the state current. */
    public static final class Messages {
        public final MutableStateFlow<DataState> states = StateFlowKt.MutableStateFlow(null);

        public final void send(DataState state) {
            this.states.setValue(state);
        }
    }
}
