// Stand-in for Firebase Cloud Firestore (a server, not served here): an in-memory document store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    /** The field's new value, from its current one (null when absent). */
    abstract Object apply(Object old);

    public static FieldValue increment(long by) {
        return new FieldValue() {
            Object apply(Object old) {
                if (old instanceof Long) {
                    return (Long) old + by;
                }
                if (old instanceof Number) {
                    return ((Number) old).doubleValue() + by;
                }
                return by;
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object element : elements) {
                    if (!list.contains(element)) {
                        list.add(element);
                    }
                }
                return list;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue() {
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                list.removeAll(Arrays.asList(elements));
                return list;
            }
        };
    }
}
