// Stand-in for io.realm.RealmConfiguration (Realm Java) under its short name s, with its Builder
// as s.a_2. It names the store file: <app files folder>/<name>, "default.realm" unless a(String)
// says otherwise. a(long) = schemaVersion (kept, unused: the store has no schema);
// b() = deleteRealmIfMigrationNeeded (a file that no longer deserializes is then dropped instead of
// failing); a() = build().
package io.realm;

import java.io.File;

public class s {
    final File file;
    final boolean deleteIfMigrationNeeded;

    s(File file, boolean deleteIfMigrationNeeded) {
        this.file = file;
        this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
    }

    public static class a_2 {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteIfMigrationNeeded;

        /** Like the real builder, needs Realm.init (o.a(Context)) first. */
        public a_2() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public a_2 a(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public a_2 a(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public a_2 b() {
            deleteIfMigrationNeeded = true;
            return this;
        }

        public s a() {
            return new s(new File(directory, name), deleteIfMigrationNeeded);
        }
    }
}
