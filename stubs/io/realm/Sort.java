// Stand-in for io.realm.Sort (Realm Java): the sort order for RealmQuery.findAllSorted.
// Only the constant the code names; any other order given is ascending.
package io.realm;

public enum Sort {
    DESCENDING
}
