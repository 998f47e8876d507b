// Stands in for firebase-components' Component: the factory that builds it.
package app.components;

public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
