// Stands in for firebase-database's ConnectionTokenProvider.GetTokenCallback.
package app.tokenresult;

public interface TokenListener {
    void onSuccess(String token);

    void onError(String error);
}
