// Stands in for firebase-appcheck's DefaultFirebaseAppCheck: a task of the App Check token.
package app.appcheckimpl;

import app.appcheck.AppCheckTokenSource;

import com.google.android.gms.tasks.Task;

public abstract class AppCheckTokenSourceImpl implements AppCheckTokenSource {
    public abstract Task<String> getToken(boolean forceRefresh);
}
