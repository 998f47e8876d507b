// Stands in for firebase-common's FirebaseApp as a component type.
package app.core;

public interface CoreApp {
}
