// Stands in for firebase-common's LibraryVersionComponent.VersionExtractor.
package app.versions;

public interface VersionExtractor {
}
