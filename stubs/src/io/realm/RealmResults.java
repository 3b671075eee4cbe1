package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Realm Java's {@code io.realm.RealmResults} (see {@link Realm}): the result of a
 * query, read-only.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
