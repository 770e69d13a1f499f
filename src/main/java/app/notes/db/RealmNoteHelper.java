package app.notes.db;

import android.content.Context;
import android.util.Log;

import app.model.TaskGroup;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmNoteHelper {

    /**
     * Entries come sorted by lastModified, newest first; an empty store gives an empty list.
     */
    public static RealmList<TaskGroup> getAllEntries() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<TaskGroup> results = realm.where(TaskGroup.class).findAllSorted("lastModified", Sort.DESCENDING);
        Log.d("test", "size after insertion:" + results.size());
        RealmList<TaskGroup> list = new RealmList<>();
        list.addAll(realm.copyFromRealm(results));
        realm.commitTransaction();
        realm.close();
        return list;
    }

    /**
     * Deletes the entries with the given id through a {@link DeleteByIdTransaction}.
     */
    public static void deleteById(long id) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new DeleteByIdTransaction(id));
        realm.close();
    }

    /**
     * The write is wrapped in its own begin and commit on the default Realm.
     */
    public static void saveEntry(Context context, final TaskGroup entry) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        try {
            realm.copyToRealmOrUpdate(entry);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }

    public static TaskGroup getById(long id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<TaskGroup> query = realm.where(TaskGroup.class);
        query.equalTo("id", id);
        // findFirst returns null when no entry has this id, so callers must handle null.
        TaskGroup entry = query.findFirst();
        realm.commitTransaction();
        // The entry stays valid while the caller holds its own instance (ActivityAddNewToDo does).
        realm.close();
        return entry;
    }

}
