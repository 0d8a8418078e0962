/*
 * Shows the trusted devices of one whitelisted user on one access point, and runs the actions the
 * list rows offer on them. The user and access point arrive as JSON strings in the arguments and
 * are decoded once, when the WhitelistViewModel factory first runs. The adapter calls back into
 * this fragment for delete, authorize, assign, remove and renew. Delete and authorize first pass
 * an access-point checker, and for installers or end-user owners also a device access-point check,
 * before they call the view model. Each finished call either refreshes the list fragment or shows
 * an error alert.
 */
package com.dorrodor.users.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.checkDeviceAccessPoints
import com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser.AssignAccessRightEnduserFragment
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.users.adapter.WhitelistAdapter
import com.dorrodor.users.adapter.WhitelistAdapterListener
import com.dorrodor.users.viewmodel.WhitelistViewModel
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class WhitelistFragment : ModelMainFragment<WhitelistViewModel.WhitelistItem>(), WhitelistAdapterListener {


    override var hasMenu: Boolean = false

    companion object {
        /**
         * Both objects go in as JSON strings under the keys "WhitelistedUser" and "AccessPoint",
         * and listViewModel reads them back with getString. The keys here and there must stay
         * identical, or decoding gets no input.
         */
        fun getInstance(user: WhitelistedUser, accessPoint: AccessPoint): WhitelistFragment {
            val f = WhitelistFragment()
            val args = Bundle()
            args.putSerializable("WhitelistedUser", SCBundleUtils.gson.toJson(user))
            args.putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            f.arguments = args
            return f
        }


    }


    /**
     * Created directly as an anonymous subclass rather than through a provider, so each fragment
     * instance holds its own filters model. Filtering is switched off anyway by isFilterEnabled.
     */
    override val viewModel: ModelFiltersViewModel<WhitelistViewModel.WhitelistItem> =
        object : ModelFiltersViewModel<WhitelistViewModel.WhitelistItem>() {}

    /**
     * Reuses a child fragment already registered under the "listFragment" tag, such as one
     * restored with the fragment, and creates a new one only when none is found.
     */
    override val listFragment: WhitelistListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? WhitelistListFragment?
            ?: WhitelistListFragment()
    }

    /**
     * The factory block runs only on first access, so the arguments set by getInstance must be
     * present by then. The decoded access point and user then stay fixed for this view model.
     */
    override val listViewModel : WhitelistViewModel by viewModels {
        val accessPoint : AccessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)
        val item : WhitelistedUser = SCBundleUtils.gson.fromJson(arguments?.getString("WhitelistedUser"), WhitelistedUser::class.java)
        WhitelistViewModel.Companion.Factory(accessPoint, item)
    }
    /**
     * The adapter shares listViewModel with the list fragment, so both see the same items.
     */
    override val adapter: WhitelistAdapter by lazy { WhitelistAdapter(listViewModel) }

    override fun getTitle(): String =  JWLocalizer.get(R.string.common_label_TRUSTED_DEVICES, activity as Context?)

    override val isFilterEnabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        // The back button is restored before the base class builds the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached on every resume because onStop and onDestroy detach them.
        // listViewModel's listener is cleared at stop, while the adapter's listener stays set
        // until destroy.
        adapter.whitelistListener = this
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.whitelistListener = null
    }

    /**
     * Runs only after checkForAuthorization calls back with success, then asks for confirmation
     * before deleting.
     */
    override fun onDelete(item: WhitelistViewModel.WhitelistItem) {

        this.checkForAuthorization {

            // Only defined here. It runs later, either directly or once checkDeviceAccessPoints
            // calls it back.
            val execute = {
                this.showOkAlertDialog(
                    R.string.trustedDevices_delete_message,
                    R.string.generic_warning,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            this@WhitelistFragment.showProgressDialog()
                                // The check is written as success == true, so a null success
                                // counts as failure and shows the error alert.
                                listViewModel.deleteItem(item) { success, error ->
                                    if (success == true) {
                                        listFragment.updateListView(true)
                                    } else {
                                        this@WhitelistFragment.showOkAlertDialog(
                                            error?.getJWErrorMessageLabel(),
                                            R.string.error_generic_message,
                                            R.string.generic_error
                                        )
                                    }
                                    // The progress dialog is hidden on both outcomes, after any
                                    // error alert has been opened.
                                    this@WhitelistFragment.hideProgressDialog()
                                }
                        }

                        // Cancelling only closes the dialog; nothing is deleted.
                        override fun dialogCallBackNegative() {

                        }
                    },
                    true
                )
            }

            // Installers and end-user owners need the device access-point check first, and execute
            // is handed to it as a callback. If the activity is not an SCActivity, the safe call
            // skips everything and execute never runs.
            if (item.whitelistedUser.isInstaller() || item.whitelistedUser.isEndUserOwner()) {
                (activity as? SCActivity)?.checkDeviceAccessPoints(listViewModel.accessPoint.device, null,
                    null,
                    null,
                    false,
                    execute,
                    null)
            } else {
                execute()
            }


        }

    }

    /**
     * Same gating as onDelete, but with no confirmation dialog before calling
     * addDeviceToWhitelist.
     */
    override fun onAuthorize(item: WhitelistViewModel.WhitelistItem) {

        this.checkForAuthorization {
            val execute = {
                this@WhitelistFragment.showProgressDialog()
                listViewModel.addDeviceToWhitelist(item) { success, error ->
                    if (success) {
                        listFragment.updateListView(true)
                    } else {
                        this@WhitelistFragment.showOkAlertDialog(
                            error?.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                    this@WhitelistFragment.hideProgressDialog()
                }
            }

            if (item.whitelistedUser.isInstaller() || item.whitelistedUser.isEndUserOwner()) {
                (activity as? SCActivity)?.checkDeviceAccessPoints(listViewModel.accessPoint.device, null,
                    null,
                    null,
                    false,
                    execute,
                    null)
            } else {
                execute()
            }


        }



    }

    /**
     * A new assignment uses the same screen as a renewal, with isRenew set to false.
     */
    override fun onAssignAccessRight(item: WhitelistViewModel.WhitelistItem) {

        openAssignAccessRightFragment(item, false)
    }

    /**
     * Unlike delete and authorize, this action skips checkForAuthorization. It needs only the
     * user's confirmation before calling removeAccessRight.
     */
    override fun onRemoveAccessRight(item: WhitelistViewModel.WhitelistItem) {


        this.showOkAlertDialog(
            R.string.common_label_whitelist_message_remove_message,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {

                    this@WhitelistFragment.showProgressDialog()
                    listViewModel.removeAccessRight(item) { success, error ->
                        if (success) {
                            listFragment.updateListView(true)
                        } else {
                            this@WhitelistFragment.showOkAlertDialog(
                                error?.getJWErrorMessageLabel(),
                                R.string.error_generic_message,
                                R.string.generic_error
                            )
                        }
                        this@WhitelistFragment.hideProgressDialog()
                    }
                }

                override fun dialogCallBackNegative() {

                }
            },
            true
        )

    }

    /**
     * The renewal flag is the only thing that differs from onAssignAccessRight.
     */
    override fun onRenewAccessRight(item: WhitelistViewModel.WhitelistItem) {

        openAssignAccessRightFragment(item, true)
    }

    private fun openAssignAccessRightFragment(
        item: WhitelistViewModel.WhitelistItem,
        isRenew: Boolean
    ) {

        // Combines the access point's name and the user's scId with the device's uuidm, mobile
        // name and service from the row.
        val mobileToAssign = AssignAccessRightEnduserFragment.MobileToAssign(
            listViewModel.accessPoint.name,
            item.whitelistedUser.scId,
            item.uuidmAndPublicKey.uuidm,
            item.uuidmAndPublicKey.mobileName,
            item.uuidmAndPublicKey.scService
        )

        // The product type comes from the device's service. If the service or its type is null,
        // the type falls back to ACCESS_RIGHT.
        val assignAccessRightEnduserFragment = AssignAccessRightEnduserFragment.getInstance(
            SCProductCommon().apply { type = item.uuidmAndPublicKey.scService?.type ?: SCServiceType.ACCESS_RIGHT },
            isRenew,
            mobileToAssign
        )
        // The new screen replaces the content of frame_container.
        pushFragment(assignAccessRightEnduserFragment, R.id.frame_container)

    }

    /**
     * Check if the phone is the right phone to do the action, check reachable etc etc
     */
    private fun checkForAuthorization(proceed : (AccessPointActionExecutorChecker) -> Unit ) {


        // The warning, password, confirmation and pairing callbacks are empty and never call the
        // proceed lambdas they receive, so none of those paths leads on to the action from here.
        val checker = AccessPointActionExecutorChecker(listViewModel.accessPoint, object: AccessPointActionExecutorChecker.Listener{
            override fun showActuationWarning(
                checker: AccessPointActionExecutorChecker,
                proceed: () -> Unit
            ) {
            }

            override fun onPasswordRequired(
                checker: AccessPointActionExecutorChecker,
                accessPoint: AccessPoint,
                retryCount : Int,
                onSuccessfulCompletion: (() -> Unit)?
            ) {

            }

            override fun askConfirmation(
                checker: AccessPointActionExecutorChecker,
                confirmationMessage: String,
                proceed: () -> Unit
            ) {
            }

            override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {

            }

            override fun onError(
                checker: AccessPointActionExecutorChecker,
                labelResId: Int,
                isWarning: Boolean
            ) {
                // Warnings and errors share one alert. Only the title resource changes with
                // isWarning.
                this@WhitelistFragment.showOkAlertDialog(
                    labelResId,
                    if (isWarning) R.string.generic_warning else R.string.generic_error
                )
            }

            // Rationale is checked first, then missing permissions, and only then the adapter's
            // state.
            override fun onClickedOnButtonBluetooth(
                checker: AccessPointActionExecutorChecker,
                requiredForAction: Boolean
            ) {

                val adapter = BluetoothUtils.getBluetoothAdapter();

                if (BluetoothUtils.isRationaleRequired(requireActivity())) {
                    BluetoothUtils.showBleRationaleAlert(this@WhitelistFragment)
                } else if (BluetoothUtils.isBlePermissionsRequired(context)) {
                    multiplePermissionLauncher.launch(BluetoothUtils.getBluetoothPermissionsArray())
                } else {
                    // A missing adapter and an enabled adapter both open the device-not-detected
                    // popup. Only a disabled adapter asks the user to turn Bluetooth on.
                    if (adapter == null) {
                        this@WhitelistFragment.openPopupDeviceNotDetect(requiredForAction)
                    } else if (!adapter.isEnabled()) {
                        this@WhitelistFragment.openPopupEnableBluetooth()
                    } else {
                        this@WhitelistFragment.openPopupDeviceNotDetect(requiredForAction)
                    }
                }
            }
        })
        // The same alert is also set as the checker's onError lambda, in addition to the listener
        // method above.
        checker.onError = { labelResId: Int, isWarning: Boolean ->
            this@WhitelistFragment.showOkAlertDialog(
                labelResId,
                if (isWarning) R.string.generic_warning else R.string.generic_error
            )
        }
        // Both checks must be enabled before check runs, since check is what evaluates them.
        // proceed receives the checker only if every step passes.
        checker.setCheckUuidm()
        checker.setCheckReachable()
        checker.check(listViewModel, proceed)
    }
}
