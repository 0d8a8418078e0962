/*
 * Realm-persisted parameter group keyed by scId that links lists of related commands and extra
 * parameters. Its category is kept as the enum name string in categoryValue, which getCategory and
 * setCategory convert to and from AccessPoint.Category.
 */
package com.dorrodor.database.model

import com.dorrodor.business.model.accesspoint.AccessPoint
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable

@RealmClass
open class DBAccessPointParameterGroup(
    @PrimaryKey
    @Required
    var scId: String = "",

    var description: String? = null,
    var brand: String? = null,
    var isSubClass: Boolean = false,
    var clazz: String? = null,
    var addBoardType: Boolean = false,

    var position: Int? = null,
    var categoryValue: String? = null,
    var relatedCommands: RealmList<DBAccessPointCommandForParameterGroup> = RealmList(),
    var extraParameters: RealmList<DBAccessPointExtraParameter> = RealmList(),
    var isWizard: Boolean = false
) : RealmObject(), Serializable {
    // Unknown or missing category values fall back to UNKNOWN
    fun getCategory() : AccessPoint.Category {
        return if(categoryValue.isNullOrEmpty())
            AccessPoint.Category.UNKNOWN
        else
            try {
                // valueOf needs the exact, case-sensitive constant name, so a stored value such as
                // "foo" throws IllegalArgumentException and reaches the catch.
                AccessPoint.Category.valueOf(categoryValue!!)
            } catch (e: Exception) {
                AccessPoint.Category.UNKNOWN
            }
    }

    fun setCategory(category: AccessPoint.Category) {
        // Storing the name rather than the ordinal lets getCategory read it back through valueOf.
        categoryValue = category.name
    }

}
