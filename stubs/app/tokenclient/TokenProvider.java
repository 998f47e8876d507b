// Stands in for firebase-database's TokenProvider.
package app.tokenclient;

public interface TokenProvider {
}
