// Stand-in for io.realm.annotations.PrimaryKey (Realm Java). Kept at run time because the
// stand-in store (Realm) looks for it by reflection: copyToRealmOrUpdate (Realm.b) updates the
// stored object with the same key, as real Realm does.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
