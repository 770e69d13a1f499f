// Stand-in for io.realm.RealmConfiguration (Realm Java) under its short name s, with its Builder
// as s.a_2. It names the store file: <app files folder>/<name>, as set by a(String).
// a(long) = schemaVersion and b() = deleteRealmIfMigrationNeeded take nothing: the store has no
// schema. a() = build(). The builder needs Realm.init (o.a(Context)) first, as the real one.
package io.realm;

import java.io.File;

public class s {
    final File file;

    s(File file) {
        this.file = file;
    }

    public static class a_2 {
        private String name;

        public a_2 a(String name) {
            this.name = name;
            return this;
        }

        public a_2 a(long schemaVersion) {
            return this;
        }

        public a_2 b() {
            return this;
        }

        public s a() {
            return new s(new File(Realm.applicationContext.getFilesDir(), name));
        }
    }
}
