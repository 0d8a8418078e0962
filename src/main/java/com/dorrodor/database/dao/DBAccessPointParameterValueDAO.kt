/*
 * Looks up parameter values either by a composed dbId or by matching an access point together with
 * a related notification or command index.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.model.DBAccessPointParameterValue
import io.realm.Realm

class DBAccessPointParameterValueDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBAccessPointParameterValue>(realm, DBAccessPointParameterValue::class.java) {

    fun getByAccessPointAndIdx(
        scAccessPointId: String,
        idx: Int
    ): DBAccessPointParameterValue? =
        getByDbId(dbId = "$scAccessPointId-$idx")

    fun getByAccessPointAndRelatedNotificationIdx(
        scAccessPointId: String,
        notificationIdx: String?
    ): DBAccessPointParameterValue? = filterBy(
        fields = mapOf(
            "scAccessPointId" to scAccessPointId,
            "editableRelatedNotifications" to notificationIdx
        )
    )

    fun getByAccessPointAndRelatedCommandIdx(
        scAccessPointId: String,
        commandIdx: Int?
    ): DBAccessPointParameterValue? = filterBy(
        fields = mapOf(
            "scAccessPointId" to scAccessPointId,
            "editableRelatedCommands" to commandIdx?.toString()
        )
    )
}
