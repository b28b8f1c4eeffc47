// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private boolean online = true;

    interface Op<T> {
        T run() throws Exception;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        // Any path is accepted here; Firestore throws IllegalArgumentException for a collection
        // path with an even number of segments.
        return new CollectionReference(this, path);
    }

    /** Runs the function under the store's lock; its writes land together, or none when it throws. */
    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        // The function runs exactly once here; Firestore may run it again when documents it read
        // change before the commit.
        return answer(() -> {
            Transaction transaction = new Transaction(this);
            T result = function.apply(transaction);
            commit(transaction.writes);
            return result;
        });
    }

    /** This stand-in keeps no offline cache: while the network is off, every read and write fails. */
    public synchronized Task<Void> disableNetwork() {
        online = false;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> enableNetwork() {
        online = true;
        return Tasks.forResult(null);
    }

    /** Runs op atomically; its result or exception completes the Task, whose listeners run on the main looper. */
    synchronized <T> Task<T> answer(Op<T> op) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        try {
            if (!online) {
                throw new FirebaseFirestoreException("The client is offline.", FirebaseFirestoreException.Code.UNAVAILABLE);
            }
            // The op runs inside this call, so the Task is already complete when returned, whereas
            // Firestore's tasks finish later.
            source.setResult(op.run());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    TreeMap<String, Map<String, Object>> docs(String collection) {
        return collections.computeIfAbsent(collection, k -> new TreeMap<>());
    }

    DocumentSnapshot snapshot(DocumentReference ref) {
        Map<String, Object> data = docs(ref.collection).get(ref.getId());
        return new DocumentSnapshot(ref, data == null ? null : copy(data));
    }

    /** Applies writes {ref, data or null to delete, whether data only updates fields}, all or none. */
    @SuppressWarnings("unchecked")
    void commit(List<Object[]> writes) throws FirebaseFirestoreException {
        Map<DocumentReference, Map<String, Object>> staged = new LinkedHashMap<>();
        for (Object[] write : writes) {
            DocumentReference ref = (DocumentReference) write[0];
            Map<String, Object> old = staged.containsKey(ref) ? staged.get(ref) : docs(ref.collection).get(ref.getId());
            Map<String, Object> doc = null;
            if (write[1] != null) {
                if ((Boolean) write[2] && old == null) {
                    throw new FirebaseFirestoreException("No document to update: " + ref.getId(),
                            FirebaseFirestoreException.Code.NOT_FOUND);
                }
                doc = (Boolean) write[2] ? copy(old) : new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) write[1]).entrySet()) {
                    // A dotted field name such as a.b becomes one top-level key here, whereas
                    // Firestore's update treats it as a path into nested maps.
                    Object value = e.getValue() instanceof FieldValue
                            ? ((FieldValue) e.getValue()).apply(doc.get(e.getKey())) : e.getValue();
                    doc.put(e.getKey(), norm(value));
                }
            }
            staged.put(ref, doc);
        }
        staged.forEach((ref, doc) -> {
            if (doc == null) {
                docs(ref.collection).remove(ref.getId());
            } else {
                docs(ref.collection).put(ref.getId(), doc);
            }
        });
    }

    static Map<String, Object> fields(String field, Object value, Object... more) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i < more.length; i += 2) {
            fields.put((String) more[i], more[i + 1]);
        }
        return fields;
    }

    /** Document data from a Map or from an object's public fields. */
    static Map<String, Object> data(Object data) {
        if (data instanceof Map) {
            return new LinkedHashMap<>(castMap(data));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : data.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    fields.put(field.getName(), field.get(data));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object map) {
        return (Map<String, Object>) map;
    }

    /** A stored copy: Integer becomes Long, Float becomes Double, lists and maps are copied. */
    static Object norm(Object value) {
        if (value instanceof Integer || value instanceof Short) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(norm(item));
            }
            return list;
        }
        return value instanceof Map ? copy(castMap(value)) : value;
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        data.forEach((k, v) -> copy.put(k, norm(v)));
        return copy;
    }

    /** Numbers compare by value, strings alphabetically. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Values of different types throw ClassCastException here; Firestore orders them by type
        // instead.
        return ((Comparable<Object>) a).compareTo(b);
    }
}
