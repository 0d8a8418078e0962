// Stands in for Realm's Kotlin extensions (realm-android-kotlin-extensions) on the in-memory Realm.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject

inline fun <reified T : RealmObject> Realm.delete() = delete(T::class.java)
