// Stands in for firebase-appcheck-interop's InteropAppCheckTokenProvider.
package app.appcheck;

public interface AppCheckTokenSource {
}
