// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code { ABORTED, NOT_FOUND, UNAVAILABLE }

    public FirebaseFirestoreException(String message, Code code) {
        // The code is dropped here; Firestore's exception keeps it and returns it from getCode.
        super(message);
    }
}
