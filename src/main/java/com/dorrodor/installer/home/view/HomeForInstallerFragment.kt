/*
 * Runs the installer's home dashboard, which shows an embedded preview map, two floating
 * speed-dial menus, trend graphs and a role switcher in the toolbar. onCreateView builds the map,
 * the menus and a new HomeForInstallerViewModel, and registers this fragment as the view model's
 * listener. Each refresh, from update() or a swipe, sends three requests to the view model.
 * Results come back through the listener callbacks, which fill the graphs, stop the refresh
 * spinner and run the user, version and agreement checks. Most navigation first asks the host
 * SCMenuLeftActivity whether the UI is blocked and does nothing if it is.
 */
package com.dorrodor.installer.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.AddAccessPointDialog
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.CookieConsentManager
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.SCSearchSuggestion
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.statistics.InstallationTrend
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.calendar.view.CalendarActivity
import com.dorrodor.calendar.view.EventDetailsFragment
import com.dorrodor.calendar.view.ScheduleEventFragment
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCClusterRender
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.checkForInvalidAgreements
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.databinding.HomeInstallerFragmentBinding
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesActivity
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listmodel.client.ClientsActivity
import com.dorrodor.installer.automationsystems.mapview.MapFragment
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener
import com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel
import com.dorrodor.intervention.view.AllInterventionsHistoryActivity
import com.dorrodor.loginsignup.view.AccountDataActivity
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.menu.view.SCMenuLeftActivityUIBlockListener
import com.dorrodor.support.call.SupportCallActivity
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AppConfigurationChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.SCUtils

// =================================================================================================
// HomeForInstallerFragment
// =================================================================================================

class HomeForInstallerFragment :
    SCGenericFragment(),
    HomeForInstallerViewModel.Listener,
    SCMenuLeftActivityUIBlockListener
{
    // Non-null only between onCreateView and onDestroyView, so code that can run outside that
    // window, such as view-model callbacks and speed-dial toggles, reads it with safe calls.
    private var binding: HomeInstallerFragmentBinding? = null
    // A new view model is built on each onCreateView. Its context is set in onResume and cleared
    // in onPause, and it is released in onDestroy.
    private var viewModel: HomeForInstallerViewModel? = null

    // ---------------------------------------------------------------------------------------------

    private val mapFragment = MapFragment.instanceAutomationSystem()

    // =============================================================================================
    // Lifecycle
    // =============================================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Enables onCreateOptionsMenu, which adds the role switcher.
        setHasOptionsMenu(true)

        binding = HomeInstallerFragmentBinding.inflate(inflater, container, false)

        // swipe refresh layout
        binding!!.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())

        // map
        with (mapFragment) {
            // The map is a locked preview with no search box and no centering button. Marker and
            // cluster taps go to the custom handler below instead of the map's default behavior.
            searchViewVisibile = false
            centerLocationFabVisibile = false
            customClickMarker = true
            customClusterClick = true
            lockGestureOnMapView = true
        }
        // Tapping anywhere on the preview opens the full automation systems map.
        mapFragment.mapClickListener = GoogleMap.OnMapClickListener {
            goToAutomationsMap()
        }
        mapFragment.customClickMarkerImpl = object : MapItemListener {
            override fun onGetClusterRender(
                context: Context?,
                googleMap: GoogleMap?,
                clusterManager: ClusterManager<CustomMarker<*>>
            ): SCClusterRender<CustomMarker<*>>? {
                // Supplies no custom cluster renderer.
                return null
            }

            // Zooming into a cluster leads to the full map rather than zooming the locked preview.
            override fun onZoomIn(clusterManager: Cluster<CustomMarker<*>>) {
                goToAutomationsMap()
            }

            override fun onItemsUpdated() {

            }

            override fun onSearchResults(results: List<SCSearchSuggestion>) {

            }

            // Loads the tapped access point by scId behind a progress dialog, then routes by
            // installation status. An IN_PROGRESS smart point resumes installation, an IN_PROGRESS
            // non-smart point opens the edit screen, NOT_OWNED does nothing, and any other status
            // opens the details screen. A null result shows a generic error alert.
            override fun onOpenPreview(
                scId: String,
                marker: Marker?
            ) {
                // The check runs before showProgressDialog, so a blocked tap never leaves a dialog
                // open.
                if (isLeftMenuBlocked()) {
                    return
                }
                showProgressDialog()
                viewModel?.getAccessPoint(scId) { point ->
                    hideProgressDialog()
                    point?.let {
                        when(point.installationStatus) {
                            AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                                if (point.isSmart) {
                                    InstallActivity.tryStartForContinuingInProgressAccessPoint(
                                        activity,
                                        point
                                    )
                                }
                                else {
                                    EditItemActivity.startActivity(activity, point, false)
                                }
                            }
                            AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {
                            }
                            else -> {
                                // The details screen opens only while the fragment is still
                                // attached to an activity.
                                activity?.let { host ->
                                    AccessPointDetailsActivity.startActivity(
                                        host,
                                        point,
                                        null
                                    )
                                }
                            }
                        }
                    } ?: run {
                        showOkAlertDialog(
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                }
            }

            // A tap that selects several points opens the full map instead of a preview.
            override fun onOpenPreviews(scIds: List<String>) {
                goToAutomationsMap()
            }
        }
        // The map fragment is embedded only after its flags and listeners are set above.
        pushChild(R.id.map_container, mapFragment, false)

        // swipe refresh layout
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // Reloads the user's public key and then sends the same three requests as update(). It
            // does not set isRefreshing, because the swipe gesture already shows the spinner.
            // onAccessPointCountsUpdated clears it.
            SCSecKeysManager.loadUserPublicKey(null)
            viewModel?.update()
            viewModel?.getInstallationTrendsStatistics()
            viewModel?.getServicesTrendsByMonth()
        }

        // overlays
        for (overlay in listOf(binding!!.overlay, binding!!.overlay2)) {
            // Each overlay binding is nullable, so only the overlays present in the inflated
            // layout are tinted with scWhite70.
            overlay?.let {
                overlay.setBackgroundColor(
                    SCUtils.getColorFromResID(
                        overlay.context,
                        R.color.scWhite70
                    )
                )
            }
        }

        // speed dial
        binding!!.speedDial.addAllActionItems(
            arrayListOf(
                SpeedDialActionItem.Builder(R.id.add_device, R.drawable.ic_sm_add_device)
                    .setFabImageTintColor(ContextCompat.getColor(binding!!.root.context, R.color.scWhite))
                    .setLabelColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.addAccessPoint_dialog_title)).create(),
                SpeedDialActionItem.Builder(R.id.add_event_item, R.drawable.ic_add_event)
                    .setFabImageTintColor(ContextCompat.getColor(binding!!.root.context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(binding!!.root.context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.event_add)).create()
            )
        )
        // The second speed dial offers three support channels: video, audio and chat.
        binding!!.supportSpeedDial.addAllActionItems(
            arrayListOf(
                SpeedDialActionItem.Builder(R.id.support_video, R.drawable.ic_mn_video_call)
                    .setFabImageTintColor(ContextCompat.getColor(binding!!.root.context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(binding!!.root.context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.support_floaty_video)).create(),
                SpeedDialActionItem.Builder(R.id.support_audio, R.drawable.ic_mn_audio_call)
                    .setFabImageTintColor(ContextCompat.getColor(binding!!.root.context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(binding!!.root.context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.support_floaty_audio)).create(),
                SpeedDialActionItem.Builder(R.id.support_chat, R.drawable.ic_mn_chat)
                    .setFabImageTintColor(ContextCompat.getColor(binding!!.root.context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(binding!!.root.context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.support_floaty_chat)).create()
            )
        )
        // The two speed dials exclude each other. Opening one makes the other INVISIBLE, which
        // keeps its layout space, and closing it shows the other again.
        binding!!.speedDial.setOnChangeListener(object :
            SpeedDialView.OnChangeListener {
            override fun onMainActionSelected() = false

            override fun onToggleChanged(open: Boolean) {
                if (open) {
                    binding?.supportSpeedDial?.visibility = View.INVISIBLE
                } else {
                    binding?.supportSpeedDial?.visibility = View.VISIBLE
                }
            }
        })
        // Mirrors the listener above so that the main dial hides while the support dial is open.
        binding!!.supportSpeedDial.setOnChangeListener(object :
            SpeedDialView.OnChangeListener {
            override fun onMainActionSelected() = false

            override fun onToggleChanged(open: Boolean) {
                when(open) {
                    true -> binding?.speedDial?.visibility = View.INVISIBLE
                    false -> binding?.speedDial?.visibility = View.VISIBLE
                }
            }
        })
        // When the menu is blocked, no action runs and the listener returns true. Otherwise the
        // chosen item is dispatched inside checkAction and the listener returns false.
        binding!!.speedDial.setOnActionSelectedListener { item ->
            if (isLeftMenuBlocked()) {
                return@setOnActionSelectedListener true
            }
            checkAction {
                when (item.id) {
                    R.id.add_device -> AddAccessPointDialog().show(requireActivity())
                    R.id.add_event_item -> openAddEvent()
                }
            }
            false
        }
        // Same blocking and return pattern as the main dial. Each support item starts its own
        // support activity.
        binding!!.supportSpeedDial.setOnActionSelectedListener { item ->
            if (isLeftMenuBlocked()) {
                return@setOnActionSelectedListener true
            }
            checkAction {
                when (item.id) {
                    R.id.support_audio -> {
                        SupportCallActivity.startActivity(context)
                    }
                    R.id.support_chat -> {
                        SupportChatActivity.startActivity(context)
                    }
                    R.id.support_video -> {
                        SupportVideoActivity.startActivity(context)
                    }
                }
            }
            false
        }

        // enterprise renew
        binding!!.buttonEnterpriseRenew.setOnClickListener {
            // Unlike the other navigation, the renew button does not check whether the left menu
            // is blocked.
            startActivity(
                Intent(activity, ActiveServicesActivity::class.java)
            )
        }

        // view model
        viewModel = HomeForInstallerViewModel(binding!!.root.context)
        // The layout binds directly to the view model, so the data-bound fields read from it.
        binding!!.viewModel = viewModel
        // The listener is attached after the binding exists, so callbacks that touch views have a
        // binding to use.
        viewModel?.listener = this

        // consent
        CookieConsentManager.shared.askConsent(binding!!.root.context)

        // The root is returned only after the map, the menus, the view model and the consent
        // request are all set up.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Later callbacks see null and
        // skip their view updates.
        binding = null
    }

    // ---------------------------------------------------------------------------------------------

    private fun update() {
        // Shows the spinner and then sends the three requests. The spinner stays on until
        // onAccessPointCountsUpdated clears it.
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel?.update()
        viewModel?.getInstallationTrendsStatistics()
        viewModel?.getServicesTrendsByMonth()
    }


    // Reports home page opened and closed events on resume and pause.
    override fun getResumeTrackerAction() = TrackerAction.HOME_PAGE_OPENED

    override fun getPauseTrackerAction() = TrackerAction.HOME_PAGE_CLOSED

    // =============================================================================================
    // HomeForInstallerViewModel.Listener
    // =============================================================================================

    override fun getTitle() = getLocalized(R.string.menu_item_dashboard)

    // Signals that the refresh has finished and refreshes the map's user location.
    override fun onAccessPointCountsUpdated() {
        // The spinner is cleared through runOnUiThread, so this callback can arrive from any
        // thread. The map update below is called directly.
        runOnUiThread {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        mapFragment.updateUserLocation()
    }

    override fun updateGraphInstallationTrends(
        installationTrends: List<InstallationTrend>
    ) {
        // Passes the trend list to the graph's own view model. Nothing happens if the view or the
        // graph is gone.
        binding?.graphInstallationTrends?.viewModel?.createMap(installationTrends)
    }

    override fun updateServicesTrendsByMonth(
        installationTrends: List<InstallationTrend>
    ) {
        // The services-by-month graph receives the same InstallationTrend type as the installation
        // graph.
        binding?.graphServiceByMonth?.viewModel?.createMap(installationTrends)
    }

    // Saves the updated user, refreshes the options menu and the left menu, and hides the progress
    // dialog. It then runs the app version check, whose result picks one branch: refresh, the role
    // selector, or the account-data and agreement checks.
    override fun onUserUpdated(user: User) {
        // save user
        settings.user = user.apply {
            // The flag is set inside apply, so the stored user already carries isConfigured =
            // true.
            isConfigured = true
        }
        // invalidate options menu
        activity?.invalidateOptionsMenu()
        // hide progress dialog
        hideProgressDialog()
        // reload menu
        (activity as? SCMenuLeftActivity)?.loadMenuItems()
        // check new version
        activity?.let {
            // The callback runs only while the fragment has a host activity.
            AppConfigurationChecker.checkNewVersion(it) { newVersion ->
                if (newVersion) {
                    // When a new version is reported, the dashboard refreshes and the account
                    // checks are skipped.
                    update()
                }
                else if (PurchasedFeatures.isUIBlockedForExpiredEnteprise()) {
                    // For an expired enterprise, the role selector is offered without forcing it.
                    // canShowSelectOrganizationAndRoleFragment still decides whether it appears.
                    changeRole(false)
                }
                else {
                    // get user role
                    if (user.country != null) {
                        // The agreement checked below belongs to the user's current role. A null
                        // role or a null agreement falls through to the account data screen.
                        val currentRole = user.getCurrentRole()
                        // get agreement
                        currentRole?.agreement?.let {
                            // All three conditions must pass to go on. For example, a valid
                            // agreement with VAT verified and isDataToConfirm false reaches
                            // checkForInvalidAgreements. The same user with isDataToConfirm true
                            // opens the account data screen.
                            if (!it.isValid || !user.isVatVerified || user.isDataToConfirm) {
                                AccountDataActivity.start(context, false, false, false)
                            }
                            else {
                                // check for invalid agreements
                                (activity as SCActivity).checkForInvalidAgreements()
                            }
                        } ?: AccountDataActivity.start(context, false, false, false)
                    }
                    else {
                        // A user without a country is always sent to complete their account data.
                        AccountDataActivity.start(context, false, false, false)
                    }
                }
            }
        }
    }

    override fun openCalendar() {
        if (isLeftMenuBlocked()) {
            return
        }
        // Navigation is ignored while the left menu is blocked.
        startActivity(Intent(activity, CalendarActivity::class.java))
    }

    override fun openEventDetails(event: EventDTO) {
        if (isLeftMenuBlocked()) {
            return
        }
        // The dashboard refreshes when the event details dialog is dismissed, so any change shows
        // up in the counts and the graphs.
        EventDetailsFragment.getInstance(event).apply {
            listener = object : SCDialogFragment.Listener {
                override fun onDismissed() {
                    update()
                }
            }
        }.show(parentFragmentManager,"eventDetails")
    }

    override fun openSmartCustomers() {
        if (isLeftMenuBlocked()) {
            return
        }
        // The clients screen opens only if ClientsActivity allows it for the saved user. Otherwise
        // the tap does nothing.
        if (ClientsActivity.isClientsVisible(settings.user)) {
            startActivity(Intent(activity, ClientsActivity::class.java))
        }
    }

    override fun openOnlineAccessPoints() {
        openAccessPoints(AutomationSystemsActivity.Companion.ActiveStatusFilter.ONLINE)
    }

    override fun openOfflineAccessPoints() {
        openAccessPoints(AutomationSystemsActivity.Companion.ActiveStatusFilter.OFFLINE)
    }

    override fun openInErrorAccessPoints() {
        openAccessPoints(AutomationSystemsActivity.Companion.ActiveStatusFilter.IN_ERROR)
    }

    override fun openNonDorroDorPoints() {
        openAccessPoints(AutomationSystemsActivity.Companion.ActiveStatusFilter.NON_SMART)
    }

    override fun openAllAccessPoints() {
        openAccessPoints(AutomationSystemsActivity.Companion.ActiveStatusFilter.SMART)
    }

    // Each public open* callback only picks a status filter. For example, openInErrorAccessPoints
    // passes IN_ERROR and openAllAccessPoints passes SMART. The blocked check and the launch live
    // here.
    private fun openAccessPoints(activeStatusFilter: AutomationSystemsActivity.Companion.ActiveStatusFilter) {
        if (isLeftMenuBlocked()) {
            return
        }
        // requireActivity throws if the fragment has no host. The blocked check above runs first.
        val host = requireActivity()
        AutomationSystemsActivity.start(host, activeStatusFilter)
    }

    override fun openInterventions() {
        if (isLeftMenuBlocked()) {
            return
        }
        startActivity(Intent(activity, AllInterventionsHistoryActivity::class.java))
    }

    override fun openAddEvent() {
        if (isLeftMenuBlocked()) {
            return
        }
        // A null argument opens the scheduler for a new event, and its dismissal triggers a
        // refresh, as with event details.
        ScheduleEventFragment.getInstance(null).apply {
            listener = object : SCDialogFragment.Listener {
                override fun onDismissed() {
                    update()
                }
            }
        }.show(parentFragmentManager,"scheduleEvent")
    }

    // =============================================================================================
    // Option Menu
    // =============================================================================================

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_installer, menu)
        // The role list is built from the saved user's roles, keeping only installer and
        // installerAdmin. A null user or null roles gives an empty list.
        val user = settings.user
        // get roles
        val roles = user?.roles?.filter { role ->
            role.role == UserRole.Role.installer || role.role == UserRole.Role.installerAdmin
        } ?: listOf()

        // change role menu item
        menu.findItem(R.id.roles)?.actionView?.let { actionView ->
            val viewRoles = actionView.findViewById<View>(R.id.view_roles) as SCTextViewNoLineSpacing
            // show the current role
            val roleConfigurationId = user?.roleConfigurationId
            // Finds the current role by matching its scId to the user's roleConfigurationId. With
            // a null id, or no match among the filtered roles, role is null and the label text
            // becomes null.
            val role = roles.firstOrNull { (roleConfigurationId != null) && (it.scId == roleConfigurationId) }
            // context!! throws if the fragment is detached when the menu is built.
            viewRoles.text = role?.getLocalizedDescription(context!!)
            // on click listener
            viewRoles.setOnClickListener {
                if (isLeftMenuBlocked()) {
                    return@setOnClickListener
                }
                // Tapping the label forces the selector, unlike the expired-enterprise path in
                // onUserUpdated.
                changeRole(true)
            }
            // set visibile
            menu.findItem(R.id.roles)?.isVisible = true
        }
    }

    // Builds the organization and role selector with fixed flags. Choosing continue reloads the
    // user's public key and refreshes the dashboard. The selector is shown only if
    // canShowSelectOrganizationAndRoleFragment approves it for the saved user and the force flag.
    private fun changeRole(forceShow : Boolean) {
        val selectOrganizationAndRoleFragment =
            SelectOrganizationAndRoleFragment.getInstance(
                false,
                true
            ).apply {
                onContinueListener = { _, _ ->
                    SCSecKeysManager.loadUserPublicKey(null)
                    update()
                }
            }
        if (selectOrganizationAndRoleFragment.canShowSelectOrganizationAndRoleFragment(settings.user, forceShow)) {
            selectOrganizationAndRoleFragment.show(parentFragmentManager, "selectOrganizationAndRole")
        }
    }

    // =============================================================================================
    // Life Cycle
    // =============================================================================================

    override fun onResume() {
        super.onResume()
        // The view model holds a context only while the fragment is resumed. onPause sets it back
        // to null.
        viewModel?.context = context
        // The offline banner's network monitor is registered here and unregistered in onPause, so
        // the two always come in pairs.
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()
        mapFragment.updateUserLocation()
        viewModel?.reloadLabelsOnResume()
        // Every resume triggers a full refresh with the spinner.
        update()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.context = null
        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released with the fragment, not with its view.
        viewModel?.onDestroy()
    }

    // =============================================================================================
    // SCMenuLeftActivityUIBlockListener
    // =============================================================================================

    override fun isLeftMenuBlocked(activity: SCMenuLeftActivity): Boolean {
        // The left menu counts as blocked while the view model is updating the user.
        return (viewModel?.isUpdatingUser == true)
    }

    // =============================================================================================
    // Automation Map
    // =============================================================================================

    fun goToAutomationsMap() {
        if (isLeftMenuBlocked()) {
            return
        }
        val host = requireActivity()
        // Opens the automation systems screen with no status filter and with the third argument
        // set to true.
        AutomationSystemsActivity.start(host, null, true)
    }

    // =============================================================================================
    // Helpers
    // =============================================================================================

    private fun isLeftMenuBlocked(): Boolean {
        // Unlike the listener override, this asks the host activity. A host that is not an
        // SCMenuLeftActivity, or no host at all, counts as not blocked.
        return (activity as? SCMenuLeftActivity)?.isLeftMenuBlocked == true
    }

    // =============================================================================================
    // Companion
    // =============================================================================================

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance() = HomeForInstallerFragment()
    }
}
