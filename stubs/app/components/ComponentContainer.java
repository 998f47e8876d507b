// Stands in for firebase-components' ComponentContainer (not served), which holds no components here.
package app.components;

public final class ComponentContainer {

    /** The component registered for the class: none. */
    public Object get(Class type) {
        return null;
    }

    /** The component registered under the key: none. */
    public Object get(ComponentKey key) {
        return null;
    }
}
