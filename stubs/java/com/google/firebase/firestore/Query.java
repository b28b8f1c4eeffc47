// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** An immutable query: each call returns a new one. */
public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final List<Predicate<Map<String, Object>>> filters;
    private final String orderBy;
    private final DocumentSnapshot after;
    private final long limit;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<>(), null, null, Long.MAX_VALUE);
    }

    private Query(FirebaseFirestore firestore, String collection, List<Predicate<Map<String, Object>>> filters,
                  String orderBy, DocumentSnapshot after, long limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orderBy = orderBy;
        this.after = after;
        this.limit = limit;
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collection, more, orderBy, after, limit);
    }

    /** Documents lacking the field are left out, as Firestore does. */
    private Query compared(String field, Object value, Predicate<Integer> test) {
        return where(doc -> doc.get(field) != null && test.test(FirebaseFirestore.compare(doc.get(field), value)));
    }

    public Query whereEqualTo(String field, Object value) {
        return compared(field, value, c -> c == 0);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return compared(field, value, c -> c >= 0);
    }

    public Query whereLessThan(String field, Object value) {
        return compared(field, value, c -> c < 0);
    }

    public Query whereArrayContains(String field, Object value) {
        // Matching uses Java equals here, so an Integer value never finds a stored Long, which
        // Firestore would match.
        return where(doc -> doc.get(field) instanceof List && ((List<?>) doc.get(field)).contains(value));
    }

    public Query orderBy(String field) {
        return new Query(firestore, collection, filters, field, after, limit);
    }

    /** Continues after this document in the query's order (its orderBy value, then its id). */
    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, collection, filters, orderBy, snapshot, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, collection, filters, orderBy, after, limit);
    }

    public Task<QuerySnapshot> get() {
        return firestore.answer(() -> {
            List<DocumentSnapshot> found = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> doc : firestore.docs(collection).entrySet()) {
                if (filters.stream().allMatch(filter -> filter.test(doc.getValue()))
                        && (orderBy == null || doc.getValue().get(orderBy) != null)) {
                    found.add(new DocumentSnapshot(new DocumentReference(firestore, collection, doc.getKey()),
                            FirebaseFirestore.copy(doc.getValue())));
                }
            }
            Comparator<DocumentSnapshot> order = Comparator.comparing(DocumentSnapshot::getId);
            if (orderBy != null) {
                order = ((Comparator<DocumentSnapshot>) (a, b) -> FirebaseFirestore.compare(a.get(orderBy), b.get(orderBy)))
                        .thenComparing(order);
            }
            found.sort(order);
            if (after != null) {
                final Comparator<DocumentSnapshot> sorted = order;
                found.removeIf(doc -> sorted.compare(doc, after) <= 0);
            }
            return new QuerySnapshot(new ArrayList<>(found.subList(0, (int) Math.min(limit, found.size()))));
        });
    }
}
