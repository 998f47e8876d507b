package platform;

import android.content.Context;

/** Stands in for FirebaseApp (not served): the application context, usable until deleted. */
public final class AppInstance {
    public final Context context;
    public boolean deleted;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void checkAlive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
