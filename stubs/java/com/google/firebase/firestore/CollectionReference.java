// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document() {
        // Ids here are 20 lowercase hex digits; Firestore's are 20 mixed-case letters and digits.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, collection, id);
    }
}
