// Stand-in for Firebase Authentication (a sign-in service, not served here): accounts kept in memory.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * Only a message here; Firebase's constructor also takes an error code.
     */
    public FirebaseAuthException(String message) { super(message); }
}
