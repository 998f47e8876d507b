// Stands in for firebase-common's version extractors (R8 merged them): kind 18 target SDK, 19 min SDK, 20 device type, others installer.
package app.database;

import app.versions.VersionExtractor;

public final class ExtractorSelector implements VersionExtractor {
    public final int kind;

    public ExtractorSelector(int kind) {
        this.kind = kind;
    }
}
