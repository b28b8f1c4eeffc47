// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import java.util.List;

/**
 * Unlike Firestore's QuerySnapshot, not Iterable; only getDocuments exists.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
