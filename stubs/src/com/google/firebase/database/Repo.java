// Part of the stand-in for the Firebase Realtime Database API, written for this project; not the
// vendor's code. The process-wide in-memory tree behind FirebaseDatabase: nodes are sorted maps
// replaced copy-on-write, leaves are String, Long, Double or Boolean. Listener calls are posted to the
// Android main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * Holds the whole database as one tree under root. On each write it recomputes every child
 * registration's filtered view and posts the differences as child events, and it drops any event
 * that runs after its listener was removed.
 */
final class Repo {
    private static final Repo INSTANCE = new Repo();
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Keys that read as 32-bit integers sort first, by value; the others sort as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                int c = ia.compareTo(ib);
                return c != 0 ? c : a.compareTo(b);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private Object root;
    private final List<ChildRegistration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private long lastPushTime;
    private final int[] lastRandChars = new int[12];

    static Repo get() {
        return INSTANCE;
    }

    synchronized void reset() {
        root = null;
        registrations.clear();
    }

    /** 8 characters of time then 12 random ones, incremented within the same millisecond. */
    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean duplicate = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!duplicate) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandChars[i]);
        }
        return new String(id);
    }

    synchronized void setValue(String[] path, Object value) {
        // Map keys reach the tree unchecked here, whereas the Firebase SDK throws on keys that
        // hold '.', '#', '$', '[', ']' or '/'.
        Object node = ClassMapper.toTree(value, System.currentTimeMillis());
        root = replace(root, path, 0, node);
        for (ChildRegistration registration : new ArrayList<>(registrations)) {
            update(registration);
        }
    }

    synchronized void addSingleValueListener(Query query, ValueEventListener listener) {
        final DataSnapshot snapshot = snapshot(query);
        final ValueEventListener target = listener;
        post(new Runnable() {
            @Override
            public void run() {
                target.onDataChange(snapshot);
            }
        });
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        ChildRegistration registration = new ChildRegistration(query, listener);
        registrations.add(registration);
        update(registration);
    }

    synchronized void removeChildListener(Query query, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            ChildRegistration registration = registrations.get(i);
            if (registration.listener == listener
                    && java.util.Arrays.equals(registration.query.path, query.path)
                    && (query.isDefault() || registration.query.sameSpec(query))) {
                registrations.remove(i);
            }
        }
    }

    private synchronized boolean isActive(ChildRegistration registration) {
        return registrations.contains(registration);
    }

    private static Object replace(Object node, String[] path, int index, Object value) {
        if (index == path.length) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll(asMap(node));
        }
        Object child = replace(copy.get(path[index]), path, index + 1, value);
        if (child == null) {
            copy.remove(path[index]);
        } else {
            copy.put(path[index], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private Object nodeAt(String[] path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = asMap(node).get(segment);
        }
        return node;
    }

    private DataSnapshot snapshot(Query query) {
        if (query.isDefault()) {
            return new DataSnapshot(query.lastKey(), nodeAt(query.path));
        }
        LinkedHashMap<String, Object> children = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : view(query)) {
            children.put(entry.getKey(), entry.getValue());
        }
        return new DataSnapshot(query.lastKey(), children.isEmpty() ? null : children);
    }

    /** The children of the query's location in query order, filtered and limited. */
    private List<Map.Entry<String, Object>> view(final Query query) {
        Object node = nodeAt(query.path);
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (!(node instanceof Map)) {
            return children;
        }
        children.addAll(asMap(node).entrySet());
        if (query.orderByChild != null) {
            children.sort(new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = compareValues(orderValue(query, a.getValue()), orderValue(query, b.getValue()));
                    return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        List<Map.Entry<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : children) {
            Object value = orderValue(query, entry.getValue());
            if (query.startAt != null && compareValues(value, query.startAt) < 0) {
                continue;
            }
            if (query.endAt != null && compareValues(value, query.endAt) > 0) {
                continue;
            }
            result.add(entry);
        }
        if (query.limitToLast != null && result.size() > query.limitToLast) {
            result = new ArrayList<>(result.subList(result.size() - query.limitToLast, result.size()));
        }
        return result;
    }

    /** The value a child is ordered by; without orderByChild it has none (no priorities here). */
    private static Object orderValue(Query query, Object child) {
        if (query.orderByChild == null) {
            return null;
        }
        Object node = child;
        for (String segment : query.orderByChild.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = asMap(node).get(segment);
        }
        return node;
    }

    /** null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    /** Compares the registration's last view with the current one and posts the child events. */
    private void update(final ChildRegistration registration) {
        List<Map.Entry<String, Object>> now = view(registration.query);
        Map<String, Object> before = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : registration.last) {
            before.put(entry.getKey(), entry.getValue());
        }
        Map<String, Object> after = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : now) {
            after.put(entry.getKey(), entry.getValue());
        }
        final ChildEventListener listener = registration.listener;
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey())) {
                final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                postTo(registration, new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildRemoved(snapshot);
                    }
                });
            }
        }
        String previous = null;
        // Only added and changed events come from this loop; a child whose place in the order
        // shifts gets no onChildMoved, which the Firebase SDK would send.
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            final String previousKey = previous;
            if (!before.containsKey(entry.getKey())) {
                postTo(registration, new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(snapshot, previousKey);
                    }
                });
            } else if (!Objects.equals(before.get(entry.getKey()), entry.getValue())) {
                postTo(registration, new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildChanged(snapshot, previousKey);
                    }
                });
            }
            previous = entry.getKey();
        }
        registration.last = now;
    }

    private void postTo(final ChildRegistration registration, final Runnable event) {
        post(new Runnable() {
            @Override
            public void run() {
                if (isActive(registration)) {
                    event.run();
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }

    private static Integer intKey(String key) {
        if (key.isEmpty() || key.length() > 11 || key.equals("-")
                || (key.startsWith("0") && key.length() > 1) || key.startsWith("-0")) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (!(c >= '0' && c <= '9') && !(i == 0 && c == '-')) {
                return null;
            }
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    private static final class ChildRegistration {
        final Query query;
        final ChildEventListener listener;
        List<Map.Entry<String, Object>> last = new ArrayList<>();

        ChildRegistration(Query query, ChildEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
