// Stands in for firebase-components' Provider.
package app.signals;

public interface Signal {
}
