/*
 * Persists radio data as a Realm object keyed by `dbId`, with a list of site code strings and
 * optional counters.
 */
package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBRadioInfo(): RealmObject() {
    @PrimaryKey
    @Required
    var dbId: String? = null
    var dataStatus: String? = null

    var hasRadio: Boolean = false

    /**
     * Non-null without an initializer, so the `init` block gives it an empty default.
     */
    var radioType: String

    var sitecodes: RealmList<String>

    var lastRtxReceived: Int? = null
    var maxIdxOnAp: Int? = null
    var maxRtx: Int? = null

    init {
        radioType = ""
        sitecodes = RealmList()
    }
}
