/*
 * Realm model keyed by the required String primary key dbId, holding four optional text fields
 * that are reached only through explicit get/set methods.
 */
package com.dorrodor.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBAccessPointAuxAccessory : RealmObject() {
    @PrimaryKey
    @Required
    lateinit var dbId: String
    private var code: String? = null
    private var type: String? = null
    private var description: String? = null
    private var firmwareVersion: String? = null

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getFirmwareVersion(): String? {
        return firmwareVersion
    }

    fun setFirmwareVersion(firmwareVersion: String?) {
        this.firmwareVersion = firmwareVersion
    }
}
