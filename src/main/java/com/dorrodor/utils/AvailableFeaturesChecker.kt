package com.dorrodor.utils

import android.content.res.Resources
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint

/**
 * Before setup(), tablet is false and settings is null, so every settings-based check returns
 * false.
 */
object AvailableFeaturesChecker {

    private var tablet: Boolean = false
    private var settings: Settings? = null

    fun setup(settings: Settings, resources: Resources) {
        this.settings = settings
        tablet = resources.getBoolean(R.bool.isTablet)
    }

    //TABLET
    fun isTablet() = tablet && isInstallerMode()
    val isTablet @JvmName("tabletProp") get() = isTablet()

    //PERMISSIONS
    fun isInstallerForSmartphone() = !tablet && isInstallerMode()
    val isInstallerForSmartphone @JvmName("installerForSmartphoneProp") get() = isInstallerForSmartphone()
    fun isEndUserMode() = !isInstallerMode()
    val isEndUserMode @JvmName("endUserModeProp") get() = isEndUserMode()

    /**
     * A constant false. As a result, isTablet() and isInstallerForSmartphone() are always false
     * and isEndUserMode() is always true.
     */
    fun isInstallerMode() = false
    val isInstallerMode @JvmName("installerModeProp") get() = isInstallerMode()

    //MobileServices
    fun isLoginWithAppleEnabled() = JWWhiteLabel.setup.externalServices?.isAppleEnabled ?: false
    fun isLoginWithFacebookEnabled() = JWWhiteLabel.setup.externalServices?.isFacebookEnabled ?: false
    fun isLoginWithLinkedinEnabled() = JWWhiteLabel.setup.externalServices?.isLinkedinEnabled ?: false
    fun isLoginWithGoogleEnabled() = JWWhiteLabel.setup.externalServices?.isGoogleEnabled ?: false
    fun isLoginWithTwitterEnabled() = false

    //Analytics
    fun isThirdPartyEnabled() = !isInstallerMode() && BuildConfig.ENABLE_DEVELOPER_FEATURES

    //GENERAL NETWORK SPEED
    val automaticallyConnectBluetoothWhenOpeningPage: Boolean
        get() = !SCUtils.isNetworkAvailable()

    //Wizard
    fun isWizardAvailable(category: AccessPoint.Category?) = category == AccessPoint.Category.DOOR || category == AccessPoint.Category.GATE || category == AccessPoint.Category.BARRIER

    //Monitor
    fun isMonitorAvailable(category: AccessPoint.Category?) = category == AccessPoint.Category.DOOR || category == AccessPoint.Category.GATE || category == AccessPoint.Category.BARRIER

    //Warranty for Installer
    fun isWarrantyForInstallerAvailable() = settings?.user?.country == "IT" //if Italian user

    //Installer App Allowed
    fun isInstallerAppAllowed() = settings?.userCountryConfigPermissions?.isInstallerAppAllowed ?: false

    //Business Model Available
    fun isBusinessModelAvailable() = settings?.userCountryConfigPermissions?.isBusinessModelAllowed ?: false
    val isBusinessModelAvailable @JvmName("businessModelAvailableProp") get() = isBusinessModelAvailable()

    //Installer App Installation From EndUser Allowed
    fun isInstallationFromEndUserAllowed() = settings?.userCountryConfigPermissions?.isInstallationFromEndUserAllowed ?: false
    val isInstallationFromEndUserAllowed @JvmName("installationFromEndUserAllowedProp") get() = isInstallationFromEndUserAllowed()

    //checkDistanceOnRemoteControl
    val checkDistanceOnRemoteControl = false

    //getMinDistanceForGeofences
    fun getMinDistanceForGeofences() = 10
    val minDistanceForGeofences @JvmName("minDistanceForGeofencesProp") get() = getMinDistanceForGeofences()

    //History and Help
    fun isHelpAvailable() = true


}
