// Stand-in for io.realm.Realm (Realm Java): a small working object store, no native code.
// - One store per file (configuration s, default <files folder>/default.realm), shared by every
//   getDefaultInstance() in the process, like real Realm's per-thread cache. The objects are
//   plain Serializable model objects, kept per class; the whole store is written to the file with
//   Java serialization on every commit and read back on first use, so it outlives the process.
// - Objects found by queries are the stored ones ("managed"): changes made to them inside a
//   transaction are saved at the commit. Writes (copy in, delete) outside a transaction throw
//   IllegalStateException, a second beginTransaction throws too. Changes to stored objects outside
//   a transaction are not caught (no proxies).
// - Fields are read by reflection by name; an unknown field in a query or sort throws
//   IllegalArgumentException. Objects inside a stored object (a RealmList of Task) stay inside it.
// Members as the code calls them: getDefaultInstance, beginTransaction, commitTransaction, where,
// a(Transaction) = executeTransaction, a(Iterable) = copyFromRealm, b(E) = copyToRealmOrUpdate
// (needs @PrimaryKey on the class, as real Realm). The short-name members are in o.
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

public class Realm extends o {

    public interface Transaction {
        void execute(Realm realm);
    }

    static Context applicationContext;
    private static s defaultConfiguration;
    private static final Map<File, Realm> open = new HashMap<>();

    private final s configuration;
    private LinkedHashMap<String, ArrayList<RealmObject>> tables;
    private byte[] beforeTransaction;

    private Realm(s configuration) {
        this.configuration = configuration;
        this.tables = load(configuration);
    }

    static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != applicationContext) {
            // a new application (for instance the next Robolectric test): start from its own files
            applicationContext = app;
            defaultConfiguration = null;
        }
    }

    static synchronized void setDefault(s configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new s.a_2().a();
        }
        Realm realm = open.get(defaultConfiguration.file);
        if (realm == null) {
            realm = new Realm(defaultConfiguration);
            open.put(defaultConfiguration.file, realm);
        }
        return realm;
    }

    public synchronized void beginTransaction() {
        if (beforeTransaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.file);
        }
        beforeTransaction = toBytes(tables);
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        File file = configuration.file;
        File tmp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(toBytes(tables));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("Could not write " + file);
        }
        beforeTransaction = null;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** executeTransaction: runs it between begin and commit; on an exception the changes are undone. */
    public void a(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            synchronized (this) {
                tables = fromBytes(beforeTransaction);
                beforeTransaction = null;
            }
            throw e;
        }
        commitTransaction();
    }

    /** copyFromRealm: detached copies, which can be changed outside transactions. */
    public <E extends RealmObject> List<E> a(Iterable<E> objects) {
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /** copyToRealmOrUpdate: stores a copy, or writes its fields into the stored object with its key. */
    public <E extends RealmObject> E b(E object) {
        return copyIn(object, true);
    }

    // ---- store internals ----

    synchronized <E extends RealmObject> E copyIn(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        ArrayList<RealmObject> table = table(object.getClass());
        for (RealmObject stored : table) {
            if (stored == object) {
                return object; // already managed
            }
        }
        Field key = primaryKey(object.getClass());
        if (update && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E copy = copy(object);
        if (key != null) {
            Object value = get(key, object);
            for (RealmObject stored : table) {
                if (value != null && value.equals(get(key, stored))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value
                                + " in " + object.getClass().getSimpleName());
                    }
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

    synchronized boolean delete(List<? extends RealmObject> objects) {
        checkInTransaction();
        boolean any = false;
        for (RealmObject object : objects) {
            ArrayList<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    any = true;
                    break;
                }
            }
        }
        return any;
    }

    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        for (RealmObject object : table(clazz)) {
            result.add(clazz.cast(object));
        }
        return result;
    }

    private void checkInTransaction() {
        if (beforeTransaction == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private ArrayList<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getName(), k -> new ArrayList<>());
    }

    /** The named persisted field of the class, or IllegalArgumentException as real Realm gives. */
    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                    f.setAccessible(true);
                    list.add(f);
                }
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
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                try {
                    return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return super.resolveClass(desc);
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, ArrayList<RealmObject>> load(s configuration) {
        File file = configuration.file;
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (ObjectInputStream in = input(new FileInputStream(file))) {
            return (LinkedHashMap<String, ArrayList<RealmObject>>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            if (configuration.deleteIfMigrationNeeded) {
                file.delete();
                return new LinkedHashMap<>();
            }
            throw new IllegalStateException("Migration is required: " + file + " no longer matches the model classes", e);
        }
    }
}
