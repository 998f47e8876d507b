// Stands in for Room's migration container, which room-runtime serves in another form: Room's takes no
// constructor argument, and it is held by the tree's own DatabaseConfiguration, not Room's.
package app.delegate;

/** The schema has one version, so it holds no migrations; 23 is the one index it is built with. */
public final class MigrationContainer {
    public final int kind;

    public MigrationContainer(int kind) {
        this.kind = kind;
    }
}
