/*
 * Folds coroutine-context elements and related values through one two-argument function, with the
 * behaviour fixed by an integer kind given at construction. invoke switches on kind. Kinds 2 and 3
 * pass the accumulator and element to combine. Kind 1 builds a comma-separated string, kind 5
 * counts up and kind 0 fails a pending update request. The remaining kinds return the first
 * argument or null. combine does its own ordered merge only for kind 2 and otherwise delegates to
 * CoroutineContext.plus.
 */
package app.rugby.fragments;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument folding helper shared by the constants below. kind picks the behaviour,
 * and some constant names do not match what their code does.
 */
public final class ContextFolder extends Lambda implements Function2 {
    public static final ContextFolder ALWAYS_TRUE;
    public static final ContextFolder COUNT_ELEMENTS;
    public static final ContextFolder CONCAT_NAMES;
    public static final ContextFolder DISCARD;
    public static final ContextFolder HAS_NO_ELEMENTS;
    public static final ContextFolder INCREMENT;
    public static final ContextFolder ON_ERROR;
    public static final ContextFolder PASS_KEY;
    public static final ContextFolder PASS_THROUGH;
    /**
     * Selects the branch in both invoke and combine; the static instances use the values 0 to 8,
     * one each.
     */
    public final int kind;

    /**
     * The arity of 2 passed to the Kotlin Lambda base matches the two-argument invoke.
     */
    public ContextFolder(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Takes the element first and the accumulator second, the reverse of invoke's order. For kind
     * 2 the element is merged so that it replaces any same-key entry and any continuation
     * interceptor stays last.
     */
    public final CoroutineContext combine(final CoroutineContext.Element element, final CoroutineContext coroutineContext) {
        CoroutineContext result = element;
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Dropping the same key first makes a new element replace an older one instead of
                // appearing twice.
                final CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, result is still the bare element from its
                // initialisation, with no CombinedContext wrapper.
                if (minusKey != instance) {
                    // the continuation interceptor is moved to the end of the combined context
                    final ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    final ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key);
                    // Without an interceptor the element is simply appended after the remaining
                    // context.
                    if (interceptor == null) {
                        result = new CombinedContext(minusKey, element);
                    } else {
                        final CoroutineContext minusKey2 = minusKey.minusKey(key);
                        result = minusKey2 == instance
                                ? new CombinedContext(element, interceptor)
                                : new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                    }
                }
                return result;
            }
            // Every kind except 2, including kind 3, merges through the library's
            // CoroutineContext.plus.
            default: {
                return coroutineContext.plus(element);
            }
        }
    }

    /**
     * Dispatches on kind with o as the accumulator or first value and o2 as the element or second
     * value.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Reached by kind 8 and any kind not listed; the first argument comes back unchanged.
            default: {
                final Object state = o;
                return state;
            }
            case 7:
                return null;
            case 6:
                return o;
            case 5:
                // o must be a Number; 3 gives 4, boxed as an Integer, and Integer.MAX_VALUE wraps
                // to Integer.MIN_VALUE.
                return ((Number) o).intValue() + 1;
            case 4: {
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean.
                final boolean booleanValue = (Boolean) o;
                return booleanValue;
            }
            case 3: {
                final CoroutineContext acc = (CoroutineContext) o;
                // Kinds 3 and 2 both swap the arguments into combine's element-first order, but
                // only kind 2 gets the ordered merge there.
                return this.combine((CoroutineContext.Element) o2, acc);
            }
            case 2: {
                final CoroutineContext acc2 = (CoroutineContext) o;
                return this.combine((CoroutineContext.Element) o2, acc2);
            }
            case 1: {
                final String s = (String) o;
                final CoroutineContext.Element element2 = (CoroutineContext.Element) o2;
                Intrinsics.checkNotNullParameter(s, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // The first element is written without a separator: "" plus A gives "A", then "A"
                // plus B gives "A, B".
                if (s.length() == 0) {
                    return element2.toString();
                }
                return s + ", " + element2;
            }
            case 0: {
                // Only an UpdateRequest is failed; any other message type is ignored, and Unit is
                // returned either way.
                final StoreMessage msg = (StoreMessage) o;
                final Throwable cause = (Throwable) o2;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (msg instanceof UpdateRequest) {
                    final UpdateRequest request = (UpdateRequest) msg;
                    // A null cause still completes the waiting deferred, using a
                    // CancellationException instead.
                    final Throwable error = cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause;
                    ((CompletableDeferred) request.continuation).completeExceptionally(error);
                }
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // Each constant gets a distinct kind from 0 to 8; the instances are shared and hold no
        // other state.
        HAS_NO_ELEMENTS = new ContextFolder(3);
        INCREMENT = new ContextFolder(5);
        DISCARD = new ContextFolder(7);
        PASS_KEY = new ContextFolder(8);
        PASS_THROUGH = new ContextFolder(6);
        ALWAYS_TRUE = new ContextFolder(4);
        ON_ERROR = new ContextFolder(0);
        CONCAT_NAMES = new ContextFolder(1);
        COUNT_ELEMENTS = new ContextFolder(2);
    }
}
