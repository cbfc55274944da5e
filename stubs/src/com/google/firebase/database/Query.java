// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.Query), written for this
// project; not the vendor's code. A working in-memory replacement: ordering by key or by a child value,
// startAt/endAt on numbers, limitToLast, single value reads and child listeners, all answered from the
// process-wide tree on the Android main thread.
package com.google.firebase.database;

import java.util.Objects;

public class Query {
    final String[] path;
    final String orderByChild;
    final Double startAt;
    final Double endAt;
    final Integer limitToLast;

    Query(String[] path, String orderByChild, Double startAt, Double endAt, Integer limitToLast) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
        this.endAt = endAt;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String path) {
        return new Query(this.path, path, startAt, endAt, limitToLast);
    }

    public Query startAt(double value) {
        return new Query(path, orderByChild, value, endAt, limitToLast);
    }

    public Query endAt(double value) {
        return new Query(path, orderByChild, startAt, value, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new Query(path, orderByChild, startAt, endAt, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.get().addSingleValueListener(this, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Repo.get().addChildListener(this, listener);
        return listener;
    }

    /**
     * Removes the listener from this query; on a plain reference, from every query at this location.
     */
    public void removeEventListener(ChildEventListener listener) {
        Repo.get().removeChildListener(this, listener);
    }

    boolean isDefault() {
        return orderByChild == null && startAt == null && endAt == null && limitToLast == null;
    }

    boolean sameSpec(Query other) {
        return Objects.equals(orderByChild, other.orderByChild) && Objects.equals(startAt, other.startAt)
                && Objects.equals(endAt, other.endAt) && Objects.equals(limitToLast, other.limitToLast);
    }

    String lastKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }
}
