package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Realm Java's {@code io.realm.Realm} (realm-android-library), whose native engine
 * (librealm-jni) does not load on this host. Each configuration's file is kept in memory for the
 * life of the process: the objects inserted, per class, in insertion order. Only the members the
 * app calls. As in Realm, {@link #init} comes first and writes happen inside a transaction.
 */
public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<RealmModel>>> FILES = new HashMap<>();
    static Context applicationContext;

    private final Map<Class<?>, List<RealmModel>> tables;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (FILES) {
            Map<Class<?>, List<RealmModel>> file = FILES.get(configuration.getRealmFileName());
            if (file == null) {
                file = new HashMap<>();
                FILES.put(configuration.getRealmFileName(), file);
            }
            tables = file;
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (tables) {
            inTransaction = true;
            try {
                // Realm cancels the transaction when this throws, but here any inserts made before
                // the exception stay.
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
    }

    public void insert(RealmModel object) {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        List<RealmModel> rows = tables.get(object.getClass());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(object.getClass(), rows);
        }
        // The object itself is kept here, whereas Realm's insert copies its fields.
        rows.add(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        // Rows are copied now, so later inserts don't reach this query or its results, which stay
        // live in Realm.
        List<E> rows = new ArrayList<>();
        synchronized (tables) {
            List<RealmModel> table = tables.get(clazz);
            if (table != null) {
                for (RealmModel row : table) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return new RealmQuery<>(rows);
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
