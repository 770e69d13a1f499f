// Stand-in for io.realm.Realm (Realm Java): a small working object store, no native code.
// - One store per file (RealmConfiguration: <files folder>/default.realm as App names it), shared by every
//   getDefaultInstance() in the process, like real Realm's per-thread cache, and counted: the
//   last close() drops it, so the next one reads the file again. The objects are
//   plain Serializable model objects, kept per class; the whole store is written to the file with
//   Java serialization on every commit and read back on first use, so it outlives the process.
// - Objects found by queries are the stored ones ("managed"): changes made to them are saved at
//   the next commit. cancelTransaction() rolls back by reading the store from the file again.
// - Fields are read by reflection by name. Objects inside a stored object (a RealmList of Task)
//   stay inside it.
// Members as the code calls them: init, setDefaultConfiguration, getDefaultInstance,
// beginTransaction, commitTransaction, cancelTransaction, close, where, executeTransaction,
// copyToRealm, copyFromRealm, copyToRealmOrUpdate (on the @PrimaryKey field, as real Realm).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<File, Realm> open = new HashMap<>();

    private final RealmConfiguration configuration;
    private final LinkedHashMap<String, ArrayList<RealmObject>> tables;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.tables = load(configuration);
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (app != applicationContext) {
            // a new application (for instance the next Robolectric test): start from its own files
            applicationContext = app;
            defaultConfiguration = null;
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The store of the configuration that App sets at start. */
    public static synchronized Realm getDefaultInstance() {
        // Without an earlier setDefaultConfiguration this throws NullPointerException, whereas
        // real Realm falls back to the default configuration that init sets. One instance also
        // serves every thread, whereas real Realm throws when an instance is used from a thread
        // other than its own.
        Realm realm = open.get(defaultConfiguration.file);
        if (realm == null) {
            realm = new Realm(defaultConfiguration);
            open.put(defaultConfiguration.file, realm);
        }
        realm.references++;
        return realm;
    }

    public void close() {
        synchronized (Realm.class) {
            // An instance keeps working after its last close, whereas real Realm throws on any use
            // of a closed instance.
            if (--references == 0) {
                open.remove(configuration.file);
            }
        }
    }

    /** Nothing to do: the commit writes the whole store. */
    public void beginTransaction() {
    }

    /**
     * This writes even without beginTransaction, and changes made outside a transaction are kept.
     * Real Realm throws IllegalStateException in both cases.
     */
    public synchronized void commitTransaction() {
        try (OutputStream out = new FileOutputStream(configuration.file)) {
            out.write(toBytes(tables));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + configuration.file, e);
        }
    }

    /** Drops the changes made since the last commit. */
    public synchronized void cancelTransaction() {
        tables.clear();
        tables.putAll(load(configuration));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction, then commits. */
    public void executeTransaction(Transaction transaction) {
        // An exception from the transaction leaves its changes in memory, uncommitted, whereas
        // real Realm cancels the transaction before rethrowing.
        transaction.execute(this);
        commitTransaction();
    }

    /** Stores a copy of a new object. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // An object whose primary key is already stored is added a second time, whereas real Realm
        // throws RealmPrimaryKeyConstraintException.
        return copyIn(object, false);
    }

    /** Detached copies, which can be changed outside transactions. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /** Stores a copy, or writes its fields into the stored object with its key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    // ---- store internals ----

    /**
     * Stores a copy; with update, a class with a @PrimaryKey field (TaskGroup) has the fields of the
     * copy written into the stored object with the same key instead (copyToRealm is only given new
     * Task objects, which have no key).
     */
    private synchronized <E extends RealmObject> E copyIn(E object, boolean update) {
        ArrayList<RealmObject> table = table(object.getClass());
        E copy = copy(object);
        if (update) {
            // A class without a @PrimaryKey field fails below with NullPointerException, whereas
            // real Realm throws IllegalArgumentException.
            Field key = primaryKey(object.getClass());
            Object value = get(key, object);
            for (RealmObject stored : table) {
                if (value.equals(get(key, stored))) {
                    for (Field f : fields(object.getClass())) {
                        set(f, stored, get(f, copy));
                    }
                    @SuppressWarnings("unchecked") E existing = (E) stored;
                    return existing;
                }
            }
        }
        table.add(copy);
        return copy;
    }

    synchronized void delete(List<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            table(object.getClass()).remove(object);
        }
    }

    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        for (RealmObject object : table(clazz)) {
            result.add(clazz.cast(object));
        }
        return result;
    }

    private ArrayList<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getName(), k -> new ArrayList<>());
    }

    /** The named persisted field of the class. */
    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** The persisted fields: the model classes extend RealmObject directly. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        return (T) fromBytes(toBytes(object));
    }

    private static byte[] toBytes(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not copy " + object + " (model classes must be Serializable)", e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static <T> T fromBytes(byte[] data) {
        try (ObjectInputStream in = input(new ByteArrayInputStream(data))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Resolves classes through this class's loader (Robolectric's sandbox loader under tests). */
    private static ObjectInputStream input(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException {
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, ArrayList<RealmObject>> load(RealmConfiguration configuration) {
        File file = configuration.file;
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (ObjectInputStream in = input(new FileInputStream(file))) {
            return (LinkedHashMap<String, ArrayList<RealmObject>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }
}
