// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return firestore.answer(() -> firestore.snapshot(this));
    }

    /** Replaces the document with the data: a Map, or an object's public fields. */
    public Task<Void> set(Object data) {
        // Only public fields of an object are read here, unlike Firestore, which also maps its
        // getters.
        return write(FirebaseFirestore.data(data), false);
    }

    public Task<Void> update(Map<String, Object> fields) {
        return write(fields, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return write(FirebaseFirestore.fields(field, value, moreFieldsAndValues), true);
    }

    public Task<Void> delete() {
        return write(null, false);
    }

    private Task<Void> write(Map<String, Object> data, boolean update) {
        return firestore.answer(() -> {
            firestore.commit(Collections.singletonList(new Object[]{this, data, update}));
            return null;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).collection.equals(collection)
                && ((DocumentReference) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return collection.hashCode() * 31 + id.hashCode();
    }
}
