// Stands in for Firebase Authentication's AuthResult: the app only waits for it and reads nothing of it.
package com.google.firebase.auth;

public class AuthResult {
}
