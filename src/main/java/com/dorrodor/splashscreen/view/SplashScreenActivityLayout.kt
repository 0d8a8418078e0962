/*
 * Runs the app's launch sequence. It chooses a server region when none is stored, refreshes the
 * signed-in user, loads localized strings, supported countries and white-label data, and picks the
 * end-user home screen. It then routes to home, account setup or login. onCreate calls fullLoad,
 * which either runs the server setup use case or goes straight to loadData; loadData chains its
 * loads through nested callbacks, each step starting only when the previous one reports back, and
 * finally start runs. Settings and SCApplication hold the shared state: the stored user, region
 * and home level, and the home activity class that loadHome writes and start reads.
 */
package com.dorrodor.splashscreen.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.brivemex.common.synchronizer.JWSynchronizer
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.brivemex.common.whitelabel.SocialNetworkEngine
import com.brivemex.sdk.api.JWPushNotificationParser
import com.brivemex.sdk.api.JWSdkEnvironment
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.PairDeviceActivity
import com.dorrodor.addaccesspoint.view.ScanCodeFragment
import com.dorrodor.addaccesspoint.view.SelectDeviceFragment
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.countryconfig.CountryConfigPermissions
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCProgressDialog
import com.dorrodor.common.view.components.RaisedButton
import com.dorrodor.dashboard.view.DashboardActivity
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DataBaseDAO
import com.dorrodor.database.model.DBAccessPoint
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.pendingaccesspoints.view.PendingAccessPointsActivity
import com.dorrodor.loginsignup.view.AccountDataActivity
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.place.PlacesActivity
import com.dorrodor.settings.view.CheckPasswordDialogBuilder
import com.dorrodor.settings.view.CheckPasswordDialogUtils.setLongClickListenerIfDeveloper
import com.dorrodor.settings.view.CheckPasswordDialogUtils.showCheckPasswordDialog
import com.dorrodor.settings.view.SetupServerActivity
import com.dorrodor.splashscreen.usecases.SplashscreenServerSetupUseCase
import com.dorrodor.utils.AppConfigurationChecker
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.SupportedCountriesManager
import com.dorrodor.utils.WebexManager
import com.dorrodor.utils.firebase.ThirdPartyNotificationBroadcastReceiver
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

/**
 * Open so it can be subclassed; it extends the plain Activity, and uses SCActivity only for its
 * broadcast intents.
 */
open class SplashScreenActivityLayout : Activity() {

    /**
     * Lazily fetched, so it is first read only after the activity has a context; fullLoad and
     * start use it to read and reset the stored user and region.
     */
    private val settings by lazy {
        Settings.get(this)
    }

    /**
     * Not cancelable, so the user cannot dismiss it while a retry is loading. The retry button
     * shows it, and every outcome of fullLoad hides it again.
     */
    private val progressDialog by lazy {
        SCProgressDialog(this).apply {
            setCancelable(false)
        }
    }

    /**
     * Adapts Settings and SCApplication to the use case's two interfaces, so the use case can read
     * the stored user, write the chosen region back and start synchronization.
     */
    private val splashscreenServerSetupUseCase by lazy {
        val settings = Settings.get(this)

        SplashscreenServerSetupUseCase(
                JWServicesFactory.AccessAutomation.geoIpService,
                object : SplashscreenServerSetupUseCase.Settings {
                    // Reads and writes go straight through to the stored region, so a region set
                    // by the use case makes fullLoad's null check pass on the next launch or
                    // retry.
                    override var jwRegion: JWSdkEnvironment.Region?
                        get() = settings.jwRegion
                        set(value) {
                            settings.jwRegion = value
                        }

                    override val user: User?
                        get() = settings.user
                },
                object : SplashscreenServerSetupUseCase.SDK {
                    // Lets the use case start synchronization through the application object; the
                    // flags are passed through unchanged.
                    override fun setupSDK() {
                        SCApplication.get(this@SplashScreenActivityLayout).startJWSynchronization(false, true, true)
                    }
                }
        )
    }

    /**
     * Only a verified password opens SetupServerActivity; a wrong password or a cancel leaves the
     * splash screen as it is.
     */
    fun onSetupServerButtonClicked() {
        showCheckPasswordDialog(object : CheckPasswordDialogBuilder.Listener {
            override fun onInvalidPasswordEntered() {
            }

            override fun onPasswordVerified() {
                val intent = Intent(this@SplashScreenActivityLayout, SetupServerActivity::class.java)
                startActivity(intent)
            }

            override fun onCanceled() {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set first so that setupErrorView and the result handlers in fullLoad can
        // find their views.
        setContentView(R.layout.splashscreen_layout)

        super.onCreate(savedInstanceState)

        setupErrorView()

        // Check google play availability
        val apiAvailability = GoogleApiAvailability.getInstance()
        // When Play services are missing or unusable, the platform's error dialog is shown with
        // request code 10, but loading still goes on underneath it.
        val status = apiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            val dialog = apiAvailability.getErrorDialog(this, status, 10)
            dialog?.show()
        }

        fullLoad()
    }

    /**
     * Both branches end in loadData and then start; only a missing region adds the server setup
     * step. The retry button also calls this method again.
     */
    private fun fullLoad() {
        val completion = {
            start()
        }

        if (settings.jwRegion == null) {
            splashscreenServerSetupUseCase.execute { result ->
                when (result) {
                    is SplashscreenServerSetupUseCase.Result.Success -> {
                        loadData {
                            progressDialog.hideDialog()

                            completion()
                        }
                    }
                    is SplashscreenServerSetupUseCase.Result.Error -> {
                        // The splash image is swapped for the error view, and the activity stays
                        // open on it until the user retries.
                        findViewById<View>(R.id.image_view_splashscreen).visibility = View.GONE
                        findViewById<View>(R.id.geoip_error_view).visibility = View.VISIBLE
                        progressDialog.hideDialog()

                        val textView = findViewById<TextView>(R.id.description_text_view)
                        val buttonRetry = findViewById<View>(R.id.button_retry)
                        // A retryable failure shows a generic connection message and the retry
                        // button. Otherwise the button is hidden and the error's own label is
                        // shown, falling back to the generic environment message when the result
                        // carries no throwable.
                        if (result.isRetryPossible) {
                            buttonRetry.visibility = View.VISIBLE
                            textView.text = JWLocalizer.get(R.string.generic_failureConnectingToServer, this)
                        } else {
                            buttonRetry.visibility = View.GONE
                            textView.text = result.throwable?.let { throwable ->
                                throwable.getJWErrorMessageLabel()
                            } ?: JWLocalizer.get(R.string.generic_failureLoadingEnvironment, this)
                        }
                    }
                    is SplashscreenServerSetupUseCase.Result.UserCreatedInAnotherEnvironment -> {
                        progressDialog.hideDialog()

                        // The stored user and the database are wiped before going to login, so the
                        // account from the other environment is not reused. The extra tells the
                        // login screen to explain why, and the task flags clear this activity's
                        // task.
                        settings.softReset(this)
                        DataBase.clear(true)
                        finish()

                        val intent = Intent(this, LoginActivity::class.java).apply {
                            putExtra("key_show_user_created_in_another_environment", true)
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }

            }
        } else {
            loadData {
                progressDialog.hideDialog()

                completion()
            }
        }
    }

    /**
     * Runs the loads strictly one after another through their callbacks: user, localized strings,
     * supported countries, white label and home screen, and only then calls completion. The
     * countries response is not read here.
     */
    private fun loadData(completion: () -> Unit) {
        loadUser {
            SCApplication.get(this).firstLocalizedStringLoad {
                SupportedCountriesManager.getCountries { response ->
                    JWWhiteLabel.load {
                        loadHome(this) {
                            completion()
                        }
                    }
                }
            }
        }

        // Started at the same time as the chain above; nothing waits for it, and both its response
        // and its error are dropped here.
        PurchasedFeatures.loadFeatures { response, error ->

        }
    }

    /**
     * Refreshes the stored user from the server. Settings change only when both the profile and
     * its country permissions load, so the user and the permissions stay in step. Any failure
     * still calls completion and keeps whatever was stored before. With no stored user it
     * completes at once without any call.
     */
    private fun loadUser(completion: () -> Unit) {
        val settings = Settings.get(this)
        if (settings.user == null) {
            completion()
            return
        }

        val userService = JWServicesFactory.userService
        val countryConfigService = JWServicesFactory.AccessAutomation.countryConfigService

        userService.getUserProfile(false).handleCall(
                onSuccess = { response ->
                    val user = response.item.toUser()
                    val countryConfig = user.countryConfig

                    countryConfigService.getCountryConfigPermissions(countryConfig).handleCall(
                            onSuccess = { response ->
                                val permissions = CountryConfigPermissions(response.item)
                                settings.user = user
                                settings.userCountryConfigPermissions = permissions
                                completion()
                            },
                            onError = {
                                completion()
                            })
                },
                onError = {
                    completion()
                }
        )
    }

    /**
     * Decides where the app goes after loading. A configured, VAT-verified user goes to the home
     * activity that loadHome chose. A user with only a verified email is sent to account or
     * organization setup, and is logged out if the agreement is invalid. Anyone else, including no
     * user, goes to login.
     */
    internal fun start() {
        val user = settings.user

        // Comparing with true sends a null user or a null flag on to the later checks.
        if (user?.isConfigured == true && user.isVatVerified) {
            val launchIntent = Intent(this, SCApplication.getStaticInstance().homeActivity)

            intent?.let {
                val itemType = it.getStringExtra("itemType")
                val type = it.getStringExtra("type")
                val itemId = it.getStringExtra("itemId")
                val openWithBroadcast = it.getBooleanExtra("OPEN_WITH_BROADCAST", false)

                // Only a legal update with both keys matching is forwarded. With openWithBroadcast
                // it is sent as a broadcast; otherwise its keys ride on the home launch intent. A
                // missing or empty itemId forwards nothing.
                if (itemType == "LEGAL_DOCUMENT" && type == "LEGAL_UPDATE_NOTIFICATION") {
                    if (!itemId.isNullOrEmpty()) {
                        if (openWithBroadcast) {
                            val intent = SCActivity.BROADCAST_IDENTIFIER_LEGALS_PUSH_NOTIFICATION.intent

                            intent.putExtra("itemId", itemId)
                            intent.putExtra("type", type)
                            intent.putExtra("itemType", itemType)
                            // setPackage keeps the broadcast inside this app.
                            intent.setPackage(packageName)

                            sendBroadcast(intent)
                        } else {
                            launchIntent.putExtra("itemId", itemId)
                            launchIntent.putExtra("type", type)
                            launchIntent.putExtra("itemType", itemType)
                        }
                    }

                // A legal update's keys are removed from this activity's intent once forwarded; an
                // automation's stay for the push parsing that runs later.
                it.removeExtra("itemType")
                it.removeExtra("type")
                it.removeExtra("OPEN_WITH_BROADCAST")
                it.removeExtra("itemId")
                }
            }
            // The push payload is copied whatever the notification type. It is null when the
            // activity was not opened with that extra.
            launchIntent.putExtra("PUSH_NOTIFICATION_DATA", intent.getSerializableExtra("PUSH_NOTIFICATION_DATA"))
            startActivity(launchIntent)

            // The check runs silently. Only an explicit false lets the triggers run, so both true
            // and null skip them. The triggers run 500 ms later on the main thread, after the home
            // activity has started and this activity has finished, and they still read this
            // activity's intent.
            AppConfigurationChecker.checkNewVersion(this, silent = true) { newVersionImplemented ->
                if (newVersionImplemented == false) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkTriggerFromPushNotification()
                        checkTriggerFromDeepLink()
                    }, 500)
                }
            }

        } else if (user?.isEmailVerified == true) {
            // Both flags are set, so an agreement marked invalid leads to performLogout instead of
            // the setup screens.
            setupUserAndOrganization(this, afterLoginOrSignup = true, checkAgreement = true, elseProceed = {
                performLogout()
            })
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Runs after each branch has started its next screen, including the logout path, where
        // performLogout has already called finish.
        finish()
    }

    /**
     * Clears the local session, synchronized data, social sign-ins and Webex, tells open screens
     * through the invalid authentication broadcast, and then replaces this activity with login.
     */
    private fun performLogout() {
        val app = SCApplication.getStaticInstance()
        val settings = app.settings
        settings.softReset(this)
        JWSynchronizer.clear()
        SocialNetworkEngine.logoutAll()
        WebexManager.stopAll()

        val intent = SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.intent
        sendBroadcast(intent)

        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun checkTriggerFromPushNotification() {
        // Turns each extra into a string entry, keeping null values as null, for the push parser.
        // Only an AUTOMATION item with an id opens anything. A forwarded legal update's keys were
        // already removed in start, so the parser does not see them.
        intent?.extras?.let { ext ->
            val parser = JWPushNotificationParser
            parser.parse(ext.keySet().map { Pair(it, if (ext[it] != null) ext[it].toString() else null) }.toMap()).let { data ->
                if (data.itemType == JWPushNotificationParser.ItemType.AUTOMATION) {
                    data.itemId?.let {
                        openAccessPointDetails(it)
                    }
                }
            }
        }
    }

    /**
     * Acts only on VIEW intents with data. Routing tests substrings of the whole data string:
     * /enduser before /installer, and /pair before /details. Each branch acts only in its matching
     * mode. For example, /enduser/details?itemType=AUTOMATION&itemId=42 in end-user mode opens
     * access point 42, while the same link in installer mode does nothing.
     */
    private fun checkTriggerFromDeepLink() {
        val intent = intent ?: return

        val dataString = intent.dataString ?: return
        if (Intent.ACTION_VIEW == intent.action && intent.dataString != null) {
            val itemId = intent.data?.getQueryParameter("itemId")
            // A blank or unknown itemType becomes null instead of throwing, and then every item
            // type check below fails.
            val itemType = intent.data?.getQueryParameter("itemType").let {
                if (!it.isNullOrBlank()) {
                    try {
                        JWPushNotificationParser.ItemType.valueOf(it)
                    } catch (err: Exception) {
                        null
                    }
                } else null
            }

            val url = dataString

            if (url.contains("/enduser")) {
                if (!AvailableFeaturesChecker.isInstallerMode) {
                    if (url.contains("/pair")) {
                        triggerEndUserPair()
                    } else if (url.contains("/details")) {
                        if (itemType == JWPushNotificationParser.ItemType.THIRD_PARTY_AUTHORIZATION_TOKEN) {
                            triggerThirdPartyAuthorization(itemId)
                        } else if (itemType == JWPushNotificationParser.ItemType.AUTOMATION) {
                            openAccessPointDetails(itemId)
                        }
                    }
                }
            } else if (url.contains("/installer")) {
                if (AvailableFeaturesChecker.isInstallerMode) {
                    if (url.contains("/pair")) {
                        triggerInstallerPair(itemId)
                    } else if (url.contains("/details")) {
                        if (itemType == JWPushNotificationParser.ItemType.AUTOMATION) {
                            openAccessPointDetails(itemId)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null id returns at once. Otherwise the access point is fetched, cached in the database and
     * opened; only a success callback is given.
     */
    private fun openAccessPointDetails(scAccessPointId: String?) {
        scAccessPointId ?: return

        JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(scAccessPointId).handleCall(
                onSuccess = { response ->
                    val accessPoint = response.item.toAccessPoint()
                    DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                    AccessPointDetailsActivity.startActivity(this, accessPoint, null)
                })
    }

    /**
     * Copies the one-time key and the serial number from the link into a bundle, as null when a
     * parameter is absent. It also merges them into this activity's intent and opens pairing in
     * OTK mode.
     */
    private fun triggerEndUserPair() {
        val bundle = Bundle().apply {
            val otk = intent?.data?.getQueryParameter("otk")
            putString("codeContent", otk)
            putString(SelectDeviceFragment.EXTRA_SERIAL_NUMBER, intent?.data?.getQueryParameter("serialNumber"))
        }

        intent?.putExtras(bundle)

        PairDeviceActivity.start(this, bundle, null, ScanCodeFragment.Mode.OTK)
    }

    /**
     * Both the id and a serialNumber query parameter are required; without either, nothing opens.
     */
    private fun triggerInstallerPair(scAccessPointId: String?) {
        scAccessPointId ?: return
        val serialNumber = intent?.data?.getQueryParameter("serialNumber") ?: return

        val accessPointName = intent?.data?.getQueryParameter("itemName")
        val accessPoint = AccessPoint().apply {
            scId = scAccessPointId
            name = accessPointName
            device = Device(serialNumber = serialNumber)
        }

        val success = {
            val bundle = Bundle().apply {
                val otk = intent?.data?.getQueryParameter("otk")
                putString("codeContent", otk)
                putString(SelectDeviceFragment.EXTRA_SERIAL_NUMBER, serialNumber)
                // The access point goes into the bundle as a JSON string made by SCBundleUtils'
                // Gson, stored with putSerializable.
                putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            }

            intent?.putExtras(bundle)

            PendingAccessPointsActivity.start(this, bundle)
        }
        // The online flag is set only when the status call succeeds. On error, pending access
        // points still open with isOnline as the new AccessPoint left it.
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPointStatus(scAccessPointId).handleCall(
                onSuccess = { response ->
                    accessPoint.isOnline = response.item.online == true

                    success()
                },
                onError = {
                    success()
                })
    }

    /**
     * The link's itemId serves as the token. It and a provider parameter must both be present, or
     * nothing happens.
     */
    private fun triggerThirdPartyAuthorization(tpToken: String?) {
        tpToken ?: return
        val provider = intent?.data?.getQueryParameter("provider") ?: return

        ThirdPartyNotificationBroadcastReceiver.authorizeThirdParty(this,
                JWPushNotificationParser.Data(
                        JWPushNotificationParser.Type.THIRD_PARTY_AUTHORIZATION,
                        JWPushNotificationParser.ItemType.THIRD_PARTY_AUTHORIZATION_TOKEN,
                        tpToken,
                        null,
                        null
                ).apply {
                    this.provider = provider
                }
        )
    }

    private fun setupErrorView() {
        // A long click on the image leads to the server setup through the password check, attached
        // only when setLongClickListenerIfDeveloper allows it.
        findViewById<View>(R.id.image_view).setLongClickListenerIfDeveloper {
            onSetupServerButtonClicked()
            false
        }

        findViewById<RaisedButton?>(R.id.button_retry)?.setOnClickListener {
            // Reruns the whole load from the region check; each outcome of fullLoad hides the
            // dialog again.
            progressDialog.showDialog()
            fullLoad()
        }
    }

    companion object {
        /**
         * Reruns the home screen choice through the application object, for callers without an
         * activity.
         */
        fun loadHomeForNewAccessPoint(completion: () -> Unit) {
            val app = SCApplication.getStaticInstance()
            val settings = Settings.get(app)
            loadHome(settings, app!!) {
                completion()
            }
        }

        fun loadHome(activity: Activity?, completion: () -> Unit) {
            // With a null activity it returns without calling completion.
            activity ?: return

            val settings = Settings.get(activity)
            val app = SCApplication.get(activity)!!

            loadHome(settings, app, completion)
        }

        /**
         * Picks the end-user home activity and stores its class name. Installer mode or no user
         * completes without changing either. With exactly one automation, the first managed access
         * point is cached alone and MyAccessPointDetailsActivity is chosen. Otherwise the places
         * count decides: zero means Dashboard, and any other or null count means Places.
         */
        private fun loadHome(settings: Settings, app: SCApplication, completion: () -> Unit) {
            if (AvailableFeaturesChecker.isInstallerMode) {
                completion()
            } else {
                val user = settings.user
                if (user == null) {
                    completion()
                } else {
                    // Fallback for any failed call: the stored home level is reused, or Dashboard
                    // when none is stored. The stored level is not overwritten on this path.
                    val defaultBehavior = {
                        val level = settings.endUserHomeLevel
                        if (level == null) {
                            app.homeActivity = DashboardActivity::class.java
                        } else {
                            // The stored name is loaded by reflection and cast to a
                            // SCMenuLeftActivity class.
                            val activityClass = Class.forName(level)
                            app.homeActivity = activityClass as Class<out SCMenuLeftActivity>
                        }
                        completion()
                    }

                    JWServicesFactory.AccessAutomation.statisticsService.getCountAutomations().handleCall(
                        onSuccess = { response ->
                            fun defaultBehaviour2() {
                                JWServicesFactory.AccessAutomation.statisticsService.getCountPlaces().handleCall(
                                    onSuccess = { response ->
                                        if (response.item == null || response.item != 0) {
                                            settings.endUserHomeLevel = PlacesActivity::class.java.name
                                            app.homeActivity = PlacesActivity::class.java
                                            completion()
                                        } else {
                                            settings.endUserHomeLevel = DashboardActivity::class.java.name
                                            app.homeActivity = DashboardActivity::class.java
                                            completion()
                                        }
                                    },
                                    onError = {
                                        defaultBehavior()
                                    }
                                )
                            }

                            if (response.item == null || response.item != 1) {
                                defaultBehaviour2()
                            } else {
                                // Asks for one page holding a single managed access point; an
                                // empty page also falls back to the places check.
                                JWServicesFactory.AccessAutomation.accessPointService.getAccessPointsWithArchive(
                                    pageSize = 1,
                                    page = 1,
                                    onlyManager = true
                                ).handleCall(
                                    onSuccess = { response ->
                                        if (response.page.items.isNotEmpty()) {
                                            val accessPointDao: DataBaseDAO<DBAccessPoint> = DataBase.accessPointDao
                                            // The table is cleared first, so the fetched access
                                            // point is the only one cached.
                                            accessPointDao.deleteAll()
                                            accessPointDao.insertOrUpdate(response.page.items.first().toAccessPoint().toDBAccessPoint())
                                            settings.endUserHomeLevel = MyAccessPointDetailsActivity::class.java.name
                                            app.homeActivity = MyAccessPointDetailsActivity::class.java
                                            completion()
                                        } else {
                                            defaultBehaviour2()
                                        }
                                    },
                                    onError = {
                                        defaultBehavior()
                                    }
                                )
                            }
                        },
                        onError = {
                            defaultBehavior()
                        }
                    )
                }
            }
        }

        /**
         * Routes a signed-in user to setup. No stored user calls elseProceed. With checkAgreement,
         * an agreement marked invalid also calls elseProceed, while a missing role or agreement
         * passes. An installer admin with no organization is sent to create one; every other user
         * goes to account data. proceed runs right after the screen starts, not when it closes.
         */
        fun setupUserAndOrganization(activity: Activity?, afterLoginOrSignup: Boolean, checkAgreement: Boolean, proceed: () -> Unit = {}, elseProceed: () -> Unit = {}) {
            activity ?: return
            Settings.get(activity).user?.let { user ->
                val currentRole = user.currentRole
                if (checkAgreement && currentRole?.agreement?.isValid == false) {
                    elseProceed()
                    return
                }
                if (currentRole?.role == UserRole.Role.installerAdmin
                        && currentRole.organizationId == null) {
                    val organization = Organization()
                    val bundle = Bundle().apply {
                        putBoolean("afterLoginOrSignup", afterLoginOrSignup)
                    }
                    EditItemActivity.startActivity(activity, organization, bundle = bundle)
                    proceed()
                } else {
                    AccountDataActivity.start(activity, false, afterLoginOrSignup, false)
                    proceed()
                }
            } ?: run {
                elseProceed()
            }
        }
    }
}
