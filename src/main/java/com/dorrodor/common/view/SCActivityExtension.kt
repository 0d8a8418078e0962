/*
 * Extension functions on SCActivity, Activity, Context, JWBleDevice and a text view that show
 * legal and terms screens, look up access points over the network, warn about BLE devices that
 * can't connect, restart from the splash screen and build confirmation dialogs. Network work goes
 * through handleCall with separate success and error lambdas, and the follow-up UI runs inside
 * those lambdas. Shared state lives on SCActivity: showingPP and legalFragmentDialog are set when
 * the legal dialog opens, and broadcasts use SCActivity's identifiers. checkDeviceAccessPoints
 * shows a progress dialog before its request and hides it in both callbacks. The resource-id
 * showMultipleButtonsAlert resolves its strings and hands off to the String overload.
 */
package com.dorrodor.common.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsNewResponse
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointsNewActivity
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.isConnected
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toAccessPoints
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.currentRole
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.firstsetup.view.LegalFragmentsProvider
import com.dorrodor.legals.checkUrlNotification
import com.dorrodor.splashscreen.view.SplashScreenActivity
import com.dorrodor.termsAgreement.view.TermsConditionAgreementActivity
import com.dorrodor.termsAgreement.view.TermsConditionAgreementFragment
import com.dorrodor.utils.AppConfigurationChecker
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

/**
 * Returns true only when the intent yields a non-empty notification URL, so the caller knows a
 * legal dialog was opened; the three extras are then removed from the intent.
 */
fun SCActivity.showNotificationLegalsIfNecessary(): Boolean {
    val url = intent.checkUrlNotification()
    return if (url.isNotEmpty()) {
        showLegalsNotification(url)
        intent.removeExtra("itemType")
        intent.removeExtra("type")
        intent.removeExtra("itemId")
        true
    } else {
        false
    }
}

fun SCActivity.showLegalsNotification(url: String) {
    // The flag is raised before the dialog is built, and the dialog is kept on the activity in
    // legalFragmentDialog.
    showingPP = true
    legalFragmentDialog = LegalFragmentsProvider.getLegalsFragmentDialog(
        supportFragmentManager,
        true,
        url
    )
}

/**
 * Android runs a marquee only on a single-line view that is selected or focused, so isSelected is
 * set; a repeat limit of -1 scrolls without end.
 */
fun SCTextViewNoLineSpacing.setupForMarquee() {
    ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    setSingleLine()
    isSelected = true
}


fun SCActivity.checkForInvalidAgreements(){
    // Comparing with true makes a missing user, role or agreement count as invalid, the same as
    // isValid being false.
    if(settings.user?.currentRole?.agreement?.isValid != true){
        if (AvailableFeaturesChecker.isInstallerMode()) {
            // The tag lookup stops a second agreement dialog from stacking on one already shown.
            if (supportFragmentManager.findFragmentByTag("TermsConditionAgreementFragment") == null) {
                TermsConditionAgreementFragment.newInstance(
                    fromSignUp = false,
                    fromInvalidRole = true,
                    fromLogin = false
                ).show(
                    supportFragmentManager,
                    "TermsConditionAgreementFragment"
                )
            }
        } else {
            // Outside installer mode the agreement opens as its own activity instead of a dialog.
            TermsConditionAgreementActivity.start(
                context = this,
                fromSignUp = false,
                fromInvalidRole = true,
                fromLogin = false
            )
        }
    }
}

fun SCActivity.checkForNewAccessPoints() {
    // Errors from the request are dropped without any message.
    val handleError = { _: Throwable -> }
    val handleSuccess = { result: AccessPointsNewResponse ->
        val aps = result.page.items.toAccessPoints()
        if (aps.isNotEmpty()) {
            // The mapped list is used only to test for emptiness; the next screen gets the whole
            // response serialized to JSON.
            AccessPointsNewActivity.startActivity(this, Gson().toJson(result, AccessPointsNewResponse::class.java))
        }
    }
    handleCall(
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPointsNew(
            1,
            0
        ),
        handleSuccess,
        handleError
    )
}

/**
 * True when the device reports itself connectable or its negotiator in NegotiatorsPool is already
 * connected.
 */
fun JWBleDevice.canBeConnected() =
    (this as JWAccessAutomationBleDevice).isConnectable ||
        NegotiatorsPool.getItem(this).isConnected

/**
 * Returns true when the device can't be connected, and broadcasts the finish flag as an extra;
 * with a null receiver nothing is sent, but the result is still true.
 */
fun Context?.showBleNotConnectable(bleDevice: JWBleDevice, finish: Boolean): Boolean {
    if (!bleDevice.canBeConnected()) {
        this?.sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_BLE_NOT_CONNECTABLE.intent.apply {
            putExtra(
                "finish",
                finish
            )
        })
        return true
    }
    return false
}

fun Activity.restartFromHome(withoutError: Boolean = false) {
    // Receivers that aren't SCActivity return at once and do nothing.
    val activity = this as? SCActivity ?: return

    // Broadcasts invalid authentication, finishes this activity and opens the splash screen.
    val action = {
        activity.sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.intent)
        val intent = Intent(activity, SplashScreenActivity::class.java)
        activity.finish()
        startActivity(intent)
    }

    // withoutError skips the error dialog, and the restart runs at once.
    if (withoutError)
        action()
    else {
        activity.showOkAlertDialog(
            R.string.error_generic_message,
            R.string.generic_error,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    action()
                }

                // Dismissing through the negative path leaves the activity as it is, with no
                // restart.
                override fun dialogCallBackNegative() {

                }
            },
            false
        )
    }
}

fun Activity.checkAppVersion(onProceed: () -> Unit) {
    AppConfigurationChecker.checkNewVersion(
        this,
        null,
        onProceed = { onProceed() }
    )
}

fun SCActivity.checkDeviceAccessPoints(
    device: Device?,
    accessPointToFilterIds: List<String>? = null,
    labelSingle: String? = null,
    labelMultiple: String? = null,
    forced: Boolean = false,
    proceed: () -> Unit,
    abort: (() -> Unit)? = null
) {
    // A null device has nothing to check, so the flow continues straight away.
    if (device == null) {
        proceed()
        return
    }
    val newDeviceAccessPoints = device.accessPointList.size
    // For example, a device with 1 access point and forced false proceeds with no request, while 3
    // access points, or forced true, fetch that device's access points first.
    if (newDeviceAccessPoints <= 1 && !forced) {
        proceed()
    } else {
        showProgressDialog()
        handleCall(
            request = JWServicesFactory.AccessAutomation.accessPointService.getAccessPoints(
                deviceId = device.scId,
                page = 1,
                pageSize = 0,
            ),
            onSuccess = { response ->
                hideProgressDialog()
                var sharedAccessPoints = response.page?.items?.map { it.toAccessPoint() }
                    .orEmpty()
                if (accessPointToFilterIds != null)
                    sharedAccessPoints =
                        sharedAccessPoints.filter { it.scId in accessPointToFilterIds }
                if (sharedAccessPoints.isEmpty())
                    proceed()
                else {
                    // Builds a bullet list with each name on its own line, e.g. Door and Gate give
                    // "\n • Door\n • Gate"; a null name becomes an empty entry.
                    val names = sharedAccessPoints.joinToString(
                        separator = "\n \u2022 ",
                        prefix = "\n \u2022 "
                    ) { it.name.orEmpty() }
                    // labelSingle is used only when the device has at most one access point, which
                    // happens only when forced; otherwise labelMultiple gets the names as "items",
                    // or the default message gets them as "automationsName".
                    showOkAlertDialog(
                        when {
                            newDeviceAccessPoints <= 1 && labelSingle != null -> getLocalized(
                                labelSingle
                            )

                            labelMultiple != null -> getLocalized(
                                labelMultiple,
                                mapOf("items" to names)
                            )

                            else -> getLocalized(
                                R.string.accessPoint_details_users_changeUser_multipleAutomations_message,
                                mapOf("automationsName" to names)
                            )
                        },
                        getLocalized(R.string.generic_warning),
                        object : SCActivity.DialogCallBack {
                            // Confirming continues the operation despite the shared access points.
                            override fun dialogCallBackPositive() {
                                proceed()
                            }

                            // Declining calls abort if one was given; otherwise nothing happens.
                            override fun dialogCallBackNegative() {
                                abort?.invoke()
                            }
                        },
                        true
                    )
                }
            },
            onError = {
                hideProgressDialog()
                showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
            }
        )
    }
}

fun com.dorrodor.common.view.SCActivity.showMultipleButtonsAlert(
    titleResId: Int,
    messageResId: Int,
    positiveButton: Pair<Int, () -> Unit>,
    negativeButton: Pair<Int, () -> Unit>,
    otherButtons: List<Pair<Int, () -> Unit>>,
) {
    // Local helper, not the scope function: it turns a string resource id into localized text and
    // keeps the action unchanged.
    fun Pair<Int, () -> Unit>.apply() = (getLocalized(first) to second)
    showMultipleButtonsAlert(
        title = getLocalized(titleResId),
        message = getLocalized(messageResId),
        positiveButton = positiveButton.apply(),
        negativeButton = negativeButton.apply(),
        otherButtons = otherButtons.map { it.apply() }
    )
}
fun com.dorrodor.common.view.SCActivity.showMultipleButtonsAlert(
    title: String,
    message: String,
    positiveButton: Pair<String, () -> Unit>,
    negativeButton: Pair<String, () -> Unit>,
    otherButtons: List<Pair<String, () -> Unit>>,
) {
    // The dialog can't be cancelled, so the user must pick a button; each handler dismisses the
    // dialog before running its action.
    val builder = AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton.first) { dialog, _ ->
            dialog.dismiss()
            positiveButton.second()
        }
        .setNegativeButton(negativeButton.first) { dialog, _ ->
            dialog.dismiss()
            negativeButton.second()
        }

    val alertDialog: AlertDialog = builder.create()
    // Extra buttons are added in the show listener, once the dialog's button views exist.
    alertDialog.setOnShowListener { dialog ->
        val buttonParent = (alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).parent as? ViewGroup) ?: return@setOnShowListener
        otherButtons.forEach { (label, action) ->
            val button = MaterialButton(this, null, android.R.attr.buttonBarPositiveButtonStyle).apply {
                text = label
                setOnClickListener {
                    dialog.dismiss()
                    // Like the standard buttons, the dialog is dismissed before the action runs.
                    action()
                }
            }
            // Extra buttons go just before the last button of the bar
            buttonParent.addView(button, buttonParent.childCount - 1)
        }
    }
    alertDialog.show()
}
