/*
 * Dialog that asks the user to confirm resetting one whitelist entry on an access point, then runs
 * the reset and shows its outcome. getContentView stores the binding and calls ask, which fills
 * the confirmation text and buttons. Proceed leads to execute, which calls
 * WhitelistItemsUpdater.resetDeviceWhitelist, checks the touched access points through the hosting
 * SCActivity, and then applies the results, ending in onSuccess or onError. Each state clears the
 * buttons first and adds its own. All view writes go through the nullable binding, so they are
 * skipped once the view is destroyed.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.checkDeviceAccessPoints
import com.dorrodor.databinding.AccessPointInMaintenanceWaitingFragmentBinding
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

open class ResetDeviceWhitelistFragment : SCDialogFragment() {

    companion object {
        /**
         * The access point is stored as a JSON string and the item as a Serializable; the keys
         * must match the lazy readers below.
         */
        fun getInstance(accessPoint: AccessPoint, whitelistItem: UsersListViewModel.SingleWhitelistItem): ResetDeviceWhitelistFragment {

            return ResetDeviceWhitelistFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
                    putSerializable("whitelistItem", whitelistItem)
                }
            }
        }
    }


    protected var binding: AccessPointInMaintenanceWaitingFragmentBinding? = null
    /**
     * Decoded on first access; the !! makes a null decode result throw at that point.
     */
    private val accessPoint: AccessPoint by lazy { SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!! }
    /**
     * The cast throws if the argument is missing, because the target type is non-null.
     */
    private val whitelistItem: UsersListViewModel.SingleWhitelistItem by lazy { arguments?.getSerializable("whitelistItem") as UsersListViewModel.SingleWhitelistItem }

    /**
     * Height ratio: 0.9 on tablets and on phones without the installer feature, and 0.95 on
     * installer phones.
     */
    override val screenSizeRationH: Float get() {
        return if (AvailableFeaturesChecker.isTablet)
            0.9f
        else if (!AvailableFeaturesChecker.isInstallerForSmartphone)
            0.9f
        else
            0.95f
    }

    /**
     * Width ratio: 0.8 on tablets, and 0.95 in both phone branches.
     */
    override val screenSizeRationW: Float get() {
        return if (AvailableFeaturesChecker.isTablet)
            0.8f
        else if (!AvailableFeaturesChecker.isInstallerForSmartphone)
            0.95f
        else
            0.95f
    }

    override fun getTitle(): String = getLocalized(R.string.common_label_user_reset)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // The binding is stored before ask runs, because ask writes its text through this.binding.
        val binding = AccessPointInMaintenanceWaitingFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        ask()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later state changes find a null binding and leave the views alone.
        binding = null
    }


    private fun ask() {
        removeAllButton()

        binding?.apply {
            viewLoader.visibility = View.GONE
            viewError.visibility = View.GONE
            // The two flags pick one of four messages; for example, isMe false with isInstaller
            // true gives the installer "other" text.
            textViewMessage.text = if (whitelistItem.isMe) {
                if (whitelistItem.isInstaller) {
                    getLocalized(R.string.common_label_users_reset_message_forInstaller_me)
                } else {
                    getLocalized(R.string.common_label_users_reset_message_forUser_me)
                }
            } else {
                if (whitelistItem.isInstaller) {
                    getLocalized(R.string.common_label_users_reset_message_forInstaller_other)
                } else {
                    getLocalized(R.string.common_label_users_reset_message_forUser_other)
                }
            }
        }

        addButton(getLocalized(R.string.generic_proceed)) {
            execute()
        }


        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }


    private fun execute() {
        removeAllButton()

        binding?.viewLoader?.visibility = View.VISIBLE
        binding?.textViewMessage?.text = getLocalized(R.string.common_label_users_reset_waiting)

        // The user id goes into exactly one of the two id parameters, and the other is null: the
        // third parameter for installers, the second for anyone else.
        WhitelistItemsUpdater.resetDeviceWhitelist(
            accessPoint,
            if (whitelistItem.isInstaller) null else whitelistItem.whitelistedUser.scUserId,
            if (whitelistItem.isInstaller) whitelistItem.whitelistedUser.scUserId else null,
            { resultAddUserIdm, resultRemoveUserIdm ->

                (activity as? SCActivity)?.checkDeviceAccessPoints(
                    accessPoint.device,
                    arrayListOf<String>().apply {
                        // Access point ids from both result lists are merged, null ids are
                        // dropped, a null list counts as empty and duplicates are kept; add ids A,
                        // null and remove id B give [A, B].
                        addAll(resultAddUserIdm?.mapNotNull { it.accessPointId } ?: emptyList())
                        addAll(resultRemoveUserIdm?.mapNotNull { it.accessPointId } ?: emptyList())
                    },
                    proceed = {
                        WhitelistItemsUpdater.onAddAndRemoveUuidmsFromWhitelist(applyToCloudDatabase = true, accessPoint = accessPoint, toAdd = resultAddUserIdm, toRemove = resultRemoveUserIdm, forceCloud = false, {
                            // This runs only if the access point check proceeds; aborting that
                            // check just dismisses the dialog.
                            onSuccess()
                        }, {
                            onError()
                        })
                    },
                    abort = {
                        dismiss()
                    }
                )
            },
            {
                // A failure of the reset call itself also ends in the error state.
                onError()
            })
    }

    /**
     * The error view stays hidden, as ask set it, and only a close button remains.
     */
    private fun onSuccess() {
        removeAllButton()

        binding?.apply {

            viewLoader.visibility = View.GONE
            textViewMessage.text = getLocalized(R.string.common_label_users_reset_success)
        }
        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

    /**
     * The loader is hidden, the error view is shown, and close is the only action.
     */
    private fun onError() {
        removeAllButton()

        binding?.apply {
            viewLoader.visibility = View.GONE
            viewError.visibility = View.VISIBLE
            textViewMessage.text = getLocalized(R.string.common_label_users_reset_error)
        }
        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

}
