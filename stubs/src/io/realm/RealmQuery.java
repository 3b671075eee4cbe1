package io.realm;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Stands in for Realm Java's {@code io.realm.RealmQuery} (see {@link Realm}): every object of
 * one class, in insertion order.
 */
public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public long count() {
        return rows.size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            try {
                // The field is looked up on each row's own class, so inherited fields are not
                // found, unlike Realm's schema lookup.
                Field field = row.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Number value = (Number) field.get(row);
                if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                    max = value;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName, e);
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }
}
