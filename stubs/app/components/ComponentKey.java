// Stands in for firebase-components' Qualified: the key a component is registered under.
package app.components;

public interface ComponentKey {
}
