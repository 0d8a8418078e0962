/*
 * Builds one Realm configuration, opens a single Realm instance and hands it to one DAO per model
 * type, so every DAO reads and writes through the same instance. setup must run before any DAO
 * property or clear is used, because the lateinit fields throw
 * UninitializedPropertyAccessException until they are assigned. clear empties tables in two tiers:
 * account-bound data always, and the command and parameter tables only when asked. The schema is
 * fixed by the classes listed in AppModule.
 */
package com.dorrodor.database

import android.content.Context
import com.dorrodor.database.dao.DBAccessPointDAO
import com.dorrodor.database.dao.DBAccessPointParameterGroupDAO
import com.dorrodor.database.dao.DBAccessPointParameterValueDAO
import com.dorrodor.database.dao.DBAccessPointPasswordDAO
import com.dorrodor.database.dao.DBSiteDAO
import com.dorrodor.database.dao.DBThirdPartyTokenDAO
import com.dorrodor.database.dao.DBWhitelistedUserDAO
import com.dorrodor.database.dao.DataBaseDAO
import com.dorrodor.database.model.DBAccessPoint
import com.dorrodor.database.model.DBAccessPointAuxAccessory
import com.dorrodor.database.model.DBAccessPointCommand
import com.dorrodor.database.model.DBAccessPointCommandForParameterGroup
import com.dorrodor.database.model.DBAccessPointCommandGroup
import com.dorrodor.database.model.DBAccessPointComponent
import com.dorrodor.database.model.DBAccessPointExtraParameter
import com.dorrodor.database.model.DBAccessPointExtraParameterDetail
import com.dorrodor.database.model.DBAccessPointExtraParameterKey
import com.dorrodor.database.model.DBAccessPointMotor
import com.dorrodor.database.model.DBAccessPointParameter
import com.dorrodor.database.model.DBAccessPointParameterGroup
import com.dorrodor.database.model.DBAccessPointParameterProperty
import com.dorrodor.database.model.DBAccessPointParameterValue
import com.dorrodor.database.model.DBAccessPointPassword
import com.dorrodor.database.model.DBClient
import com.dorrodor.database.model.DBDevice
import com.dorrodor.database.model.DBDeviceSimExpiration
import com.dorrodor.database.model.DBPlace
import com.dorrodor.database.model.DBProductItem
import com.dorrodor.database.model.DBRadioInfo
import com.dorrodor.database.model.DBSite
import com.dorrodor.database.model.DBThirdPartyToken
import com.dorrodor.database.model.DBUser
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey
import com.dorrodor.database.model.DBWhitelistedUser
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule

object DataBase {
    /**
     * These fields are assigned only in setup, and each one holds the Realm instance opened there.
     * Realm instances are thread-confined, so these DAOs belong to the thread that called setup.
     */
    lateinit var userDao: DataBaseDAO<DBUser>
    lateinit var placeDao: DataBaseDAO<DBPlace>
    lateinit var accessPointDao: DBAccessPointDAO
    lateinit var accessPointParameterValueDao: DBAccessPointParameterValueDAO
    lateinit var accessPointParameterDao: DataBaseDAO<DBAccessPointParameter>
    lateinit var accessPointCommandDao: DataBaseDAO<DBAccessPointCommand>
    /**
     * The declared type is the generic DataBaseDAO even though setup stores a
     * DBAccessPointParameterGroupDAO, so callers see only the generic methods unless they cast.
     * The same holds for whitelistedUserDAO.
     */
    lateinit var accessPointParameterGroupDao: DataBaseDAO<DBAccessPointParameterGroup>
    lateinit var accessPointCommandGroupDao: DataBaseDAO<DBAccessPointCommandGroup>
    lateinit var deviceDao: DataBaseDAO<DBDevice>
    lateinit var siteDao: DBSiteDAO
    lateinit var clientDao: DataBaseDAO<DBClient>
    lateinit var accessPointPasswordDAO: DBAccessPointPasswordDAO
    lateinit var whitelistedUserDAO: DataBaseDAO<DBWhitelistedUser>
    lateinit var thirdPartyTokenDAO: DBThirdPartyTokenDAO


    /**
     * The configuration is built on first access. With deleteRealmIfMigrationNeeded, changing any
     * class in AppModule discards the stored file on the next open instead of migrating it. The
     * two allow flags let the shared instance run queries and writes on the main thread.
     */
    val configuration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
                .name("database.realm")
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .modules(AppModule())
                .build()
    }

    fun setup(context: Context) {
        // Realm.init has to come before getInstance, which fails if the library has not been
        // initialised with a context.
        Realm.init(context)

        // setup opens this instance and nothing in this object closes it, so every DAO below
        // shares one instance for the life of the app.
        val realm = Realm.getInstance(configuration)
        userDao = DataBaseDAO(realm, DBUser::class.java)
        placeDao = DataBaseDAO(realm, DBPlace::class.java)
        accessPointDao = DBAccessPointDAO(realm)
        accessPointParameterValueDao = DBAccessPointParameterValueDAO(realm)
        accessPointParameterDao = DataBaseDAO(realm, DBAccessPointParameter::class.java)
        accessPointCommandDao = DataBaseDAO(realm, DBAccessPointCommand::class.java)
        accessPointParameterGroupDao = DBAccessPointParameterGroupDAO(realm)
        accessPointCommandGroupDao = DataBaseDAO(realm, DBAccessPointCommandGroup::class.java)
        deviceDao = DataBaseDAO(realm, DBDevice::class.java)
        siteDao = DBSiteDAO(realm)
        clientDao = DataBaseDAO(realm, DBClient::class.java)
        accessPointPasswordDAO = DBAccessPointPasswordDAO(realm)

        whitelistedUserDAO = DBWhitelistedUserDAO(realm)
        thirdPartyTokenDAO = DBThirdPartyTokenDAO(realm)

        // Remove as senhas dos pontos de acesso salvas anteriormente.
        accessPointPasswordDAO.deleteAll()
    }

    /**
     * With the default false, only users, places, sites, clients, devices, access points, their
     * passwords and parameter values are removed. clear(true) also removes commands, command
     * groups, parameters and parameter groups. Whitelisted users and third-party tokens are left
     * in place in both cases.
     */
    fun clear(global: Boolean = false) {
        userDao.deleteAll()
        placeDao.deleteAll()
        siteDao.deleteAll()
        clientDao.deleteAll()
        deviceDao.deleteAll()
        accessPointDao.deleteAll()
        accessPointPasswordDAO.deleteAll()
        accessPointParameterValueDao.deleteAll()

        if (global) {
            accessPointCommandDao.deleteAll()
            accessPointCommandGroupDao.deleteAll()
            accessPointParameterDao.deleteAll()
            accessPointParameterGroupDao.deleteAll()
        }
    }

    /**
     * Only the classes listed here belong to this realm's schema, and a model missing from the
     * list cannot be stored in it. Adding or altering one leads to the file deletion set up in
     * configuration.
     */
    @RealmModule(classes = [
        DBUser::class,
        DBDevice::class,
        DBAccessPoint::class,
        DBAccessPointPassword::class,
        DBAccessPointComponent::class,
        DBAccessPointMotor::class,
        DBAccessPointAuxAccessory::class,
        DBAccessPointCommand::class,
        DBAccessPointCommandGroup::class,
        DBAccessPointParameter::class,
        DBAccessPointParameterValue::class,
        DBAccessPointParameterGroup::class,
        DBWhitelistedUser::class,
        DBWhitelistUuidmAndPublicKey::class,
        DBSite::class,
        DBClient::class,
        DBPlace::class,
        DBAccessPointCommandForParameterGroup::class,
        DBThirdPartyToken::class,
        DBAccessPointExtraParameter::class,
        DBAccessPointExtraParameterDetail::class,
        DBAccessPointExtraParameterKey::class,
        DBDeviceSimExpiration::class,
        DBProductItem::class,
        DBAccessPointParameterProperty::class,
        DBRadioInfo::class
    ])
    /**
     * This is an empty marker class whose annotation Realm reads; an instance of it is passed to
     * modules() when the configuration is built.
     */
    private class AppModule
}
