// Stands in for firebase-common's LibraryVersion: a library name and its version.
package app.versions;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
