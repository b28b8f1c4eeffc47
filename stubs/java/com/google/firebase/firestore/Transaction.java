// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    public interface Function<T> {
        T apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final List<Object[]> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * Unlike Firestore, declares no FirebaseFirestoreException and allows reads after queued
     * writes, which Firestore rejects.
     */
    public DocumentSnapshot get(DocumentReference ref) {
        return firestore.snapshot(ref);
    }

    public Transaction set(DocumentReference ref, Object data) {
        writes.add(new Object[]{ref, FirebaseFirestore.data(data), false});
        return this;
    }

    public Transaction update(DocumentReference ref, String field, Object value, Object... moreFieldsAndValues) {
        writes.add(new Object[]{ref, FirebaseFirestore.fields(field, value, moreFieldsAndValues), true});
        return this;
    }

    public Transaction delete(DocumentReference ref) {
        writes.add(new Object[]{ref, null, false});
        return this;
    }
}
