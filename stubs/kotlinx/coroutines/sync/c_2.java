package kotlinx.coroutines.sync;

/** Stands in for kotlinx-coroutines' internal lock waiter under R8's name: d is the owner it waits for. */
public final class c_2 {
    public Object d;
}
