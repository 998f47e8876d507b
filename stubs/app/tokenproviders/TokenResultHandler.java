// Stands in for firebase-database's token task listeners (R8 merged them): 0 and 2 take a token, 1 and 3 a failure.
package app.tokenproviders;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import app.tokenclient.TokenCallback;

public final class TokenResultHandler implements OnSuccessListener, OnFailureListener {
    public final TokenCallback callback;
    public final int kind;

    public TokenResultHandler(TokenCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.deliver(kind == 2 ? ((GetTokenResult) result).getToken() : result);
    }

    @Override
    public void onFailure(Exception e) {
        callback.fail(e);
    }
}
