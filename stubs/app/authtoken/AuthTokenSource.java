// Stands in for firebase-auth-interop's InternalAuthProvider.
package app.authtoken;

public interface AuthTokenSource {
}
