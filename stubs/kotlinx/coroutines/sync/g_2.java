package kotlinx.coroutines.sync;

/** Stands in for kotlinx-coroutines' internal MutexImpl under R8's name: a is unlock on behalf of an owner. */
public final class g_2 {
    public final Mutex mutex = MutexKt.Mutex(false);

    public void a(Object owner) {
        this.mutex.unlock(owner);
    }
}
