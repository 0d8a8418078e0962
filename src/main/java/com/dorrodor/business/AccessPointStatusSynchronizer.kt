/*
 * Keeps a local database cache of access points up to date from two sources: BLE replies from a
 * connected device and cloud websocket events received through the JWWebSocket.Listener overrides.
 * Status, real-time and radio updates each carry a timestamp, and updateIfNewer drops any that are
 * older than the last accepted one for that access point and type, kept in memory. Parameter
 * values are ordered instead against the timestamps stored in their database rows. An accepted
 * change is applied to a fresh copy read with getFromCache, written back with cache, and then
 * reported to mainListener, the registered Listener objects or the monitoring callbacks, and some
 * BLE-side changes are also sent to the cloud service. onCreate must run before websocket events
 * arrive, and onDestroy unregisters the object and clears the Listener list.
 */
package com.dorrodor.business

import com.dorrodor.business.mappers.scId
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioInfoRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointOnlineStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.AccessPointData
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData
import com.brivemex.sdk.api.websoket.response.AccessPointParameterChangedData
import com.brivemex.sdk.api.websoket.response.AccessPointPushMonitoringData
import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedData
import com.brivemex.sdk.api.websoket.response.RadioChangedData
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointDataTimeRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAllParametersResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetParameterResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetRealTimeStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.PushMonitoringResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toAccessPointCommand
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toAccessPointParameter
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBAccessPointCommand
import com.dorrodor.business.mappers.toDBAccessPointParameter
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.mappers.toDTO
import com.dorrodor.business.mappers.toDBWhitelistedUser
import com.dorrodor.business.mappers.toMyWhitelistedUser
import com.dorrodor.business.mappers.toWhitelistedUuidmAndPublicKey
import com.dorrodor.business.mappers.firstJanuary2000
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPointParameterValue
import com.dorrodor.database.model.DBAccessPointPassword
import com.dorrodor.installer.commands.MonitorSample
import com.dorrodor.installer.commands.toMonitorSample
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.splashscreen.view.SplashScreenActivityLayout
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * Being a singleton, the timestamp map and the listener lists are shared by every caller in the
 * process.
 */
object AccessPointStatusSynchronizer : JWWebSocket.Listener() {
    /**
     * Single receiver for most events: parameters, radio, configuration, command results and
     * status. Assigning it replaces the previous receiver, unlike listeners, which can hold many.
     */
    var mainListener: MainListener? = null
    var monitoringV2Listener: MonitoringV2Listener? = null
    /**
     * Invoked with the updated access point and a MonitorSample only for BLE real-time status
     * payloads and for cloud status events whose advanced field equals 1.
     */
    var onRealTimeStatusUpdated: ((AccessPoint, MonitorSample) -> Unit)? = null

    /**
     * Keyed by scId, it holds the last accepted Timestamp for each TimestampType. It lives only in
     * memory, so after a process restart the first update of each type is always accepted. Access
     * is guarded by synchronizing on the map itself.
     */
    private val timestamps: MutableMap<String, Timestamps> = mutableMapOf()
    private val accessPointService = JWServicesFactory.AccessAutomation.getAccessPointService()
    /**
     * Guarded by synchronizing on the list. registerListener skips duplicates, and onDestroy
     * empties it.
     */
    private val listeners = mutableListOf<Listener>()
    /**
     * Can hold duplicates. reloadLeftMenu uses only the last entry.
     */
    private val leftMenuListeners = mutableListOf<LeftMenuListener>()

    /**
     * Runs [onUpdate] only when [timestamp] is not older than the last one stored for this access point and [type].
     */
    private fun updateIfNewer(
        accessPoint: AccessPoint,
        timestamp: Timestamp,
        type: TimestampType,
        onUpdate: () -> Unit,
    ) {
        // Reading, comparing, running onUpdate and storing the timestamp all happen under one
        // lock, so two threads delivering updates for the same access point cannot both pass the
        // check against the same stale value. Because onUpdate runs while the lock is held, a
        // callback that waits on another thread needing this lock would stall.
        synchronized(timestamps) {
            // A fresh Timestamps is used when nothing is stored yet, so the first update of every
            // type passes through the null check.
            val timestampsForAccessPoint = timestamps[accessPoint.scId] ?: Timestamps()
            val lastTimestamp = when (type) {
                TimestampType.STATUS -> timestampsForAccessPoint.lastStatusUpdate
                TimestampType.REAL_TIME_STATUS -> timestampsForAccessPoint.lastRealTimeStatusUpdate
                TimestampType.RADIO -> timestampsForAccessPoint.lastRadioUpdate
            }
            // Millis are compared first and id breaks ties, and an equal millis and id also
            // passes. Example: with (1000, 5) stored, an incoming (1000, 5) is applied, (1000, 4)
            // is dropped and (999, 9) is dropped even though its id is larger.
            val updateNeeded = lastTimestamp == null || lastTimestamp.millis < timestamp.millis ||
                lastTimestamp.millis == timestamp.millis && lastTimestamp.id <= timestamp.id
            if (updateNeeded) {
                // onUpdate runs before the timestamp is recorded. If it throws, the stored
                // timestamp stays as it was, and a repeat of the same update would pass again.
                onUpdate()
                when (type) {
                    TimestampType.STATUS -> timestampsForAccessPoint.lastStatusUpdate = timestamp
                    TimestampType.REAL_TIME_STATUS -> timestampsForAccessPoint.lastRealTimeStatusUpdate = timestamp
                    TimestampType.RADIO -> timestampsForAccessPoint.lastRadioUpdate = timestamp
                }
                // The write-back matters for the first update, where timestampsForAccessPoint is a
                // new object that is not yet in the map. Later updates mutate the stored object in
                // place.
                timestamps[accessPoint.scId!!] = timestampsForAccessPoint
            }
        }
    }

    /**
     * Returns the row it built, which is also persisted unless persistImmediately is false, or
     * null when the incoming value is skipped. Batch callers pass the stored row and
     * persistImmediately false, then insert all returned rows at once, as updateParameters does.
     */
    private fun updateParameterIfNewer(
        scAccessPointId: String,
        parameterIdx: Int,
        timestamp: Timestamp?,
        value: Long?,
        scEditableValue: String?,
        checksum: Int?,
        editableRelatedNotifications: Int? = null,
        editableRelatedCommands: Int? = null,
        updateEditableRelatedFlags: Boolean = false,
        lastParameterValue: DBAccessPointParameterValue? = null,
        persistImmediately: Boolean = true,
    ): DBAccessPointParameterValue? {
        // When timestamp, value and checksum are all null, the value is treated as cleared. A row
        // with every field null is returned, and stored at once unless persistImmediately is
        // false. This path never reads the stored row or compares timestamps.
        if (timestamp == null && value == null && checksum == null) {
            return DBAccessPointParameterValue(scAccessPointId, parameterIdx).also {
                it.value = null
                it.scEditableValue = null
                it.checksum = null
                it.lastUpdateTimestamp = null
                it.lastUpdateTimestampId = null
                it.editableRelatedNotifications = null
                it.editableRelatedCommands = null
                if (persistImmediately) {
                    DataBase.accessPointParameterValueDao.insertOrUpdate(it)
                }
            }
        }
        // A value or checksum without a timestamp cannot be ordered against the stored row, so it
        // is skipped and null is returned.
        timestamp ?: return null
        // Uses the caller's row when one is given, which saves one query per parameter in batch
        // updates. Otherwise the row is read synchronously here.
        val lastParameterValue = lastParameterValue ?: DataBase.accessPointParameterValueDao.getByAccessPointAndIdx(scAccessPointId, parameterIdx)
        val noLastTimestamp = lastParameterValue?.lastUpdateTimestamp == null || lastParameterValue.lastUpdateTimestampId == null
        // The id comparison is strict, so an identical millis and id counts as not newer, unlike
        // in updateIfNewer. Example: with (2000, 3) stored, an incoming (2000, 3) goes on to the
        // editable-related check, while (2000, 4) or (2001, 0) is written.
        val updateNeeded = noLastTimestamp ||
            lastParameterValue!!.lastUpdateTimestamp!! < timestamp.millis ||
            lastParameterValue.lastUpdateTimestamp == timestamp.millis && lastParameterValue.lastUpdateTimestampId!! < timestamp.id
        if (updateNeeded) {
            return getUpdatedParameter(
                scAccessPointId,
                parameterIdx,
                timestamp,
                value,
                scEditableValue,
                checksum,
                editableRelatedNotifications,
                editableRelatedCommands,
                persistImmediately,
            )
        } else if (updateEditableRelatedFlags && (lastParameterValue?.editableRelatedCommands != editableRelatedCommands?.toString() ||
            lastParameterValue?.editableRelatedNotifications != editableRelatedNotifications?.toString())
        ) {
            // This runs even when the incoming value is not newer, if the editable-related fields
            // differ from the stored ones. They are compared as strings because that is how they
            // are stored. Both comparisons are made only when updateEditableRelatedFlags
            // is set. The rewritten row takes the incoming timestamp and values, even though they are
            // not newer than the stored ones.
            return getUpdatedParameter(
                scAccessPointId,
                parameterIdx,
                timestamp,
                value,
                scEditableValue,
                checksum,
                editableRelatedNotifications,
                editableRelatedCommands,
                persistImmediately,
            )
        }
        return null
    }

    /**
     * Builds a full replacement row. Every field is overwritten, so a null argument clears the
     * stored field. For example, BLE callers pass scEditableValue as null, so a newer BLE value
     * clears the stored editable text.
     */
    private fun getUpdatedParameter(
        scAccessPointId: String,
        parameterIdx: Int,
        timestamp: Timestamp,
        value: Long?,
        scEditableValue: String?,
        checksum: Int?,
        editableRelatedNotifications: Int?,
        editableRelatedCommands: Int?,
        persistImmediately: Boolean = true,
    ) = DBAccessPointParameterValue(scAccessPointId, parameterIdx).also {
        it.value = value
        it.scEditableValue = scEditableValue
        it.checksum = checksum
        it.lastUpdateTimestamp = timestamp.millis
        it.lastUpdateTimestampId = timestamp.id
        // Stored as strings, which is why updateParameterIfNewer compares these fields through
        // toString.
        it.editableRelatedNotifications = editableRelatedNotifications?.toString()
        it.editableRelatedCommands = editableRelatedCommands?.toString()
        if (persistImmediately) {
            DataBase.accessPointParameterValueDao.insertOrUpdate(it)
        }
    }

    /**
     * Combines the cached copy of the access point with the in-memory status timestamp. Category
     * and modfun are taken from the argument, and the counters, status, inputs, outputs and online
     * fields from the cached copy.
     */
    fun last(accessPoint: AccessPoint): AccessPointStatus {
        val lastStatus = getFromCache(accessPoint)
        // Null when no STATUS update has been accepted for this access point since the process
        // started.
        val timestamps = synchronized(timestamps) { timestamps[accessPoint.scId]?.lastStatusUpdate }
        return AccessPointStatus(
            accessPoint.category,
            accessPoint.modfun,
            lastStatus.cyclesNumber,
            lastStatus.totalCyclesNumber,
            lastStatus.logicalStatus,
            lastStatus.scLogicalStatusEditableValue,
            lastStatus.inputs,
            lastStatus.outputs,
            timestamps,
            lastStatus.isOnline,
            lastStatus.lastConnectionOn,
        )
    }

    /**
     * NON_SMART takes priority over the online flag, and both are read from the cached copy rather
     * than from the argument.
     */
    fun realTimeStatus(accessPoint: AccessPoint): AccessPoint.RealTimeStatus {
        val lastStatus = getFromCache(accessPoint)
        return if (!lastStatus.isSmart) {
            AccessPoint.RealTimeStatus.NON_SMART
        } else if (lastStatus.isOnline) {
            AccessPoint.RealTimeStatus.ONLINE
        } else {
            AccessPoint.RealTimeStatus.OFFLINE
        }
    }

    /**
     * Null IDs are dropped because the listener method takes a non-null ID.
     */
    fun notifyMonitoringConfigurationMissing(accessPointId: String?) {
        if (accessPointId == null)
            return

        monitoringV2Listener?.onMonitoringConfigurationMissing(accessPointId)
    }

    /**
     * Synchronizing on the object serializes all cache writes with each other. Database errors are
     * only logged, so callers carry on with their in-memory copy even when the write fails.
     */
    fun cache(accessPoint: AccessPoint) {
        synchronized(this) {
            try {
                DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Falls back to the argument itself when it has no scId or no cached row, so the result is
     * never null. In that case, mutating the result also mutates the caller's object.
     */
    fun getFromCache(accessPoint: AccessPoint): AccessPoint {
        return accessPoint.scId?.let { getFromCache(it) } ?: accessPoint
    }

    /**
     * Each call maps the stored row to a new AccessPoint, so two calls return separate objects,
     * and changes to one are not seen until cache stores them.
     */
    fun getFromCache(scAccessPointId: String): AccessPoint? {
        return DataBase.accessPointDao.getByScId(scAccessPointId)?.toAccessPoint()
    }

    /**
     * Fetches the full details from the cloud, caches them and passes the new object to
     * completion. On failure, completion receives the original argument instead.
     */
    fun update(accessPoint: AccessPoint, completion: ((AccessPoint) -> Unit)? = null) {
        handleCall(
            accessPointService.getAccessPoint(accessPoint.scId!!),
            { response ->
                val accessPoint = response.item.toAccessPointDetails()
                // The local accessPoint shadows the parameter, so the cached value and the value
                // passed to completion are the fetched details.
                cache(accessPoint)
                completion?.invoke(accessPoint)
            },
            {
                completion?.invoke(accessPoint)
            },
        )
    }

    /**
     * Refreshes the stored whitelist entry for this mobile. completion receives an error flag, the
     * users and the failure cause. With onlyUuidm, only the key data is fetched and merged into
     * the access point's existing user, or into a user built from local settings. Otherwise the
     * full user record is fetched.
     */
    fun updateWhitelist(
        accessPoint: AccessPoint,
        onlyUuidm: Boolean = true,
        completion: ((error: Boolean, List<WhitelistedUser>, Throwable?) -> Unit)? = null,
    ) {
        val scId = accessPoint.scId

        if (scId == null) {
            // Without a scId there is nothing to query. This is reported as an error with a new
            // Throwable and whatever user the access point already holds.
            completion?.invoke(true, listOfNotNull(accessPoint.myWhitelistedUser), Throwable())
            return
        }

        if (onlyUuidm)
            handleCall(
                accessPointService.getMyUuidmAndPublicKey(scId, SCSecKeysManager.getMobileId(), null, false),
                { uuidmRes ->
                    val uuidmAndPublicKeys = uuidmRes.items.map { it.toWhitelistedUuidmAndPublicKey() }
                    // The existing user has its keys replaced in place. Otherwise a user is built
                    // from the locally stored profile and role.
                    val user = (
                        accessPoint.myWhitelistedUser?.also { user -> user.uuidmAndPublicKeys = uuidmAndPublicKeys }
                            ?: createWhitelistedUser(accessPoint, uuidmAndPublicKeys)
                        ).let { user ->
                        DataBase.whitelistedUserDAO.deleteAllByScAccessPointId(accessPoint.scId) {
                            listOfNotNull(user).also { users ->
                                DataBase.whitelistedUserDAO.insertOrUpdateAsync(users.map { it.toDBWhitelistedUser() })
                                completion?.invoke(false, users, null)
                            }
                        }
                    }
                },
                {
                    // On failure the stored rows are left untouched, and the user already on the
                    // access point, if any, is returned with the cause.
                    completion?.invoke(true, listOfNotNull(accessPoint.myWhitelistedUser), it)
                },
            )
        else
            handleCall(
                accessPointService.getMyWhitelistedUserAndUuidm(scId, SCSecKeysManager.getMobileId(), null, false),
                { wlRes ->
                    DataBase.whitelistedUserDAO.deleteAllByScAccessPointId(accessPoint.scId) {
                        // When the response holds no user for this mobile, the list is empty, so
                        // the delete leaves no rows for this access point.
                        listOfNotNull(
                            wlRes.item.myUser?.toMyWhitelistedUser(),
                        ).also { users ->
                            DataBase.whitelistedUserDAO.insertOrUpdateAsync(users.map { it.toDBWhitelistedUser() })
                            completion?.invoke(false, users, null)
                        }
                    }
                },
                {
                    completion?.invoke(true, listOfNotNull(accessPoint.myWhitelistedUser), it)
                },
            )
    }

    /**
     * Copies the access point's current keys onto the given user, which mutates it, before saving.
     * A user edited elsewhere therefore keeps its keys, or gets an empty list when the access
     * point has none.
     */
    fun updateWhitelistedUser(
        accessPoint: AccessPoint,
        whitelistedUser: WhitelistedUser,
        completion: (() -> Unit)? = null,
    ) {
        whitelistedUser.apply { uuidmAndPublicKeys = accessPoint.myWhitelistedUser?.uuidmAndPublicKeys ?: emptyList() }
            .toDBWhitelistedUser()
            .also {
                DataBase.whitelistedUserDAO.insertOrUpdate(it, completion)
            }
    }

    /**
     * Assembles a whitelist entry from the mobile ID, the stored user profile and its current
     * role. Fields that are not known locally are passed as null or false.
     */
    private fun createWhitelistedUser(accessPoint: AccessPoint, whitelistUuidms: List<WhitelistUuidmAndPublicKey>): WhitelistedUser {
        val mobileId = SCSecKeysManager.getMobileId()
        val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
        val user = settings.user
        val currentRole = settings.user?.getCurrentRole()
        // Null when no user or current role is stored.
        val organization = currentRole?.let {
            Organization(
                it.organizationId,
                it.organizationName,
            )
        }
        val firstName = user?.firstName
        val lastName = user?.lastName
        val email = user?.email

        // Permissions are copied from the access point, defaulting to an empty collection.
        val permissions = accessPoint.permissions.orEmpty()
        val roleId = user?.getCurrentRole()

        // The service flag, system type and service are all taken from the first key entry only.
        // With an empty key list, the flag is false and both values are null.
        return WhitelistedUser(
            mobileId,
            accessPoint.scId!!,
            user?.scId,
            null,
            firstName,
            lastName,
            email,
            organization,
            permissions,
            listOfNotNull(roleId?.role?.toDTO()).toMutableList(),
            whitelistUuidms,
            null,
            whitelistUuidms.firstOrNull()?.scService != null,
            whitelistUuidms.firstOrNull()?.systemType,
            whitelistUuidms.firstOrNull()?.scService,
            null,
            null,
            false,
        )
    }

    /**
     * Fetches parameter definitions and their current values from the cloud, stores both, and then
     * answers from the cache, so completion sees the merged stored state. If the request fails,
     * the cached parameters are returned with error true.
     */
    fun updateParameters(accessPoint: AccessPoint, cleanIfNeeded: Boolean = false, completion: (error: Boolean, List<AccessPointParameter>) -> Unit) {
        handleCall(
            accessPointService.getAccessPointParameters(accessPoint.scId!!, 1, 0),
            { response ->
                fun task() {
                    val parameters = response.page.items.map { it.toAccessPointParameter(accessPoint) }
                    // Definitions are written first, and the value step starts only in their
                    // completion, so the final cache read finds both.
                    DataBase.accessPointParameterDao.insertOrUpdateAsync(parameters.map { it.toDBAccessPointParameter() }, completion = {
                        val lastValuesToInsert = mutableListOf<DBAccessPointParameterValue>()
                        DataBase.accessPointParameterValueDao.getAllByScAccessPointIdAsync(accessPoint.scId!!) { lastValues ->
                            response.page.items.forEach { itemReceived ->
                                val lastValue = lastValues?.firstOrNull { it.idx == itemReceived.idx }
                                // An item without a cloud timestamp yields null here. It is then
                                // skipped, unless its value and checksum are also null, in which
                                // case a cleared row is collected.
                                val timestamp = Timestamp.fromCloud(itemReceived.lastUpdateTimestamp, itemReceived.lastUpdateTimestampId)
                                // Passing true lets a change in the editable-related notifications
                                // or commands rewrite a row that is not newer. persistImmediately
                                // is false, so rows are only collected here and written together
                                // below.
                                updateParameterIfNewer(
                                    accessPoint.scId!!,
                                    itemReceived.idx,
                                    timestamp,
                                    itemReceived.value,
                                    itemReceived.scEditableValue,
                                    itemReceived.checksum,
                                    itemReceived.editableRelatedNotifications,
                                    itemReceived.editableRelatedCommands,
                                    true,
                                    lastParameterValue = lastValue,
                                    false,
                                )?.also { lastValuesToInsert.add(it) }
                            }

                            // completion is reached only after the batch insert and a fresh cache
                            // read, so the returned parameters include the values just stored.
                            DataBase.accessPointParameterValueDao.insertOrUpdateAsync(lastValuesToInsert, completion = {
                                loadParametersFromCache(accessPoint) { parameters ->
                                    completion.invoke(false, parameters)
                                }
                            })
                        }
                    })
                }

                // With cleanIfNeeded, every stored definition for this board type, firmware and
                // configuration is removed before writing, so definitions the cloud no longer
                // sends do not remain.
                if (cleanIfNeeded) {
                    DataBase.accessPointParameterDao.deleteAllByBoardTypeFirmware(accessPoint.boardType, accessPoint.firmware, accessPoint.configuration) {
                        task()
                    }
                } else {
                    task()
                }
            },
            { error ->
                loadParametersFromCache(accessPoint) { parameters ->
                    completion.invoke(true, parameters)
                }
            },
        )
    }

    /**
     * Fetches the commands for this access point by its ID. Storage and the error path match
     * updateCommandsForParameters.
     */
    fun updateCommands(accessPoint: AccessPoint, cleanIfNeeded: Boolean = false, completion: (error: Boolean, List<AccessPointCommand>) -> Unit) {
        handleCall(
            accessPointService.getAccessPointCommands(accessPoint.scId!!, null, 1, 0),
            { response ->
                onCommandsResponse(accessPoint, cleanIfNeeded, response.page.items.toList(), completion)
            },
            { error ->
                loadCommandsFromCache(accessPoint) { commands ->
                    completion.invoke(true, commands)
                }
            },
        )
    }

    /**
     * Fetches commands by board type and firmware instead of by access point ID. If either is
     * missing, completion gets an empty list with error false and no request is made.
     */
    fun updateCommandsForParameters(accessPoint: AccessPoint, cleanIfNeeded: Boolean = false, completion: (error: Boolean, List<AccessPointCommand>) -> Unit) {
        val boardType = accessPoint.boardType
        if (boardType == null) {
            completion(false, emptyList())
            return
        }
        val firmware = accessPoint.firmware
        if (firmware == null) {
            completion(false, emptyList())
            return
        }
        handleCall(
            accessPointService.getAccessPointCommands(boardType, firmware),
            { response ->
                onCommandsResponse(accessPoint, cleanIfNeeded, response.items.toList(), completion)
            },
            { error ->
                loadCommandsFromCache(accessPoint) { commands ->
                    completion.invoke(true, commands)
                }
            },
        )
    }

    /**
     * completion receives the mapped commands right away, before anything is written, so it does
     * not wait for the database.
     */
    private fun onCommandsResponse(
        accessPoint: AccessPoint, cleanIfNeeded: Boolean = false,
        items: List<AccessPointCommandDTO>,
        completion: (error: Boolean, List<AccessPointCommand>) -> Unit
    ) {
        val commands = items.map { it.toAccessPointCommand(accessPoint) }
        completion.invoke(false, commands)

        // Compares the received scIds with the stored ones for this board type, firmware and
        // configuration, and deletes the stored ones when the sets differ in either direction.
        // Example: stored {a, b} and received {a, c} fail containsAll both ways, so a and b are
        // deleted. The lookup here is synchronous.
        if (cleanIfNeeded) {
            val scIdsReceived = commands.map { it.scId }

            val scIdsExisting = DataBase.accessPointCommandDao.getAllByBoardTypeFirmware(accessPoint.boardType, accessPoint.firmware, accessPoint.configuration)?.mapNotNull { it.scId }.orEmpty()
            if (scIdsExisting.containsAll(scIdsReceived).not() || scIdsReceived.containsAll(scIdsExisting).not()
            ) {
                DataBase.accessPointCommandDao.deleteByScIds(scIdsExisting)
            }
        }

        // The insert's completion is empty, so a failed write is not reported to the caller, who
        // has already received the commands.
        fun task() {
            DataBase.accessPointCommandDao.insertOrUpdateAsync(commands.map { it.toDBAccessPointCommand() }, completion = {
            })
        }

        // With cleanIfNeeded, all commands for the board type, firmware and configuration are also
        // deleted, and the insert then runs in the delete callback. This happens regardless of the
        // scId comparison above.
        if (cleanIfNeeded) {
            DataBase.accessPointCommandDao.deleteAllByBoardTypeFirmware(accessPoint.boardType, accessPoint.firmware, accessPoint.configuration) {
                task()
            }
        } else {
            task()
        }
    }

    /**
     * Reads the stored values for this access point, then the definitions for its board type and
     * firmware, and joins them by idx. A definition without a stored value is mapped with null.
     * Null query results become empty lists.
     */
    fun loadParametersFromCache(accessPoint: AccessPoint, completion: (parameters: List<AccessPointParameter>) -> Unit) {
        DataBase.accessPointParameterValueDao.getAllByScAccessPointIdAsync(scAccessPointId = accessPoint.scId!!) { lastParameterValues ->
            val lastParameterValues = lastParameterValues?.toList().orEmpty()
            DataBase.accessPointParameterDao.getAllByBoardTypeFirmware(boardType = accessPoint.boardType, firmware = accessPoint.firmware) { parameters ->
                val parameters = parameters?.toList()?.map { parameter ->
                    parameter.toAccessPointParameter(lastParameterValues.firstOrNull { it.idx == parameter.idx })
                }.orEmpty()
                completion.invoke(parameters)
            }
        }
    }

    /**
     * Commands are matched by board type and firmware only. A null result becomes an empty list.
     */
    private fun loadCommandsFromCache(accessPoint: AccessPoint, completion: (commands: List<AccessPointCommand>) -> Unit) {
        DataBase.accessPointCommandDao.getAllByBoardTypeFirmware(boardType = accessPoint.boardType, firmware = accessPoint.firmware) { commands ->
            val commands = commands?.toList()?.map { it.toAccessPointCommand() }.orEmpty()
            completion.invoke(commands)
        }
    }

    /**
     * Parameters are loaded first and commands in their callback, so completion is called once
     * with both lists.
     */
    fun loadParametersAndCommandsFromCache(accessPoint: AccessPoint, completion: (parameters: List<AccessPointParameter>, commands: List<AccessPointCommand>) -> Unit) {
        loadParametersFromCache(accessPoint) { parameters ->
            loadCommandsFromCache(accessPoint) { commands ->
                completion.invoke(parameters, commands)
            }
        }
    }

    /**
     * Applies the online flag and the last connection time from the DTO with no timestamp check,
     * so a late reply can overwrite newer state. A null online value counts as offline.
     */
    fun onAccessPointOnlineStatusUpdate(accessPoint: AccessPoint, status: AccessPointOnlineStatusDTO) {
        val accessPoint = getFromCache(accessPoint)
        accessPoint.isOnline = status.online == true
        accessPoint.lastConnectionOn = status.lastConnectionOn?.toDateTime()
        cache(accessPoint)

        mainListener?.onAccessPointStatusUpdated(accessPoint)
        synchronized(listeners) {
            listeners.forEach { it.onAccessPointStatusUpdated(accessPoint) }
        }
    }

    /**
     * Handles a BLE status reply. Real-time and plain status replies are tracked under separate
     * timestamp types, so an accepted real-time reply does not block a later plain status reply.
     * It returns early when fromBle gives null, that is, when the message lacks a timestamp or id
     * or the device has no time zone.
     */
    fun onAccessPointStatusUpdate(accessPoint: AccessPoint, payload: GetStatusResponsePayload, message: ResponseMessage) {
        // Works on the cached copy, so fields the payload does not carry keep their stored values.
        val accessPoint = getFromCache(accessPoint)
        val timestamp = Timestamp.fromBle(message.timestampInSeconds, message.timestampInSecondsId, accessPoint) ?: return
        updateIfNewer(accessPoint, timestamp, if (payload is GetRealTimeStatusResponsePayload) TimestampType.REAL_TIME_STATUS else TimestampType.STATUS) {
            accessPoint.totalCyclesNumber = payload.totalCyclesCount
            accessPoint.cyclesNumber = payload.relativeCyclesCount
            accessPoint.logicalStatus = payload.logicalStatus
            accessPoint.modfun = payload.modfun
            // Online here means the device reports its own MQTT connection.
            accessPoint.isOnline = payload.hasMqttConnection()
            val maintenanceStatus = if (payload.isInMaintenance) {
                AccessPointDTO.MaintenanceStatus.MAINTENANCE
            } else {
                AccessPointDTO.MaintenanceStatus.WORKING
            }
            accessPoint.updateMaintenanceFieldsFromEvent(payload.maintenanceUuidm, maintenanceStatus)
            accessPoint.currentPeople = payload.currentPeople
            accessPoint.maxPeople = payload.maxPeople
            // Entries are overwritten by position. Positions beyond the payload's length keep
            // their earlier values.
            payload.outputs.forEachIndexed { i, out ->
                accessPoint.outputs[i] = out
            }
            payload.inputs.forEachIndexed { i, input ->
                accessPoint.inputs[i] = input
            }
            // lastRtxReceived is updated only when radio info already exists. With none, radioInfo
            // stays null.
            accessPoint.radioInfo = accessPoint.radioInfo?.copy(lastRtxReceived = payload.radioIdx)
            cache(accessPoint)

            // Sends the BLE-read values to the cloud. Both success and failure are ignored, and
            // the local cache is already written by then.
            val body = UpdateAccessPointForBLERequest(
                payload.radioIdx,
                payload.modfun,
                payload.logicalStatus,
                payload.totalCyclesCount,
                payload.relativeCyclesCount,
                maintenanceStatus,
                null,
            )
            handleCall(
                accessPointService.updateAccessPointForBleFields(accessPoint.scId!!, body),
                {},
                {},
            )

            mainListener?.onAccessPointStatusUpdated(accessPoint)
            synchronized(listeners) {
                listeners.forEach { it.onAccessPointStatusUpdated(accessPoint) }
            }

            // A MonitorSample is produced only for real-time replies, never for plain status
            // replies.
            if (payload is GetRealTimeStatusResponsePayload) {
                onRealTimeStatusUpdated?.invoke(accessPoint, payload.toMonitorSample())
            }
        }
    }

    /**
     * Handles a BLE monitoring push. Counters, logical status and modfun are updated under
     * REAL_TIME_STATUS, which this shares with BLE real-time replies and cloud monitoring pushes,
     * and the raw payload then goes to monitoringV2Listener. Unlike status replies, nothing is
     * sent to the cloud.
     */
    fun onAccessPointMonitoringPush(accessPoint: AccessPoint, payload: PushMonitoringResponsePayload, message: ResponseMessage) {
        val accessPoint = getFromCache(accessPoint)
        val timestamp = Timestamp.fromBle(message.timestampInSeconds, message.timestampInSecondsId, accessPoint) ?: return
        updateIfNewer(accessPoint, timestamp, TimestampType.REAL_TIME_STATUS) {
            accessPoint.totalCyclesNumber = payload.totalCyclesCount
            accessPoint.cyclesNumber = payload.relativeCyclesCount
            accessPoint.logicalStatus = payload.logicalStatus
            accessPoint.modfun = payload.modfun
            cache(accessPoint)

            mainListener?.onAccessPointStatusUpdated(accessPoint)
            synchronized(listeners) {
                listeners.forEach { it.onAccessPointStatusUpdated(accessPoint) }
            }

            monitoringV2Listener?.onMonitoringPushedBLE(accessPoint, payload)
        }
    }

    /**
     * With a null timestamp, the value is stored only as a cleared row when value and checksum are
     * both null, and is skipped otherwise. mainListener is told in every case, with pushMode true.
     */
    fun onAccessPointParameterUpdate(accessPoint: AccessPoint, payload: GetParameterResponsePayload, message: ResponseMessage) {
        val timestamp = Timestamp.fromBle(message.timestampInSeconds, message.timestampInSecondsId, accessPoint)
        updateParameterIfNewer(accessPoint.scId!!, payload.parameterIdx, timestamp, payload.value, null, payload.checksum)
        // Re-read after the write so the listener receives the cached state rather than the
        // caller's object.
        val accessPoint = getFromCache(accessPoint)
        mainListener?.onParameterChanged(accessPoint, payload.parameterIdx, payload.result, true)
    }

    /**
     * All parameters share the message timestamp, but each is compared with its own stored row and
     * written separately. mainListener then gets one call per parameter, all with the payload's
     * single result.
     */
    fun onAccessPointParametersUpdate(accessPoint: AccessPoint, payload: GetAllParametersResponsePayload, message: ResponseMessage) {
        val timestamp = Timestamp.fromBle(message.timestampInSeconds, message.timestampInSecondsId, accessPoint)
        payload.parameters.values.forEach { parameter ->
            updateParameterIfNewer(accessPoint.scId!!, parameter.idx, timestamp, parameter.value, null, parameter.checksum)
        }
        val accessPoint = getFromCache(accessPoint)
        payload.parameters.values.forEach { parameter ->
            mainListener?.onParameterChanged(accessPoint, parameter.idx, payload.result, true)
        }
    }

    /**
     * Acts only when the reply includes a configuration. Radio presence is handled first. When the
     * configuration differs, it is stored, typeDescription is cleared, and full details are
     * fetched from the cloud before mainListener is told.
     */
    fun onAccessPointConfigurationChanged(accessPoint: AccessPoint, payload: GetAccessPointInfoResponsePayload, message: ResponseMessage) {
        payload.accessPointInfo?.configuration?.also { config ->
            val accessPoint = getFromCache(accessPoint)
            updateRadioPresence(accessPoint, payload.isRadioPresent)
            if (config != accessPoint.configuration) {
                accessPoint.configuration = config
                accessPoint.typeDescription = null
                cache(accessPoint)
                update(accessPoint) { accessPoint ->
                    mainListener?.onConfigurationChanged(accessPoint, config)
                }
            }
        }
    }

    /**
     * Updates the cached radio presence and reports it to the cloud when it changed.
     */
    fun updateRadioPresence(accessPoint: AccessPoint, hasRadio: Boolean) {
        val accessPoint = getFromCache(accessPoint)
        // True only when the flag flips. Example: stored false or no radio info with hasRadio true
        // gives true, and stored true with hasRadio true gives false.
        val notifyListener = if (hasRadio) {
            !(accessPoint.radioInfo?.hasRadio ?: false)
        } else {
            accessPoint.radioInfo?.hasRadio ?: false
        }
        // With no radio info yet, a new record is built with the given flag, type NONE and empty
        // site codes.
        accessPoint.radioInfo = accessPoint.radioInfo?.copy(hasRadio = hasRadio)
            ?: AccessPoint.RadioInfo(hasRadio, null, null, RadioType.NONE, null, null, emptyList())
        if (notifyListener) {
            // The new state is cached only after the cloud accepts it. On failure the listener is
            // still told, but the stored copy keeps the old state.
            handleCall(
                accessPointService.updateAccessPointRadioPresence(accessPoint.scId!!, hasRadio),
                {
                    cache(accessPoint)
                    mainListener?.onAccessPointRadioChanged(accessPoint)
                },
                {
                    mainListener?.onAccessPointRadioChanged(accessPoint)
                },
            )
        }
    }

    /**
     * Asks the cloud to evaluate the blocked flag when the device reports a firmware, board or
     * configuration that differs from the access point's. It returns early when any of the three
     * is missing or all three match. The result is ignored, and the local access point is not
     * changed here.
     */
    fun updateAccessPointFirmwareVersion(accessPoint: AccessPoint, payload: GetAccessPointInfoResponsePayload) {
        val accessPointInfo = payload.accessPointInfo ?: return
        val firmware = accessPointInfo.firmware ?: return
        val board = accessPointInfo.board ?: return
        val configuration = accessPointInfo.configuration ?: return
        if (firmware == accessPoint.firmware && board == accessPoint.boardType && configuration == accessPoint.configuration) return

        val request = EvalBlockedFlagForFirmwareRequest(
            device = null,
            accessPoint = EvalBlockedFlagForFirmwareRequest.AccessPointData(
                id = accessPoint.scId!!,
                firmwareVersion = firmware,
                boardType = board,
                configuration = configuration,
            ),
        )
        handleCall(
            accessPointService.evalBlockedFlagForFirmware(request),
            {},
            {},
        )
    }

    /**
     * Does the same for a device. No request is made when the device, its scId or the firmware is
     * missing, or when the firmware and the type are both unchanged.
     */
    fun updateDeviceFirmwareVersion(device: Device?, payload: GetDeviceInfoResponsePayload) {
        val deviceInfo = payload.deviceInfo ?: return
        val firmware = deviceInfo.firmware ?: return
        device ?: return
        val scId = device.scId ?: return

        val type = deviceInfo.type.toDeviceType()

        if (firmware == device.firmware && device.type == type) return

        // The request carries the type's string value rather than the type object.
        val typeString = type.toDeviceType()?.value ?: ""

        val request = EvalBlockedFlagForFirmwareRequest(
            device = EvalBlockedFlagForFirmwareRequest.DeviceData(
                id = scId,
                firmwareVersion = firmware,
                deviceType = typeString,
            ),
            accessPoint = null,
        )
        handleCall(
            accessPointService.evalBlockedFlagForFirmware(request),
            {},
            {},
        )
    }

    /**
     * Handles a BLE radio info reply under the RADIO type. The radio info is replaced as a whole:
     * status ACTIVE, lastRtxReceived reset to null, and up to four site codes with nulls dropped.
     */
    fun onAccessPointRadioInfo(accessPoint: AccessPoint, payload: GetRadioInfoResponsePayload, message: ResponseMessage) {
        val lastAccessPointUpdate = getFromCache(accessPoint)
        // The timestamp and the updateIfNewer key use the argument, while the changes go to the
        // cached copy. Both share the same scId.
        val timestamp = Timestamp.fromBle(message.timestampInSeconds, message.timestampInSecondsId, accessPoint) ?: return
        val siteCodes = listOfNotNull(
            payload.siteCode1,
            payload.siteCode2,
            payload.siteCode3,
            payload.siteCode4,
        )
        updateIfNewer(accessPoint, timestamp, TimestampType.RADIO) {
            lastAccessPointUpdate.radioInfo = AccessPoint.RadioInfo(
                hasRadio = true,
                dataStatus = AccessPoint.DataStatus.ACTIVE,
                lastRtxReceived = null,
                radioType = RadioType.getRadioType(payload.radioType),
                maxRtx = payload.radioMax,
                maxIdxOnAp = payload.rtxNum,
                sitecodes = siteCodes,
            )
            cache(lastAccessPointUpdate)

            // Missing numeric fields are sent to the cloud as 0, while the local record keeps them
            // null. mainListener is told whether the call succeeds or fails.
            handleCall(
                accessPointService.updateAccessPointRadioInfo(
                    automationId = accessPoint.scId!!,
                    request = RadioInfoRequest(
                        status = "ACTIVE",
                        type = payload.radioType ?: 0,
                        max = payload.radioMax ?: 0,
                        num = payload.rtxNum ?: 0,
                        sitecode = siteCodes,
                    ),
                ),
                {
                    mainListener?.onAccessPointRadioChanged(lastAccessPointUpdate)
                },
                {
                    mainListener?.onAccessPointRadioChanged(lastAccessPointUpdate)
                },
            )
        }
    }

    /**
     * Refreshes the whitelist, using a bare AccessPoint built from the ID when none is cached,
     * then reloads home and, after that, the left menu.
     */
    override fun onAddedToWhiteList(accessPointId: String) {
        super.onAddedToWhiteList(accessPointId)

        val accessPoint = getFromCache(accessPointId)

        updateWhitelist(accessPoint ?: AccessPoint(accessPointId))

        SplashScreenActivityLayout.loadHomeForNewAccessPoint {
            reloadLeftMenu()
        }
    }

    /**
     * Refreshes only when the access point is cached. The refresh deletes the stored rows and
     * writes whatever the cloud returns.
     */
    override fun onRemovedFromWhiteList(accessPointId: String) {
        super.onRemovedFromWhiteList(accessPointId)

        val accessPoint = getFromCache(accessPointId) ?: return

        updateWhitelist(accessPoint)
    }

    /**
     * Handles a cloud status event. It shares the STATUS type with BLE plain status replies, so
     * the newest update wins across both channels. The event is dropped when the access point is
     * not cached or the event has no timestamp.
     */
    override fun onAccessPointStatusChanged(data: AccessPointStatusChangedData) {
        super.onAccessPointStatusChanged(data)

        val accessPoint = getFromCache(data.accessPointId) ?: return
        val timestamp = Timestamp.fromCloud(data.timestamp, data.timestampId) ?: return
        updateIfNewer(accessPoint, timestamp, TimestampType.STATUS) {
            accessPoint.totalCyclesNumber = data.totalCyclesNumber
            accessPoint.cyclesNumber = data.cyclesNumber

            accessPoint.logicalStatus = data.logicalStatus
            accessPoint.modfun = data.modfun
            accessPoint.isOnline = data.online
            accessPoint.lastConnectionOn = data.lastConnectionOn?.toDateTime()

            // Maintenance fields from the cloud are applied only while no BLE connection is active
            // for this access point. While one is active, BLE status replies set them.
            if (!NegotiatorsPool.getItem(accessPoint).isConnected) {
                accessPoint.updateMaintenanceFieldsFromEvent(data.maintenanceUuidm, data.maintenanceStatus)
            }
            accessPoint.currentPeople = data.currentPeople
            accessPoint.maxPeople = data.maxPeople
            // This event carries only the first two outputs. Inputs and any further outputs keep
            // their values.
            accessPoint.outputs[0] = data.out1
            accessPoint.outputs[1] = data.out2
            accessPoint.radioInfo = accessPoint.radioInfo?.copy(lastRtxReceived = data.radioidx)
            cache(accessPoint)

            mainListener?.onAccessPointStatusUpdated(accessPoint)
            synchronized(listeners) {
                listeners.forEach { it.onAccessPointStatusUpdated(accessPoint) }
            }

            // A MonitorSample is produced only when advanced equals 1.
            if (data.advanced == 1) {
                onRealTimeStatusUpdated?.invoke(accessPoint, data.toMonitorSample())
            }
        }
    }

    /**
     * Handles a cloud monitoring push. It uses REAL_TIME_STATUS, so it is ordered against BLE
     * pushes and real-time replies, and passes the raw data to monitoringV2Listener.
     */
    override fun onMonitoringDataPushed(data: AccessPointPushMonitoringData) {
        super.onMonitoringDataPushed(data)

        val accessPoint = getFromCache(data.accessPointId) ?: return
        val timestamp = Timestamp.fromCloud(data.timestamp, data.timestampId) ?: return
        updateIfNewer(accessPoint, timestamp, TimestampType.REAL_TIME_STATUS) {
            accessPoint.totalCyclesNumber = data.totalCyclesNumber
            accessPoint.cyclesNumber = data.cyclesNumber
            accessPoint.logicalStatus = data.state
            accessPoint.modfun = data.modfun
            cache(accessPoint)

            mainListener?.onAccessPointStatusUpdated(accessPoint)
            synchronized(listeners) {
                listeners.forEach { it.onAccessPointStatusUpdated(accessPoint) }
            }

            monitoringV2Listener?.onMonitoringPushedMQTT(accessPoint, data)
        }
    }

    override fun onAccessPointMonitoringV2ConfigurationMissing(data: AccessPointCommandResultData) {
        super.onAccessPointMonitoringV2ConfigurationMissing(data)

        notifyMonitoringConfigurationMissing(data.accessPointId)
    }

    /**
     * Changes only the online flag, but it is recorded under STATUS. Accepting it advances the
     * status timestamp, so a full status event with an older timestamp that arrives later is
     * dropped.
     */
    override fun onAccessPointConnectivityChanged(data: AccessPointStatusChangedData) {
        super.onAccessPointConnectivityChanged(data)

        val accessPoint = getFromCache(data.accessPointId) ?: return
        val timestamp = Timestamp.fromCloud(data.timestamp, data.timestampId) ?: return
        updateIfNewer(accessPoint, timestamp, TimestampType.STATUS) {
            accessPoint.isOnline = data.online

            cache(accessPoint)

            mainListener?.onAccessPointStatusUpdated(accessPoint)
            synchronized(listeners) {
                listeners.forEach { it.onAccessPointStatusUpdated(accessPoint) }
            }
        }
    }

    /**
     * Ignored while a BLE connection is active, so in that case the BLE replies alone update
     * parameter values. Otherwise the value goes through timestamp ordering, and mainListener is
     * told with ACK even when the value was skipped.
     */
    override fun onAccessPointParameterChanged(data: AccessPointParameterChangedData) {
        super.onAccessPointParameterChanged(data)

        val accessPoint = getFromCache(data.accessPointId) ?: return
        if (NegotiatorsPool.getItem(accessPoint).isConnected) return
        val timestamp = Timestamp.fromCloud(data.timestamp, data.timestampId)
        updateParameterIfNewer(data.accessPointId, data.parameterIdx, timestamp, data.newValue, data.scEditableValue, data.checksum)
        mainListener?.onParameterChanged(accessPoint, data.parameterIdx, ResponsePayload.Result.ACK, true)
    }

    override fun onAccessPointWrongPassword(data: AccessPointCommandResultData) {
        super.onAccessPointWrongPassword(data)

        // Acts only when the event concerns this user's uuidm. The stored password for the access
        // point is then replaced with null before mainListener is told.
        val accessPoint = getFromCache(data.accessPointId) ?: return
        if (data.uuidm != accessPoint.myUuidm) return
        DataBase.accessPointPasswordDAO.insertOrUpdate(DBAccessPointPassword(data.accessPointId, null))
        mainListener?.onWrongPasswordSetup(data.accessPointId)
    }

    override fun onAccessPointWrongChecksum(accessPointId: String, commandCode: MqttMessageRequest.Command?, idx: Int?) {
        super.onAccessPointWrongChecksum(accessPointId, commandCode, idx)

        // Only SET_COMMAND checksum failures are reported. All other command codes are ignored.
        if (commandCode != MqttMessageRequest.Command.SET_COMMAND) return

        mainListener?.onWrongChecksumForCommand(accessPointId)
    }

    override fun onAccessPointCommandResult(resultData: AccessPointCommandResultData) {
        super.onAccessPointCommandResult(resultData)

        mainListener?.onCommandResult(resultData)
    }

    override fun onUserNotInDeviceWhitelist(accessPointId: String) {
        super.onUserNotInDeviceWhitelist(accessPointId)

        mainListener?.onUserNotInDeviceWhitelist(accessPointId)
    }

    override fun onAccessPointOTABusy(accessPointId: String) {
        super.onAccessPointOTABusy(accessPointId)

        mainListener?.onOTABusy(accessPointId)
    }

    /**
     * Unlike the BLE path, the new configuration is not written locally first. It arrives through
     * the cloud fetch in update, which caches the result.
     */
    override fun onAccessPointConfigurationChanged(accessPointId: String, newConfiguration: String?) {
        super.onAccessPointConfigurationChanged(accessPointId, newConfiguration)

        val accessPoint = getFromCache(accessPointId) ?: return
        if (newConfiguration != accessPoint.configuration) {
            update(accessPoint) { accessPoint ->
                mainListener?.onConfigurationChanged(accessPoint, newConfiguration)
            }
        }
    }

    override fun onAccessPointNotificationsUpdated(accessPointId: String) {
        super.onAccessPointNotificationsUpdated(accessPointId)

        val accessPoint = getFromCache(accessPointId) ?: return
        mainListener?.onAccessPointNotificationsUpdated(accessPoint)
    }

    override fun onAccessPointFirmwareDownloadUpdate(data: AccessPointFirmwareDownloadUpdateData) {
        super.onAccessPointFirmwareDownloadUpdate(data)

        // Download updates and update progress both go to the same notifier.
        FirmwareDownloadUpdateNotifier.notify(data)
    }

    override fun onAccessPointFirmwareUpdateProgress(data: AccessPointFirmwareDownloadUpdateData) {
        super.onAccessPointFirmwareUpdateProgress(data)

        FirmwareDownloadUpdateNotifier.notify(data)
    }

    /**
     * The old row is deleted before the request. On failure, neither ID has a row left and
     * completion receives null. On success, the new row is written directly, not through cache.
     */
    fun onAccessPointIdChanged(accessPointId: String, newAccessPointId: String, completion: ((AccessPoint?) -> Unit)?) {
        DataBase.accessPointDao.deleteByScId(accessPointId)

        handleCall(
            JWServicesFactory.AccessAutomation.getAccessPointService().getAccessPoint(newAccessPointId),
            {
                val accessPoint = it.item.toAccessPoint()
                DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                completion?.invoke(accessPoint)
            },
            {
                completion?.invoke(null)
            },
        )
    }

    override fun onDeviceBusy(data: AccessPointCommandResultData) {
        super.onDeviceBusy(data)

        mainListener?.onDeviceBusy(data)
    }

    override fun onRadioInfo(data: AccessPointData) {
        super.onRadioInfo(data)

        // Runs a full cloud refresh, then re-reads the cache to notify. The completion runs on
        // failure too, so the listener gets whatever is cached at that point.
        val accessPoint = getFromCache(data.accessPointId) ?: return
        update(accessPoint) { accessPoint ->
            getFromCache(data.accessPointId)?.also {
                mainListener?.onAccessPointRadioChanged(it)
            }
        }
    }

    override fun onRadioChanged(data: RadioChangedData) {
        super.onRadioChanged(data)

        // Only a radio value of 0 triggers a refresh. Other values are ignored.
        if (data.radio == 0) {
            val accessPoint = getFromCache(data.accessPointId) ?: return
            update(accessPoint) { accessPoint ->
                getFromCache(data.accessPointId)?.also {
                    mainListener?.onAccessPointRadioChanged(it)
                }
            }
        }
    }

    // region Listeners management

    fun registerListener(listener: AccessPointStatusSynchronizer.Listener) {
        // Duplicates are ignored, so each listener is notified once per update.
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun unregisterListener(listener: AccessPointStatusSynchronizer.Listener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    /**
     * Unlike registerListener, this does not check for duplicates.
     */
    fun registerLeftMenuListener(listener: AccessPointStatusSynchronizer.LeftMenuListener) {
        synchronized(leftMenuListeners) {
            leftMenuListeners.add(listener)
        }
    }

    fun unregisterLeftMenuListener(listener: AccessPointStatusSynchronizer.LeftMenuListener) {
        synchronized(leftMenuListeners) {
            leftMenuListeners.remove(listener)
        }
    }

    // endregion

    // region Left menu

    fun reloadLeftMenu() {
        // Only the most recently registered listener is asked to reload. Others are not called.
        leftMenuListeners.lastOrNull()?.reloadLeftMenu()
    }

    // endregion

    fun onCreate() {
        // Without this, none of the websocket overrides above are invoked.
        JWWebSocket.registerListener(this)
    }

    /**
     * leftMenuListeners, mainListener and the callback properties are left as they are. Only the
     * Listener list is cleared.
     */
    fun onDestroy() {
        JWWebSocket.unregisterListener(this)
        synchronized(listeners) {
            listeners.clear()
        }
    }

    /**
     * Returns true only when the device reported 0 as its timestamp and a set-time request was
     * sent through the negotiator. Example: with a device time zone whose raw offset is one hour
     * and no daylight saving, diff grows by 3600000 ms, so the sent value is one hour ahead of the
     * UTC count.
     */
    fun checkTimestamp(timestampInSeconds: Long, accessPoint: AccessPoint?, negotiator: NegotiatorsPool.Item?): Boolean {
        if (accessPoint == null || negotiator == null)
            return false

        if (timestampInSeconds == 0L) {
            val now = DateTime.now().withZone(DateTimeZone.UTC)
            // Seconds since 1 January 2000 in the device's local time
            var diff = now.millis - DateTime().firstJanuary2000()
            // Without a device time zone, the offset is not added and the seconds follow UTC.
            accessPoint.device?.timeZone?.let { timeZoneID ->
                TimeZone.getTimeZone(timeZoneID).also { timeZone ->
                    diff += timeZone.rawOffset + if (timeZone.inDaylightTime(now.toDate())) timeZone.dstSavings else 0
                }
            }
            val timestampInSeconds = diff / 1000
            negotiator.negotiator.sendRequestMessage(
                SetAccessPointDataTimeRequestMessage(
                    accessPoint.accessIdx,
                    timestampInSeconds,
                ),
            )

            return true
        }

        return false
    }

    interface MainListener {
        fun onParameterChanged(accessPoint: AccessPoint, parameterIdx: Int, result: ResponsePayload.Result, pushMode: Boolean)
        fun onWrongPasswordSetup(accessPointId: String)
        fun onWrongChecksumForCommand(accessPointId: String)
        fun onAccessPointStatusUpdated(accessPoint: AccessPoint)
        fun onAccessPointRadioChanged(accessPoint: AccessPoint)
        fun onAccessPointNotificationsUpdated(accessPoint: AccessPoint)
        fun onCommandResult(resultData: AccessPointCommandResultData)
        fun onUserNotInDeviceWhitelist(accessPointId: String)
        fun onOTABusy(accessPointId: String)
        fun onConfigurationChanged(accessPoint: AccessPoint, newConfiguration: String?)
        fun onDeviceBusy(data: AccessPointCommandResultData)
        fun onLiveChanged(accessPointId: String)
    }

    interface MonitoringV2Listener {
        fun onMonitoringConfigurationMissing(accessPointId: String)
        fun onMonitoringPushedMQTT(accessPoint: AccessPoint, monitorSample: AccessPointPushMonitoringData)
        fun onMonitoringPushedBLE(accessPoint: AccessPoint, monitorSample: PushMonitoringResponsePayload)
    }

    interface Listener {
        fun onAccessPointStatusUpdated(accessPoint: AccessPoint)
    }

    interface LeftMenuListener {
        fun reloadLeftMenu()
    }

    /**
     * Ordering key for updates: millis first, with id breaking ties between equal millis.
     */
    data class Timestamp(val millis: Long, val id: Long) {
        companion object {
            /**
             * Parses a cloud timestamp string. A null or unparsable string gives null, and a
             * missing id becomes 0.
             */
            fun fromCloud(dataTimestamp: String?, dataTimestampId: Long?): Timestamp? {
                val ts = dataTimestamp?.toDateTime()?.millis ?: return null
                return Timestamp(ts, dataTimestampId ?: 0)
            }

            /**
             * Converts a device timestamp (local seconds since 1 January 2000) to UTC millis.
             */
            fun fromBle(dataTimestamp: Long?, dataTimestampId: Long?, accessPoint: AccessPoint): Timestamp? {
                dataTimestamp ?: return null
                dataTimestampId ?: return null
                // Null when the access point has no device or the device has no time zone, so the
                // update is skipped or, for parameters, treated as unordered.
                val tz = accessPoint.device?.timeZone?.let { timeZoneID ->
                    TimeZone.getTimeZone(timeZoneID) ?: return null
                } ?: return null
                // Device seconds are counted from the firstJanuary2000 base. Example:
                // dataTimestamp 10 gives the base plus 10000 ms.
                val ts = dataTimestamp * 1000 + DateTime().firstJanuary2000()
                // Example: a raw offset of 3600000 with no daylight saving subtracts one hour, so
                // device local 12:00 becomes 11:00 UTC.
                val tzOffset = tz.rawOffset + if (tz.inDaylightTime(DateTime(ts).toDate())) tz.dstSavings else 0
                return Timestamp(ts - tzOffset, dataTimestampId)
            }
        }
    }

    /**
     * Each type is ordered separately, so an update of one type never blocks another type.
     */
    enum class TimestampType {
        STATUS,
        REAL_TIME_STATUS,
        RADIO,
    }

    /**
     * Snapshot returned by last. timestamp is the in-memory STATUS timestamp and may be null.
     */
    class AccessPointStatus(
        val category: AccessPoint.Category,
        val modfun: Int?,
        val cyclesNumber: Long?,
        val totalCyclesNumber: Long?,
        val logicalStatus: Int?,
        val scLogicalStatusEditableValue: String?,
        val inputs: List<Boolean?>,
        val outputs: List<Boolean?>,
        val timestamp: Timestamp?,
        val isOnline: Boolean,
        val lastConnectionOn: DateTime?,
    )

    /**
     * Mutable holder, written only inside updateIfNewer's lock and read by last under the same
     * lock.
     */
    class Timestamps {
        var lastStatusUpdate: Timestamp? = null
        var lastRealTimeStatusUpdate: Timestamp? = null
        var lastRadioUpdate: Timestamp? = null
    }
}
