/*
 * Syncs remote-control settings from the web service into the local Realm access-point store, then
 * rebuilds the platform geofences from that store. start enqueues a one-time run, and doWork hands
 * off to setup. setup stops early when there is no background location permission or no logged
 * user. Otherwise it upserts each web automation, switches off local distance checks for any
 * access point that is not enabled on the web, and re-registers geofences, falling back to local
 * data alone if the call fails. setupGeofences always removes existing geofences before adding new
 * ones. The new list is saved to Settings only when it is empty or when registration succeeds.
 */
package com.dorrodor.utils

import com.dorrodor.business.mappers.checkDistanceOnRemoteControl
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBAccessPointDAO
import io.realm.Realm
import timber.log.Timber

class GeofenceSetupWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {

        private const val JOB_ID = 572

        /**
         * Returns without enqueuing in installer mode or when context is null; the request has no
         * unique name, so every call adds another run to WorkManager.
         */
        fun start(context: Context?) {
            if (AvailableFeaturesChecker.isInstallerMode) {
                return
            }

            context ?: return
            WorkManager
                .getInstance(context)
                .enqueue(OneTimeWorkRequest.from(GeofenceSetupWorker::class.java))
        }
    }

    /**
     * Opened lazily, so runs that end early never open a Realm instance, because the
     * unregister-only path never touches the DAO.
     */
    val accessPointDao by lazy { DBAccessPointDAO(Realm.getInstance(DataBase.configuration)) }

    override fun doWork(): Result {
        Timber.d("GeofenceSetupService.doWork")

        // The returned Result does not wait for the geofence Tasks, which finish later through
        // their listeners.
        return setup(context =  context)
    }

    fun setup(context: Context?): Result {

        // A worker always has a context, so a null here only comes from a direct call and is
        // reported as failure.
        context ?: return Result.failure()

        // Installer mode counts as success and leaves any registered geofences untouched.
        if (AvailableFeaturesChecker.isInstallerMode) {
            return Result.success()
        }

        val settings = Settings.get(context)

        // Remove geofences if location permission was deleted while the
        // app was running (and it's running in background).
        when {
            // Both branches do the same thing: they clear the saved list and notifications and
            // only unregister. Failure tells WorkManager not to retry, so a new start call is
            // needed.
            SCUtils.checkBackgroundPermission(context).not() -> {
                settings.geofences = null
                GeofenceTriggerService.clearAllNotifications(context)
                setupGeofences(context = context, avoidToRegister = true)
                return Result.failure()
            }
            settings.user == null -> {
                settings.geofences = null
                GeofenceTriggerService.clearAllNotifications(context)
                setupGeofences(context = context, avoidToRegister = true)
                return Result.failure()
            } else -> {
                Unit
            }
        }

        // Get remote controls that are configured from the web, set their
        // permissions for the logged user on the app and enable the remote
        // control on the local access point.
        handleCall(
            request = JWServicesFactory.AccessAutomation.accessPointService.getAccessPointsRemoteControlSettings(),
            onSuccess = { remoteControlSettings ->

                val items = remoteControlSettings.items

                // Set new automations on the local database updating
                // their name and their remote control settings.
                for (automation in items) {

                    (accessPointDao.getByScId(scId = automation.automationId)?.toAccessPoint()
                        ?: kotlin.run { AccessPoint(scId = automation.automationId)})
                            .also {
                                // Web values overwrite local ones, and null flags become false.
                                // Distance and coordinates are copied even when null, and a null
                                // coordinate keeps the point out of registerGeofences.
                                it.name = automation.automationName
                                it.checkDistanceOnRemoteControl = automation.enabled ?: false
                                it.automaticRemoteControl = automation.automaticControlWhenInRange ?: false
                                it.maximumDistanceOnRemoteControl = automation.distance
                                it.latitude = automation.latitude
                                it.longitude = automation.longitude
                                // The permission is appended only when it is absent, so repeated
                                // runs don't duplicate it: ["A"] becomes ["A", P], and ["A", P]
                                // stays as it is.
                                val permission = AccessPointPermissionsManager.Action.AUTOMATICALLY_SEND_COMMAND_WHEN_NEAR_AND_APP_IN_BACKGROUND.permissions.first()
                                it.permissions = (it.permissions ?: emptyList()).toMutableList().apply {
                                    if (contains(permission).not()) {
                                        add(permission)
                                    }
                                }.toList()
                            }.also { accessPointToSave ->
                                accessPointDao.insertOrUpdate(
                                    o = accessPointToSave.toDBAccessPoint()
                                )
                            }
                }

                // Mark remote controls that are not configured from the web as not enabled.
                val enabledWebRemoteControls = remoteControlSettings.items
                    .filter { it.enabled == true }
                    .map { it.automationId }

                accessPointDao
                    .getAll()
                    .map { it.toAccessPoint() }
                    .filter { it.scId !in enabledWebRemoteControls }
                    .filter { it.checkDistanceOnRemoteControl == true }
                    .onEach { it.checkDistanceOnRemoteControl = false }
                    .onEach { accessPointDao.insertOrUpdate(o = it.toDBAccessPoint()) }

                setupGeofences(context = context)
            },
            onError = {

                // On error, set up the geofences from the local data.
                setupGeofences(context = context)
            }
        )

        // Success is reported once handleCall returns, whichever callback it runs; geofence errors
        // are only logged.
        return Result.success()
    }

    /**
     * Removal always comes first. With avoidToRegister, completion runs right after removal;
     * otherwise it runs after registration ends, whether registration succeeds or fails.
     */
    private fun setupGeofences(context: Context?, avoidToRegister: Boolean = false, completion: (() -> Unit)? = null) =
        context.unregisterGeofences {
            if (avoidToRegister) completion?.invoke()
            else context.registerGeofences { completion?.invoke() }
        }

    private fun Context?.registerGeofences(completion: () -> Unit) {
        // A null context skips everything but still runs completion, so callers are never left
        // waiting.
        this ?: kotlin.run {
            completion()
            return
        }

        // Only entries with distance checking on and both coordinates set are used, which makes
        // the later latitude and longitude non-null assertions hold.
        val geofencesList = SCGeofencesList().apply {
            accessPointDao
                .getAll()
                .filter { it.checkDistanceOnRemoteControl }
                .filter { it.latitude != null }
                .filter { it.longitude != null }
                .map { it.toAccessPoint() }
                // Only the first 50 access points get geofences.
                .take(50)
                .forEach { accessPoint ->
                    var distance = accessPoint.maximumDistanceOnRemoteControl ?: 0

                    // A null distance becomes 0 and is then raised to the minimum. For example, a
                    // stored 30 with a minimum of 100 becomes 100.
                    if (distance < AvailableFeaturesChecker.minDistanceForGeofences) {
                        distance = AvailableFeaturesChecker.minDistanceForGeofences
                    }

                    SCGeogence().apply {
                        requestId = accessPoint.scId!!
                        latitude = accessPoint.latitude!!
                        longitude = accessPoint.longitude!!
                        // The qualifier is required, because an unqualified distance inside apply
                        // resolves to the local variable, not the property.
                        this.distance = distance
                    }.also { add(it) }
                }
        }
        // GeofencingRequest.Builder.build needs at least one geofence, so an empty list is saved
        // and the request is skipped.
        if (geofencesList.isEmpty()) {
            Settings.get(this).geofences = geofencesList
            completion()
            return
        }

        val geofencingRequest = GeofencingRequest.Builder().apply {

            // No initial trigger: nothing is reported for the device's position at registration time.
            setInitialTrigger(0)

            // Each access point adds two geofences, one for each toGeofence flag value. The
            // 50-entry cap therefore yields at most 100, the platform's per-app limit.
            addGeofences(geofencesList.map { it.toGeofence(true) })
            addGeofences(geofencesList.map { it.toGeofence(false) })

        }.build()

        val geofencingClient = LocationServices
            .getGeofencingClient(this)

        geofencingClient
            .addGeofences(geofencingRequest, getGeofencesPendingIntent(this))
            .addOnSuccessListener {
                Timber.d("GeofenceBroadcastReceiver.addGeofences -> Success!")
                // The list is saved only after the platform accepts it; on failure, Settings keeps
                // its previous value.
                Settings.get(this).geofences = geofencesList
                completion()
            }
            .addOnFailureListener { e ->
                Timber.e(e, "GeofenceBroadcastReceiver.addGeofences -> Failed!")
                completion()
            }
    }

    /**
     * Removal is keyed by the PendingIntent, so it drops every geofence registered with an equal
     * intent. Its failure still runs completion, so registration goes ahead.
     */
    private fun Context?.unregisterGeofences(completion: () -> Unit) {
        this ?: kotlin.run {
            completion()
            return
        }

        val geofencingClient = LocationServices
            .getGeofencingClient(this)

        geofencingClient
            .removeGeofences(getGeofencesPendingIntent(this))
            .addOnSuccessListener {
                Timber.d("GeofenceBroadcastReceiver.removeGeofences -> Success!")
                completion()
            }
            .addOnFailureListener { e ->
                Timber.e(e, "GeofenceBroadcastReceiver.addGeofences -> Failed!")
                completion()
            }
    }

    private fun getGeofencesPendingIntent(context: Context): PendingIntent {

        val intentService = Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            action = "GEOFENCE"
        }

        // Request code 0 and the fixed action make unregister build an intent equal to the one
        // used for register. The intent must be mutable so location services can add the geofence
        // event extras.
        return PendingIntent.getBroadcast(context, 0, intentService, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
