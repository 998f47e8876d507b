// Stands in for firebase-components' ComponentFactory.
package app.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
