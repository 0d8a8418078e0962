/*
 * Realm-persisted value of one access point parameter, keyed by a composite id built from the
 * access point id and the parameter index.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

@RealmClass
open class DBAccessPointParameterValue() : RealmObject(), Serializable {
    @PrimaryKey
    @Required
    private var dbId: String? = null

    var scAccessPointId: String? = null
    var idx: Int = 0
    var value: Long? = null
    var checksum: Int? = null
    var lastUpdateTimestamp: Long? = null
    var lastUpdateTimestampId: Long? = null
    var scEditableValue: String? = null
    var editableRelatedNotifications: String? = null
    var editableRelatedCommands: String? = null

    /**
     * Builds dbId as "<scAccessPointId>-<idx>", so "ap7" and 3 give "ap7-3"; the no-argument
     * constructor that Realm requires leaves dbId null.
     */
    constructor(scAccessPointId: String, idx: Int) : this() {
        dbId = "$scAccessPointId-$idx"
        this.scAccessPointId = scAccessPointId
        this.idx = idx
    }

}
