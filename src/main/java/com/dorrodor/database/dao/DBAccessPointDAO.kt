/*
 * Queries and deletes access points in Realm, filtering by the scId of a linked device, site or
 * place through dotted field paths. Deleting one access point also removes its parameter values,
 * components, motors, accessories and whitelisted users with their keys. deleteAll empties those
 * child tables wholesale.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPoint
import com.dorrodor.database.model.DBAccessPointAuxAccessory
import com.dorrodor.database.model.DBAccessPointComponent
import com.dorrodor.database.model.DBAccessPointMotor
import com.dorrodor.database.model.DBAccessPointParameterValue
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey
import com.dorrodor.database.model.DBWhitelistedUser
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.delete

class DBAccessPointDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBAccessPoint>(realm, DBAccessPoint::class.java) {

    fun getAllByDeviceId(scDeviceId: String): RealmResults<DBAccessPoint> =
        filterAllBy(mapOf("device.scId" to scDeviceId))

    fun getAllBySiteId(scSiteId: String): RealmResults<DBAccessPoint> =
        filterAllBy(mapOf("site.scId" to scSiteId))

    fun getAllByPlaceId(scPlaceId: String): RealmResults<DBAccessPoint>? =
        filterAllBy(mapOf("place.scId" to scPlaceId))

    fun delete(o: DBAccessPoint) {
        // Reloads the record by scId so deletion works on the stored object; an unknown scId
        // returns without deleting anything.
        val dbAccessPoint = getByScId(o.getScId()) ?: return

        // Parameter values and whitelisted users are found by query on the access point's scId,
        // not through links, so they are fetched here before the base delete is entered.
        val parameters = DataBase.accessPointParameterValueDao.getAllByScAccessPointId(
            dbAccessPoint.getScId()
        )

        val whitelist = DataBase.whitelistedUserDAO.getAllByScAccessPointId(dbAccessPoint.getScId())

        super.delete(dbAccessPoint) {
            parameters?.deleteAllFromRealm()
            dbAccessPoint.getComponents()?.deleteAllFromRealm()
            dbAccessPoint.getMotors()?.deleteAllFromRealm()
            dbAccessPoint.getAccessories()?.deleteAllFromRealm()
            // Each user's key list is removed before the users themselves, since once a user is
            // deleted its uuidmAndPublicKeys can no longer be reached.
            whitelist?.forEach {
                it.uuidmAndPublicKeys.deleteAllFromRealm()
            }

            whitelist?.deleteAllFromRealm()
        }
    }

    fun updatePendingParametersToSaveDuringMaintenance(scAccessPointId: String?, value: Boolean) {
        if (scAccessPointId == null) return

        // The lambda receives its own Realm on a background thread, so the record is queried there
        // instead of reusing an object from this realm. When no record matches the scId, nothing
        // is written.
        realm.executeTransactionAsync {
            it.where(clazz)
                .equalTo("scId", scAccessPointId)
                ?.findFirst()
                ?.also { accessPoint ->
                    accessPoint.setPendingParametersToSaveDuringMaintenance(value)
                    it.insertOrUpdate(accessPoint)
                }
        }
    }

    override fun deleteAll(onDeleted: ((Realm) -> Unit)?) {
        // Runs the caller's onDeleted first, then clears every record of the six child types in
        // the database, not only those linked to some access point.
        super.deleteAll {
            onDeleted?.invoke(it)
            it.delete<DBAccessPointParameterValue>()
            it.delete<DBWhitelistedUser>()
            it.delete<DBWhitelistUuidmAndPublicKey>()
            it.delete<DBAccessPointMotor>()
            it.delete<DBAccessPointAuxAccessory>()
            it.delete<DBAccessPointComponent>()
        }
    }
}
