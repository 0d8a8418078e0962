/*
 * Builds the two-level left navigation menu from the current mode, the business-model flag and the
 * signed-in user's role and permissions. setup first records every entry in a flat list in display
 * order, where group rows are top-level and non-group rows belong to the group row above them. It
 * then turns that list into groupList and childList for the menu view. The state lives in a
 * singleton and is rebuilt from scratch on each setup call, so groupList and childList are only
 * meaningful after setup has run.
 */
package com.dorrodor.menu

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.calendar.view.CalendarActivity
import com.dorrodor.dashboard.view.DashboardActivity
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesActivity
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesForEnduserActivity
import com.dorrodor.digitalservices.view.orderhistory.OrderHistoryActivity
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity
import com.dorrodor.document.DocumentsActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsArchivedActivity
import com.dorrodor.installer.automationsystems.listmodel.client.ClientsActivity
import com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersActivity
import com.dorrodor.installer.configurationsarchive.view.AccessPointConfigurationsArchiveActivity
import com.dorrodor.installer.home.view.HomeForInstallerActivity
import com.dorrodor.installer.messages.MessagesActivity
import com.dorrodor.installer.pendingaccesspoints.view.PendingAccessPointsActivity
import com.dorrodor.intervention.view.AllInterventionsHistoryActivity
import com.dorrodor.menu.view.GenericActivityItem
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel
import com.dorrodor.organization.details.OrganizationDetailsActivity
import com.dorrodor.place.PlacesActivity
import com.dorrodor.radiotransmitters.view.RTXAutomationsActivity
import com.dorrodor.settings.view.MainSettingsActivity
import com.dorrodor.settings.view.SettingsHelpActivity
import com.dorrodor.support.call.SupportCallActivity
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.timeband.TimerProfilesArchiveActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import com.dorrodor.warranty.view.WarrantyActivity

/**
 * Shared singleton: every caller reads the same lists, and a second setup call replaces what the
 * first one built.
 */
object MenuItemsManagerLeft{

    /**
     * Flat, ordered record of every row; the child-grouping walk depends on children sitting
     * directly after their group row.
     */
    private val menuItems = arrayListOf<MenuItem>()

     /**
      * isGroup marks a top-level row; hasChildren marks a group header whose following non-group
      * rows become its children. Group headers here are given GenericActivityItem as their
      * activity.
      */
     class MenuItem(@DrawableRes
                    val iconResId: Int,
                    val text: String, val activityToStart: Class<out SCMenuLeftActivity>?, val isGroup: Boolean, val hasChildren: Boolean
    ) {
        // Mutable and null by default, so a listener can be attached after the item is built.
        var onClickListener: View.OnClickListener? = null
    }

    /**
     * Fills menuItems in display order, then derives groupList and childList. The text of each row
     * is localized at the moment it is added, so changed strings only show after setup runs again.
     */
    fun setup(context: Context) {
        val isBusinessModelAvailable = AvailableFeaturesChecker.isBusinessModelAvailable()

        // All three collections are cleared so that a repeated setup does not append a second copy
        // of the menu.
        menuItems.clear()
        mutableGroupList.clear()
        mutableChildList.clear()

        // End-user menu: every row here goes through addMenuItem with its defaults, so every row
        // is a childless group and maps to null in childList.
        if(AvailableFeaturesChecker.isEndUserMode()) {
            // in business mode some logic has been introduced to show only items which are needed for the user
            val currentActivity = SCApplication.getStaticInstance().homeActivity
            // Whichever of these screens is the home activity is listed first; any other home
            // activity puts Places first and Devices second.
            if (currentActivity == MyAccessPointDetailsActivity::class.java) {
                val activity = MyAccessPointDetailsActivity::class.java
                addMenuItem(activity, R.drawable.ic_my_automation, R.string.menu_item_myAutomation, context)
                val activityPlace = PlacesActivity::class.java
                addMenuItem(activityPlace, R.drawable.place_other, R.string.menu_item_places, context)
                val activityDevices = DashboardActivity::class.java
                addMenuItem(activityDevices, R.drawable.ic_mn_device, R.string.menu_item_devices, context)
            } else if (currentActivity == DashboardActivity::class.java) {
                val activityDevices = DashboardActivity::class.java
                addMenuItem(activityDevices, R.drawable.ic_mn_device, R.string.menu_item_devices, context)
                val activityPlace = PlacesActivity::class.java
                addMenuItem(activityPlace, R.drawable.place_other, R.string.menu_item_places, context)
            } else {
                val activityPlace = PlacesActivity::class.java
                addMenuItem(activityPlace, R.drawable.place_other, R.string.menu_item_places, context)
                val activityDevices = DashboardActivity::class.java
                addMenuItem(activityDevices, R.drawable.ic_mn_device, R.string.menu_item_devices, context)
            }

            // The end-user business rows are added without the permission checks the installer
            // branch applies.
            if(isBusinessModelAvailable) {
                // business - added menu elements (active services, wallet, payment history)
                val activeServices = ActiveServicesForEnduserActivity::class.java
                addMenuItem(activeServices, R.drawable.ic_mn_active_services, R.string.common_label_BUSINESS_ACTIVE_SERVICES, context)
                val wallet = WalletServicesActivity::class.java
                addMenuItem(wallet, R.drawable.ic_mn_wallet, R.string.common_label_BUSINESS_WALLET, context)
                if (PurchasedFeatures.isPurchaseHistoryVisible()) {
                    val paymentHistory = OrderHistoryActivity::class.java
                    addMenuItem(paymentHistory, R.drawable.ic_mn_payment_history, R.string.common_label_BUSINESS_HISTORY, context)
                }
            }

            val timerProfilesArchive = TimerProfilesArchiveActivity::class.java
            addMenuItem(timerProfilesArchive, R.drawable.ic_mn_timer_archive, R.string.common_label_TIMEBAND_TIMER_ARCHIVE, context)

            val messagesActivity = MessagesActivity::class.java
            addMenuItem(messagesActivity, R.drawable.ic_mn_messages, R.string.menu_item_messages, context)

            val settingsEndUserActivity = MainSettingsActivity::class.java
            addMenuItem(settingsEndUserActivity, R.drawable.ic_mn_settings, R.string.menu_item_settings, context)

            if (AvailableFeaturesChecker.isHelpAvailable()) {
                val settingsHelpActivity = SettingsHelpActivity::class.java
                addMenuItem(settingsHelpActivity, R.drawable.ic_mn_helper, R.string.settings_section_help, context)
            }

        }
        else{

            // Installer menu: plain rows first, then group headers, each immediately followed by
            // its children.
            addMenuItem(HomeForInstallerActivity::class.java, R.drawable.ic_mn_dashboard, R.string.menu_item_dashboard, context)
            addMenuItem(AutomationSystemsActivity::class.java, R.drawable.ic_mn_device, R.string.menu_item_devices, context)

            // Pending access point on the INSTALLER
            addMenuItem(PendingAccessPointsActivity::class.java, R.drawable.ic_mn_as_pending, R.string.menu_item_pendingAccessPoints, context)

            addMenuItem(CalendarActivity::class.java, R.drawable.ic_mn_calendar, R.string.menu_item_calendar, context)
            addMenuItem(DocumentsActivity::class.java, R.drawable.ic_mn_search_documenets, R.string.common_label_SEARCH_DOCUMENT, context)

            if (AvailableFeaturesChecker.isHelpAvailable()) {
                val settingsHelpActivity = SettingsHelpActivity::class.java
                addMenuItem(settingsHelpActivity, R.drawable.ic_mn_helper, R.string.settings_section_help, context)
            }

            // ----- SUBMENU archive
            addGroupToMenuWithChild(GenericActivityItem::class.java, R.drawable.ic_mn_archive, R.string.common_label_ARCHIVE, context)

            val automationSystemsArchive = AutomationSystemsArchivedActivity::class.java
            addChildForGroup(automationSystemsArchive, R.drawable.ic_mn_device, R.string.menu_item_devices, context)

            val timerProfilesArchive = TimerProfilesArchiveActivity::class.java
            addChildForGroup(timerProfilesArchive, R.drawable.ic_mn_timer_archive, R.string.common_label_TIMERS, context)

            val messagesActivity = MessagesActivity::class.java
            addChildForGroup(messagesActivity, R.drawable.ic_mn_messages, R.string.menu_item_messages, context)

            val interventionArchive = AllInterventionsHistoryActivity::class.java
            addChildForGroup(interventionArchive, R.drawable.ic_mn_services, R.string.menu_item_maintenanceServices, context)

            val configurationsArchive = AccessPointConfigurationsArchiveActivity::class.java
            addChildForGroup(configurationsArchive, R.drawable.ic_myconfigurations, R.string.common_label_PROGRAMMING_CONFIGURATIONS, context)

            // ----- SUBMENU services

            val settings = Settings.get(SCApplication.getStaticInstance().getApplicationContext())
            // Role permissions are read from the stored user; the organization-owner checks below
            // compare with == true, so a null user or role counts as not owner.
            val permissons = UserRoleStatus.getUserRoleStatus(settings.user).permissions

            // wallet: users with buy or use rights, or organization owners
            val walletCondition = (permissons.hasBuyRights || permissons.hasUseRights ||
                    settings.user?.getCurrentRole()?.isOrganizationOwner == true)

            // purchase history: users with buy rights, or organization owners
            val historyCondition = (permissons.hasBuyRights ||
                    settings.user?.getCurrentRole()?.isOrganizationOwner == true)

            // The Services header is added only together with Active Services, so this group
            // always has at least one child.
            if(isBusinessModelAvailable) {
                addGroupToMenuWithChild(GenericActivityItem::class.java, R.drawable.ic_mn_services, R.string.common_label_BUSINESS_SERVICES, context)

                val activeServices = ActiveServicesActivity::class.java
                addChildForGroup(activeServices, R.drawable.ic_mn_active_services, R.string.common_label_BUSINESS_ACTIVE_SERVICES, context)

                if (walletCondition) {
                    val wallet = WalletServicesActivity::class.java
                    addChildForGroup(wallet, R.drawable.ic_mn_wallet, R.string.common_label_BUSINESS_WALLET, context)

                }

                if (historyCondition) {
                    val paymentHistory = OrderHistoryActivity::class.java
                    addChildForGroup(paymentHistory, R.drawable.ic_mn_payment_history, R.string.common_label_BUSINESS_HISTORY, context)
                }
            }

            val user = Settings.get(context).user
            val role = user?.getCurrentRole()
            // A missing user or role counts as no organization, which hides the Organization child
            // below.
            val isOrganizationAvailable = role!=null && role.isOrganization()

            // ----- group with children
            addGroupToMenuWithChild(GenericActivityItem::class.java, R.drawable.ic_mn_advanced, R.string.common_label_ADVANCED, context)

            val suppliersActivity = SuppliersActivity::class.java
            addChildForGroup(suppliersActivity, R.drawable.ic_mn_archive_supplier, R.string.menu_item_suppliers, context)

            // Suppliers and Warranty are unconditional, so the Advanced group keeps its children
            // even when this row is skipped.
            if(isOrganizationAvailable) {
                val organizations = OrganizationDetailsActivity::class.java
                addChildForGroup(organizations, R.drawable.ic_mn_organisation, R.string.common_label_ORGANIZATION, context)
            }

            // warranty
            val warrantyActivity = WarrantyActivity::class.java
            addChildForGroup(warrantyActivity, R.drawable.ic_mn_warranties, R.string.common_label_WARRANTY, context)

            // Assistance
            addGroupToMenuWithChild(GenericActivityItem::class.java, R.drawable.ic_headphones, R.string.common_label_assistance, context)

            // chat
            val assistanceChat = SupportChatActivity::class.java
            addChildForGroup(assistanceChat, R.drawable.ic_mn_chat, R.string.common_label_assistance_chat, context)
            // audio call
            val assistanceAudioCall = SupportCallActivity::class.java
            addChildForGroup(assistanceAudioCall, R.drawable.ic_mn_audio_call, R.string.common_label_assistance_audio, context)
            // video call
            val assistanceVideoCall = SupportVideoActivity::class.java
            addChildForGroup(assistanceVideoCall, R.drawable.ic_mn_video_call, R.string.common_label_assistance_video, context)

            // end of Assistance

            val rtxActivity = RTXAutomationsActivity::class.java
            // Being a group row, RTX ends the Assistance child run, so it shows as a top-level row
            // and not under Assistance.
            addMenuItem(rtxActivity, R.drawable.ic_mn_radio, R.string.menu_item_rtx, context)

            // The Clients row is shown only when ClientsActivity.isClientsVisible accepts the
            // stored user.
            if (ClientsActivity.isClientsVisible(Settings.get(context).user)) {
                val clientsActivity = ClientsActivity::class.java
                addMenuItem(clientsActivity, R.drawable.ic_mn_users, R.string.menu_item_clients, context)
            }

            val settingsActivity = MainSettingsActivity::class.java
            addMenuItem(settingsActivity, R.drawable.ic_mn_settings, R.string.menu_item_settings, context)

        }
        // This has to run after all rows are added, because the group and child lists are derived
        // from the finished flat list.
        createListOfGroups(context)
    }

    /**
     * Filled only by createListOfGroups; the getter below hands out this same list, so readers see
     * it rebuilt on the next setup.
     */
    private val mutableGroupList = arrayListOf<SCMenuItemLeftViewModel>()
    /**
     * LinkedHashMap keeps the groups in insertion order; a null value means the group has no
     * children.
     */
    private val mutableChildList = LinkedHashMap<SCMenuItemLeftViewModel, List<SCMenuItemLeftViewModel>?>()
    val groupList: List<SCMenuItemLeftViewModel>
        get() = mutableGroupList
    val childList: LinkedHashMap<SCMenuItemLeftViewModel, List<SCMenuItemLeftViewModel>?>
        get() = mutableChildList

    /**
     * Keeps only the group rows, in their original order, then pairs each of them with its
     * children.
     */
    private fun createListOfGroups(context: Context) {
        menuItems.forEach { menuItem ->
            if (menuItem.isGroup) {
                mutableGroupList.add(SCMenuItemLeftViewModel(context, menuItem))
            }
        }
        createListOfChilds(context)
    }

    /**
     * i counts groups and j indexes menuItems; at the start of each group, j points at that
     * group's own row. Example: when the header is at index 5 and its children are at 6 to 10, j
     * becomes 6, the loop takes 6 through 10 and stops at the next group at 11. A childless group
     * at index 0 gets null, and j moves to 1.
     */
    private fun createListOfChilds(context: Context) {
        var i = 0
        var j = 0

        groupList.forEach { group ->
            val childArrayList = arrayListOf<SCMenuItemLeftViewModel>()
            if (group.isGroup) {
                var addedChild = false
                // Steps past the header row and then takes rows until the next group row or the
                // end of the list.
                if (group.hasChildren) {
                    j++
                    while (j < menuItems.size && !menuItems[j].isGroup) {
                        val item = menuItems[j]
                        childArrayList.add(SCMenuItemLeftViewModel(context, item))
                        j++
                        addedChild = true
                    }
                }
                if (addedChild) {
                    mutableChildList[groupList[i]] = childArrayList.toList()
                } else {
                    // Advances j past this childless group's own row, so that j points at the next
                    // group.
                    mutableChildList[groupList[i]] = null
                    j++
                }
            }
            i++
        }
    }


    /**
     * With its defaults it adds a childless top-level row; the two helpers below only change the
     * group flags. The new item is also returned to the caller.
     */
    private fun addMenuItem(
        activity: Class<out SCMenuLeftActivity>,
        @DrawableRes iconResId: Int,
        stringResId: Int,
        context: Context,
        isGroup: Boolean = true,
        hasChildren: Boolean = false
    ) : MenuItem{
        val menuItem = MenuItem(iconResId, JWLocalizer.get(stringResId, context) , activity, isGroup, hasChildren)
        menuItems.add(menuItem)
        return menuItem
    }

    private fun addGroupToMenuWithChild(
        activity: Class<out SCMenuLeftActivity>,
        @DrawableRes iconResId: Int,
        stringResId: Int,
        context: Context
    ) : MenuItem{
        // Adds a header whose following non-group rows will become its children.
        return addMenuItem(activity, iconResId, stringResId, context, true, true)
    }

    private fun addChildForGroup(
        activity: Class<out SCMenuLeftActivity>,
        @DrawableRes iconResId: Int,
        stringResId: Int,
        context: Context
    ) : MenuItem{
        // Adds a non-group row that belongs to the closest group header added before it.
        return addMenuItem(activity, iconResId, stringResId, context, false, false)
    }
}
