// Stand-in for io.realm.RealmConfiguration (Realm Java), with its Builder. It names the store
// file: <app files folder>/<name>, as set by name(String). schemaVersion and
// deleteRealmIfMigrationNeeded take nothing: the store has no schema. The builder needs
// Realm.init(Context) first, as the real one.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;

    RealmConfiguration(File file) {
        this.file = file;
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            // Without name(...) the name is null and this throws NullPointerException, whereas
            // real Realm names the file default.realm.
            return new RealmConfiguration(new File(Realm.applicationContext.getFilesDir(), name));
        }
    }
}
