/*
 * Carries the id from its constructor into execute, which Realm runs inside the transaction it
 * supplies, so the query and the delete commit together; no match deletes nothing.
 */
package app.notes.db;

import app.model.TaskGroup;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Removes every entry whose id matches the given one.
 */
final class DeleteByIdTransaction implements Realm.Transaction {

    final long entryId;

    DeleteByIdTransaction(long id) {
        entryId = id;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<TaskGroup> query = realm.where(TaskGroup.class);
        query.equalTo("id", entryId);
        query.findAll().deleteAllFromRealm();
    }
}
