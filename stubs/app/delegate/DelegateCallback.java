// Stands in for Room's migration container (androidx.room is not served).
package app.delegate;

/** The schema has one version, so it holds no migrations; 23 is the one index it is built with. */
public final class DelegateCallback {
    public final int kind;

    public DelegateCallback(int kind) {
        this.kind = kind;
    }
}
