// Stands in for firebase-components' ComponentContainer (R8 left it under this name): the members DispatchCallback calls.
package androidx.appcompat.widget;

import app.components.ComponentKey;

public interface p4_2 {
    /** The component registered for the class. */
    Object a(Class type);

    /** The component registered under the key. */
    Object g(ComponentKey key);
}
