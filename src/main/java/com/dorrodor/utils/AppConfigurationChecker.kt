/*
 * Fetches a remote mobile-app configuration at most once a day, keeps it in memory and in
 * Settings, and compares the installed app version and device SDK level against its thresholds to
 * block, warn or let the caller continue. checkNewVersion handles the network step and then always
 * hands off to executeCheckNewVersion: after success, after an error response, after a failure and
 * after an exception. So the decision runs on fresh data, on the persisted copy, or on nothing at
 * all. executeCheckNewVersion applies the checks in a fixed priority order and then either calls
 * onProceed or opens one of the dialogs built further down. Blocking dialogs call onProceed only
 * from a button, or never. The three private fields are process-wide state shared by every caller
 * of this singleton.
 */
package com.dorrodor.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.google.gson.JsonObject
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.DebugInterceptor
import com.brivemex.sdk.api.JWSdkAPI
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.user.request.ChangeRoleActiveSessionRequest
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.common.view.components.NewFlatButton
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.database.DataBase
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import timber.log.Timber
import java.util.concurrent.TimeUnit

object AppConfigurationChecker {

    /**
     * In-memory copy of the "item" object from the last 200 response. It is cleared before each
     * fetch, so a failed fetch makes executeCheckNewVersion fall back to the copy persisted in
     * Settings.
     */
    private var lastAppConfiguration: JsonObject? = null
    /**
     * Time of the last 200 response. While it is less than a day old, checkNewVersion skips the
     * network. For example, after a fetch at 09:00, every check until 09:00 the next day reuses
     * the cached data.
     */
    private var lastAppConfigurationUpdateDateTime: DateTime? = null
    /**
     * Set when the advised-update dialog is shown, so that dialog appears at most once per process
     * however often checks run.
     */
    private var isAdvisedUpdateAlreadyNotified = false

    /**
     * onProceed receives true only from the enterprise dialog buttons, which signals that the
     * caller should reload. Every other path passes false. With silent set, the blocking checks
     * show nothing and also never call onProceed.
     */
    fun checkNewVersion(
        activity: Activity,
        accessPoint: AccessPoint? = null,
        silent: Boolean = false,
        onProceed: (isNeedToReloadPlugins: Boolean) -> Unit
    ) {
        // A null timestamp (never fetched) makes the safe-call chain yield null, which is not
        // equal to true, so a fetch happens.
        if(lastAppConfigurationUpdateDateTime?.plusDays(1)?.isAfterNow == true) {
            executeCheckNewVersion(activity, silent, accessPoint, onProceed)
            return
        }
        // Cleared so that a failing request below cannot reuse stale memory;
        // executeCheckNewVersion then reads the Settings copy instead.
        lastAppConfiguration = null
        val settings: Settings = Settings.get(activity)
        try {
            // Builds a dedicated client for this one request: HTTP/1.1 only, redirects not
            // followed, and 120-second connect, read and write timeouts.
            val retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder()
                    .protocols(listOf(
                        Protocol.HTTP_1_1
                    ))
                    .followRedirects(false)
                    .protocols(listOf(
                        Protocol.HTTP_1_1
                    ))
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .apply {
                        // The network debug interceptor is added only in builds with developer
                        // features enabled.
                        if(BuildConfig.ENABLE_DEVELOPER_FEATURES) {
                            addNetworkInterceptor(DebugInterceptor.getDebugInterceptor(SCApplication.staticInstance.applicationContext))
                        }
                    }
                    .build()
                )
                .baseUrl(JWSdkAPI.configuration?.getBaseUrl(JWService.Type.SERVICES, true)!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val api = retrofit.create(AppConfigService::class.java)
            api
                .getAppConfig()
                .enqueue(object:Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        try {
                            if(response.code() == 200) {
                                // Only the "item" member is kept. A null body or missing member
                                // stores null, yet the timestamp below is still set, so no refetch
                                // happens for a day.
                                lastAppConfiguration = response.body()?.getAsJsonObject("item")
                                settings.setLastAppConfiguration(lastAppConfiguration)
                                lastAppConfigurationUpdateDateTime = DateTime.now()
                                executeCheckNewVersion(activity, silent, accessPoint, onProceed)
                                return
                            }
                        } catch (e: Exception) { /* ignored */ }
                        // Reached for any non-200 code and for exceptions thrown in the success
                        // branch. The check then runs on whatever configuration Settings already
                        // holds.
                        executeCheckNewVersion(activity, silent, accessPoint, onProceed)
                    }
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        executeCheckNewVersion(activity, silent, accessPoint, onProceed)
                    }
                })
        } catch (e: Exception) {
            // Reached when building the client or enqueueing throws, for example when
            // JWSdkAPI.configuration is null and the !! on the base URL fails.
            executeCheckNewVersion(activity, silent, accessPoint, onProceed)
        }
    }

    /**
     * The order is: OS minimum, app minimum, enterprise minimum, advised app update, advised OS
     * update, then proceed. The first match returns, and any exception, including a missing
     * mandatory key, ends in onProceed(false).
     */
    private fun executeCheckNewVersion(
        activity: Activity,
        silent: Boolean,
        accessPoint: AccessPoint?,
        onProceed: (isNeedToReloadPlugins: Boolean) -> Unit
    ) {
        try {
            val settings = Settings.get(activity)
            // Memory takes precedence over the persisted copy. With neither available, the caller
            // continues without any version checks.
            val appConfiguration = lastAppConfiguration ?: settings.getLastAppConfiguration() ?: run {
                onProceed(false)
                return
            }
            // Installer mode and end-user mode read separate sections of the same configuration; a
            // missing section means no checks.
            val mobileAppConfig = if(AvailableFeaturesChecker.isInstallerMode()) {
                appConfiguration.getAsJsonObject("installerMobileApp")
            } else {
                appConfiguration.getAsJsonObject("enduserMobileApp")
            } ?: run {
                onProceed(false)
                return
            }

            // These three keys use no safe call. A missing key makes get return null, so .asString
            // throws, and the outer catch proceeds with false.
            val androidLatestAppVersion = mobileAppConfig.get("androidLatestAppVersion").asString
            val androidMinimumRequiredAppVersion = mobileAppConfig.get("androidMinimumRequiredAppVersion").asString
            val androidMinimumRequiredAppVersionForEnterprise = mobileAppConfig.get("androidMinimumRequiredAppVersionForEnterprise").asString
            // The remaining keys are optional and may be null. A null SDK level disables the
            // matching OS check in isOlderThanOSVersion.
            val androidAppStoreLink = mobileAppConfig.get("androidAppStoreLink")?.asString
            val androidMinimumRequiredOSVersion = mobileAppConfig.get("androidMinimumRequiredOSVersion")?.asString
            val androidMinimumSDKRequiredOSVersion = mobileAppConfig.get("androidMinimumSDKRequiredOSVersion")?.asInt
            val androidNextMinimumRequiredOSVersion = mobileAppConfig.get("androidNextMinimumRequiredOSVersion")?.asString
            val androidNextMinimumSDKRequiredOSVersion = mobileAppConfig.get("androidNextMinimumSDKRequiredOSVersion")?.asInt
            val androidNextOSVersionDismissionDate = mobileAppConfig.get("androidNextOSVersionDismissionDate")?.asString

            // A device below the required SDK level gets a blocking dialog. onProceed is never
            // called, even when silent, so the caller does not continue.
            if(isOlderThanOSVersion(androidMinimumSDKRequiredOSVersion)) {
                if(!silent) {
                    onOSUpdateRequired(activity, androidMinimumRequiredOSVersion)
                }
                return
            }

            // An app below the minimum version gets the required-update dialog, which offers only
            // the store button, so the app stays blocked here too.
            if(isOlderThanAppVersion(activity, androidMinimumRequiredAppVersion!!)) {
                if(!silent) {
                    onAppUpdateRequired(activity, androidLatestAppVersion!!, androidAppStoreLink)
                }
                return
            }

            // The enterprise threshold applies only in two cases. The first is an installer whose
            // current role has an organization or is installerAdmin. The second is an end user who
            // owns an access point that is installer-paired, belongs to an installer organization
            // and is not pending.
            if(isOlderThanAppVersion(activity, androidMinimumRequiredAppVersionForEnterprise!!)) {
                if(AvailableFeaturesChecker.isInstallerMode()) {
                    val organizationId = settings.getUser()?.let { it.getCurrentRole()?.organizationId }
                    if(organizationId != null || settings.getUser()?.let { it.getCurrentRole()?.role } == UserRole.Role.installerAdmin
                    ) {
                        if(!silent) {
                            // Returns without onProceed here; the dialog's continue button later
                            // calls onProceed(true).
                            onAppUpdateRequiredForEnterprise(activity, androidLatestAppVersion!!, androidAppStoreLink, onProceed)
                        }
                        return
                    }
                } else if(
                    accessPoint != null &&
                    accessPoint.iAmEndUserOwner() &&
                    accessPoint.isInstallerPaired == true &&
                    accessPoint.isInstallerOrganization == true &&
                    accessPoint.isInstallerPending == false
                ) {
                    if(!silent) {
                        onAppUpdateRequiredForEnterprise(activity, androidLatestAppVersion!!, androidAppStoreLink, onProceed)
                    }
                    return
                }
            }

            // The !silent test is part of the condition, so silent checks do not use up the
            // one-time notification. onProceed runs before the dialog is shown, so the caller
            // continues while the dialog stays on top.
            if(!isAdvisedUpdateAlreadyNotified && isOlderThanAppVersion(activity, androidLatestAppVersion!!) && !silent) {
                isAdvisedUpdateAlreadyNotified = true
                onProceed(false)
                onAppUpdateAdvised(activity, androidLatestAppVersion, androidAppStoreLink)
                return
            }

            // A "do not remind" choice is stored per SDK level, so an OS update that is still
            // below the threshold re-enables the reminder. Example: dismissed at SDK 26, device
            // updated to 27, threshold 28 → the reminder shows again.
            if(isOlderThanOSVersion(androidNextMinimumSDKRequiredOSVersion)) {
                val doNotRemindUpdateForOS = settings.getDoNotRemindUpdateForOS()
                val currentSdkVersion = Build.VERSION.SDK_INT
                if(doNotRemindUpdateForOS!=currentSdkVersion) {
                    // Unlike the required checks, this one calls onProceed(false) even when
                    // silent; only the dialog is suppressed.
                    onProceed(false)
                    if(!silent) {
                        onOSUpdateAdvised(activity, currentSdkVersion, androidNextMinimumRequiredOSVersion, androidNextOSVersionDismissionDate)
                    }
                    return
                }
            }

            // No threshold matched, so the caller continues without reloading.
            onProceed(false)

        } catch (e: Exception) { onProceed(false) }
    }

    /**
     * Non-cancelable dialog with the negative button hidden, so the store button is the only way
     * out of this screen.
     */
    private fun onAppUpdateRequired(activity: Activity, appVersion: String, androidAppStoreLink: String?) {
        showDialog(activity, appVersion, R.string.checkAppVersion_installer_updateRequired, androidAppStoreLink) { button, _ ->
            button.visibility = View.GONE
        }
    }

    /**
     * The installer branch switches the active session to a role without an organization before
     * continuing. The end-user branch just dismisses the dialog. Both report true so the caller
     * reloads.
     */
    private fun onAppUpdateRequiredForEnterprise(activity: Activity, appVersion: String, androidAppStoreLink: String?, onProceed: (isNeedToReloadPlugins: Boolean) -> Unit) {
        if(AvailableFeaturesChecker.isInstallerMode()) {
            showDialog(activity, appVersion, R.string.checkAppVersion_installer_updateRequiredForEnterprise, androidAppStoreLink) {
                    button, dialog ->
                button.text = JWLocalizer.get(R.string.checkAppVersion_continue, activity)
                button.setOnClickListener {
                    val settings = Settings.get(activity)
                    // Takes the first installer role that has no organization. If there is none,
                    // the request is sent with a null scId.
                    val installerRole = settings.getUser()
                        ?.roles?.firstOrNull { it.organizationId == null && it.role==UserRole.Role.installer }
                    // The first lambda stores the returned user, clears the database, dismisses
                    // the dialog and then reports true, in that order. The second lambda does
                    // nothing, so the dialog stays open unless the first runs.
                    handleCall(
                        JWServicesFactory.userService.changeRoleActiveSession(
                            ChangeRoleActiveSessionRequest(installerRole?.scId, true)
                        ),
                        {
                            settings.setUser(it.item.user.toUser())
                            DataBase.clear()
                            dialog.dismiss()
                            onProceed(true)
                        },
                        {}
                    )
                }
            }
        } else {
            showDialog(activity, appVersion, R.string.checkAppVersion_enduser_updateRequiredForEnterprise, androidAppStoreLink) {
                button, dialog ->
                button.text = JWLocalizer.get(R.string.checkAppVersion_continue, activity)
                button.setOnClickListener {
                    dialog.dismiss()
                    onProceed(true)
                }
            }
        }
    }

    /**
     * Continue only dismisses the dialog, because executeCheckNewVersion has already called
     * onProceed(false) before showing it.
     */
    private fun onAppUpdateAdvised(activity: Activity, appVersion: String, androidAppStoreLink: String?) {
        showDialog(activity, appVersion, R.string.checkAppVersion_installer_updateAdvised, androidAppStoreLink) {
            button, dialog ->
            button.text = JWLocalizer.get(R.string.checkAppVersion_continue, activity)
            button.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * A blank or null version shows nothing. The caller has already returned without onProceed, so
     * the flow stops with no dialog at all.
     */
    private fun onOSUpdateRequired(activity: Activity, androidMinimumRequiredOSVersion: String?) {
        if(androidMinimumRequiredOSVersion.isNullOrBlank()) return
        val dialog = AppCompatDialog(activity).apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.check_app_update_dialog)
        }
        dialog.findViewById<SCTextViewNoLineSpacing?>(R.id.label_view)?.let {
            it.text = JWLocalizer.get(R.string.checkOSVersion_title, activity, mapOf("osType" to "Android"))
        }
        dialog.findViewById<SCTextViewNoLineSpacing?>(R.id.message_view)?.let {
            it.text = JWLocalizer.get(R.string.checkOSVersion_updateRequired, activity, mapOf("osType" to "Android", "osMinVersion" to androidMinimumRequiredOSVersion))
            it.movementMethod = ScrollingMovementMethod()
        }
        dialog.findViewById<NewFlatButton?>(R.id.negative_button)?.let {
            it.visibility = View.GONE
        }
        // The button opens the system settings screen but leaves this non-cancelable dialog open,
        // so the block stays in place on return.
        dialog.findViewById<View?>(R.id.positive_button)?.setOnClickListener {
            // The activity is started from the application context rather than an Activity, which
            // requires the NEW_TASK flag.
            val intent = Intent(android.provider.Settings.ACTION_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.applicationContext.startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Advisory OS dialog that can be dismissed. "Do not remind me" stores the current SDK level,
     * which executeCheckNewVersion compares with Build.VERSION.SDK_INT before showing this dialog
     * again.
     */
    private fun onOSUpdateAdvised(activity: Activity, currentSdkVersion: Int, androidNextMinimumRequiredOSVersion: String?, androidNextOSVersionDismissionDate: String?) {
        if(androidNextMinimumRequiredOSVersion.isNullOrBlank()) return
        val dialog = AppCompatDialog(activity).apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.check_app_update_dialog)
        }
        dialog.findViewById<SCTextViewNoLineSpacing?>(R.id.label_view)?.let {
            it.text = JWLocalizer.get(R.string.checkOSVersion_title, activity, mapOf("osType" to "Android"))
        }
        dialog.findViewById<SCTextViewNoLineSpacing?>(R.id.message_view)?.let {
            it.text = JWLocalizer.get(R.string.checkOSVersion_updateAdvised, activity, mapOf("osType" to "Android", "osMinVersion" to androidNextMinimumRequiredOSVersion, "dismissionDate" to androidNextOSVersionDismissionDate))
            it.movementMethod = ScrollingMovementMethod()
        }
        dialog.findViewById<NewFlatButton?>(R.id.negative_button)?.let {
            it.text = JWLocalizer.get(R.string.common_label_doNotRemindMeAgain, activity)
            it.setOnClickListener {
                Settings.get(activity).setDoNotRemindUpdateForOS(currentSdkVersion)
                dialog.dismiss()
            }
        }
        dialog.findViewById<NewFlatButton?>(R.id.positive_button)?.let {
            it.text = JWLocalizer.get(R.string.checkAppVersion_continue, activity)
            it.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Shared layout for the three app-version dialogs. The title embeds the target version, the
     * positive button always opens the store, and each caller configures the negative button
     * through setupNegativeButton.
     */
    private fun showDialog(
        activity: Activity,
        appVersion: String,
        @StringRes message: Int,
        androidAppStoreLink: String?,
        setupNegativeButton: (negativeButton: NewFlatButton, dialog: AppCompatDialog) -> Unit
    ) {
        val dialog = AppCompatDialog(activity).apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.check_app_update_dialog)
        }
        dialog.findViewById<SCTextViewNoLineSpacing?>(R.id.label_view)?.let {
            it.text = JWLocalizer.get(R.string.checkAppVersion_title, activity, mapOf("appVersion" to appVersion))
        }
        dialog.findViewById<SCTextViewNoLineSpacing?>(R.id.message_view)?.let {
            it.text = JWLocalizer.get(message, activity)
            it.movementMethod = ScrollingMovementMethod()
        }
        dialog.findViewById<NewFlatButton?>(R.id.negative_button)?.let {
            setupNegativeButton(it, dialog)
        }
        dialog.findViewById<View?>(R.id.positive_button)?.setOnClickListener {
            goToAppStore(activity, androidAppStoreLink)
        }
        dialog.show()
    }

    /**
     * An explicit link from the configuration is opened as given. Without one, the market: URI is
     * tried first and falls back to the web store page when no activity can handle it.
     */
    private fun goToAppStore(
        context: Context?,
        androidAppStoreLink: String?
    ) {
        if(context == null) return

        if(androidAppStoreLink != null){
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(androidAppStoreLink)
                )
            )
        } else {
            // A null package name leaves nothing to build a store URI from, so nothing is opened.
            val appPackageName = context.packageName ?: return

            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    /**
     * Returns true only when a threshold is given and is above the running SDK level. Example:
     * threshold 28 on SDK 26 → true; a null threshold → false.
     */
    private fun isOlderThanOSVersion(minimumRequiredSDKVersion: Int?): Boolean {
        if(minimumRequiredSDKVersion==null) return false
        try {
            if(minimumRequiredSDKVersion > Build.VERSION.SDK_INT) return true
        } catch (e: Exception) {
            Timber.e(e)
        }

        return false
    }

    /**
     * Strips everything after the first "-" in versionName, so "3.2.1-beta" is compared as
     * "3.2.1". A null versionName or any exception counts as not older.
     */
    private fun isOlderThanAppVersion(context:Context, appVersion: String): Boolean {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            var currentAppVersion: String? = packageInfo.versionName
            currentAppVersion?.let {
                currentAppVersion = if(it.contains("-")) {
                    currentAppVersion?.split("-")?.first()
                } else {
                    currentAppVersion
                }
                return isOlderThan(currentAppVersion!!, appVersion)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    /**
     * Compares the first three dot-separated numbers in order, and each part decides only when all
     * the earlier parts are equal. Example: "3.2.1" against "3.10.0" → 3 == 3, then 2 < 10 →
     * older. A part beyond the third is ignored. Fewer than three parts or a non-numeric part
     * throws and yields false.
     */
    fun isOlderThan(currentVersion: String, minRequiredVersion: String): Boolean {
        try {
            // dropLastWhile removes empty pieces left by a trailing dot, so "3.2.1." still parses
            // as three numbers.
            val current = currentVersion.trim().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.map { it.toInt() }
            val required = minRequiredVersion.trim().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.map { it.toInt() }
            return !(
                    current[0] > required[0] ||
                            (
                                    current[0] == required[0] &&
                                            (
                                                    current[1] > required[1] ||
                                                            (
                                                                    current[1] == required[1] &&
                                                                            current[2] >= required[2]
                                                            )
                                            )
                            )
                    )
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
    }

    /**
     * Retrofit endpoint resolved against the services base URL chosen in checkNewVersion; the
     * response's "item" member holds the configuration.
     */
    interface AppConfigService {
        @GET("simply-connect/mobile-settings/ObmeBexMobileVersions")
        fun getAppConfig() : Call<JsonObject>
    }

}
