/*
 * Realm entity holding one parameter's definition: the board, firmware and configuration it
 * belongs to, numeric limits, display and permission flags, graph and value references, and a list
 * of properties. The type property has no backing field and reads and writes typeValue.
 */
package com.dorrodor.database.model

import com.dorrodor.business.model.accesspoint.AccessPointParameter
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

/**
 * The definition of one access point parameter, keyed by scId. Its current value lives in
 * DBAccessPointParameterValue.
 */
@RealmClass
open class DBAccessPointParameter : RealmObject(), Serializable {
    @PrimaryKey
    @Required
    var scId: String? = null
    var boardType: String? = null
    var firmware: String? = null
    var configuration: String? = null
    var idx: Int = 0
    var description: String? = null
    var detailConditionValue: String? = null
    var detailConditionConcat: String? = null
    var typeValue: String? = null
    var exp: Long? = null
    var unitOfMeasurement: String? = null
    var isNumWithDisable: Boolean? = null
    var min: Long? = null
    var max: Long? = null
    var step: Long? = null
    var remoteChangeable: Boolean = false
    var structValue: String? = null
    var visibilityValue: String? = null
    var visibilityConcat: String? = null
    var passwordRequired: Boolean = false
    var header: Boolean = false
    var extended: Boolean = false
    var hidden: Boolean = false
    var forceSend: Boolean = false
    var editable: Boolean = false
    var programming: Boolean = false
    var userChangeable: Boolean = false
    var userVisible: Boolean = false
    var doNotDisplay: Boolean = false
    var helpText: String? = null
    /**
     * Starts as an empty list so a new unmanaged object can take properties before it is saved.
     */
    var properties: RealmList<DBAccessPointParameterProperty>? = RealmList()
    var firstGraphName: String? = null
    var firstGraphIdxCode: Int? = null
    var firstGraphVisibilityValue: String? = null
    var firstGraphNegative: Boolean? = null
    var secondGraphName: String? = null
    var secondGraphIdxCode: Int? = null
    var secondGraphVisibilityValue: String? = null
    var secondGraphNegative: Boolean? = null
    var firstValueName: String? = null
    var firstValueIdxCode: Int? = null
    var firstValueVisibilityValue: String? = null
    var firstValueNegative: Boolean? = null
    var secondValueName: String? = null
    var secondValueIdxCode: Int? = null
    var secondValueVisibilityValue: String? = null
    var secondValueNegative: Boolean? = null
    var page: Int? = null
    var unit: String? = null
    var textValue: String? = null
    var editableRelatedNotifications: Int? = null
    var editableRelatedCommands: Int? = null
    var greyVisibility: Boolean? = null

    // Stored as the constant name; a missing or unknown name reads back as UNKNOWN.
    var type: AccessPointParameter.Type
        get() = try {
            // A null typeValue fails at !! and a name with no matching constant makes valueOf
            // throw; the catch turns both into the fallback.
            AccessPointParameter.Type.valueOf(typeValue!!)
        } catch (e: Exception) {
            AccessPointParameter.Type.UNKNOWN
        }
        set(value) {
            // Storing name, which valueOf matches exactly, makes a set type read back unchanged.
            typeValue = value.name
        }
}
