package kotlinx.coroutines.sync;

/** Stands in for kotlinx-coroutines' internal lock waiter, which the library keeps private: owner is the owner it waits for. */
public final class LockWaiter {
    public Object owner;
}
