// Stands in for firebase-common's FirebaseCommonRegistrar: the member DispatchCallback calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The value with spaces and slashes replaced, fit for a library version entry. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
