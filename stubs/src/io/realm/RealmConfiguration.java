package io.realm;

/**
 * Stands in for Realm Java's {@code io.realm.RealmConfiguration} (see {@link Realm}): a file name
 * and its schema modules. As in Realm, a Builder needs {@link Realm#init} first.
 */
public class RealmConfiguration {
    private final String realmFileName;

    private RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private String fileName = "default.realm";

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            if (baseModule == null || !baseModule.getClass().isAnnotationPresent(io.realm.annotations.RealmModule.class)) {
                throw new IllegalArgumentException("Realm modules must be annotated with @RealmModule");
            }
            // Only the base module's annotation is checked, and the modules set no schema here.
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            // The flag is ignored here, whereas Realm refuses writes on the UI thread when it is
            // false.
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
