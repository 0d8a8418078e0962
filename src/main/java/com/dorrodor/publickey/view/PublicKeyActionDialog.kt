/*
 * Shows the actions for one public key in a dialog fragment that reads the key from its arguments
 * as JSON and gives it to a view model bound to the layout. As the listener, the fragment asks for
 * confirmation before delete and set-as-default, then passes the confirmed action to the view
 * model. The afterCall callbacks show the outcome. Two flags carry state between steps: one makes
 * the close button refresh the key list after a default change, and the other makes the next
 * resume reload the key once after the detail screen was opened.
 */
package com.dorrodor.publickey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.PublicKeyActionDialogBinding
import com.dorrodor.publickey.actionlistener.PublicKeyDialogActionListener
import com.dorrodor.publickey.viewmodel.PublicKeyActionDialogViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class PublicKeyActionDialog : SCDialogFragment(), PublicKeyDialogActionListener {

	private lateinit var viewModel: PublicKeyActionDialogViewModel
	private var binding: PublicKeyActionDialogBinding? = null

	/**
	 * Set only when a successful set-as-default result is acknowledged; read by the close button
	 * to decide whether the key list must be refreshed.
	 */
	private var isDefaultChange = false
	/**
	 * Raised when the detail screen is opened and cleared by reloadPublicKeyFromWeb, so the key is
	 * fetched again only once per opening.
	 */
	private var isJustOpenAccessPointList = false
	/**
	 * Fraction of the screen width: 0.8 on tablets and full width (1) otherwise; the height below
	 * uses 0.9 on tablets.
	 */
	override val screenSizeRationW: Float = if (AvailableFeaturesChecker.isTablet) 0.8f else 1F

	override val screenSizeRationH: Float = if (AvailableFeaturesChecker.isTablet) 0.9f else 1F

	override fun getTitle(): String
		{
			// Gson gives null for a missing (null) argument, so an empty PublicKey() is used, and
			// a null mobileName gives an empty title.
			val publicKey = SCBundleUtils.gson.fromJson(
					arguments?.getString("PublicKey"),
					PublicKey::class.java)
					?: PublicKey()
			return publicKey.mobileName ?: ""
		}

	override val mode: Mode
		get() = if (AvailableFeaturesChecker.isTablet) Mode.POPUP else Mode.NORMAL

	override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
		// Back press and outside touch cannot close the dialog, so it closes only through its own
		// buttons and callbacks.
		isCancelable = false

		// Kept in the field as well as the local so onDestroyView can clear it.
		val binding = PublicKeyActionDialogBinding.inflate(inflater, container, false).also { this.binding = it }
		viewModel = PublicKeyActionDialogViewModel(activity, this)

		// Same parsing and fallback as getTitle; the key must be on the view model before it is
		// bound below.
		viewModel.publicKey = SCBundleUtils.gson.fromJson(
				arguments?.getString("PublicKey"),
				PublicKey::class.java)
				?: PublicKey()

		binding.viewModel = viewModel

		// Dismisses first. If the default changed, it finds PublicKeysFragment by its class-name
		// tag in the host activity and reloads its list; in any other host the lookup is null and
		// nothing is refreshed.
		addNegativeButton(JWLocalizer.get(R.string.generic_close, activity)) {
			dismiss()
			if (isDefaultChange) {
				val fm = activity?.supportFragmentManager
				val publicKeyFragment = fm?.findFragmentByTag(PublicKeysFragment::class.java.name)
				if (publicKeyFragment != null && publicKeyFragment is PublicKeysFragment) {
					publicKeyFragment
							.listFragment
							.updateListView(true)
				}
			}
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding because the fragment can outlive its view.
		binding = null
	}

	/**
	 * Only the positive button starts removal through the view model; cancel does nothing, and a
	 * host that is not an SCActivity shows no prompt at all.
	 */
	override fun deletePublicKey(publicKey: PublicKey) {
		(activity as? SCActivity)?.showOkAlertDialog(
				R.string.common_label_confirm_action_message_MOBILE_DEVICE_DELETE,
				R.string.generic_warning,
				object : SCActivity.DialogCallBack {
					override fun dialogCallBackPositive() {
						viewModel.removeMobileFromAllWhitelist()
					}

					override fun dialogCallBackNegative() {}
				},
				R.string.generic_ok,
				R.string.generic_cancel,
				true)
	}

	override fun setPublicKeyAsDefault(publicKey: PublicKey) {
		(activity as? SCActivity)?.showOkAlertDialog(
				R.string.common_label_confirm_action_message_MOBILE_DEVICE_SET_AS_DEFAULT,
				R.string.generic_warning,
				object : SCActivity.DialogCallBack {
					override fun dialogCallBackPositive() {
						viewModel.doCallSetPublicKeyAsDefault()
					}

					override fun dialogCallBackNegative() {}
				},
				R.string.generic_ok,
				R.string.generic_cancel,
				true)
	}

	/**
	 * Raises the flag before navigating so the next reload fetches fresh data. Tablets show the
	 * access-point dialog as a child of this fragment, and phones start a separate activity with
	 * the key.
	 */
	override fun openDetailPublicKey(publicKey: PublicKey) {
		isJustOpenAccessPointList = true
		if (AvailableFeaturesChecker.isTablet) {
			val dialogFragment = PublicKeyAccessPointDialog.getInstance(publicKey, this)
			dialogFragment.show(childFragmentManager, PublicKeyAccessPointDialog::class.java.name)
		} else {
			PublicKeysAccessPointDialogActivity.startActivity(activity, publicKey)
		}
	}

	/**
	 * On success the localized success text is shown; on failure the given message is shown as it
	 * is. Only a success does anything when OK is pressed.
	 */
	override fun afterCallDeletePublicKey(success: Boolean, message: String?) {
		val titleTxt = if (success)
			R.string.generic_success
		else
			R.string.generic_error
		val successTxt = if (success)
			JWLocalizer.get(R.string.common_label_message_success_MOBILE_DEVICE_DELETE, activity)
		else
			message

		(activity as? SCActivity)?.showOkAlertDialog(
				successTxt,
				JWLocalizer.get(titleTxt, activity),
				object : SCActivity.DialogCallBack {
					override fun dialogCallBackPositive() {
						if (success) {
							dismiss()
							val activity = activity
							// As the content of PublicKeysActionDialogActivity, finishing that
							// activity is enough; otherwise the list fragment in the same activity
							// is refreshed.
							if (activity is PublicKeysActionDialogActivity) {
								activity.finish()
								return
							}
							val fm = activity?.supportFragmentManager
							val publicKeyFragment = fm?.findFragmentByTag(PublicKeysFragment::class.java.name)
							if (publicKeyFragment != null && publicKeyFragment is PublicKeysFragment) {
								publicKeyFragment
										.listFragment
										.updateListView(true)
							}
						}
					}

					override fun dialogCallBackNegative() {}
				},
				JWLocalizer.get(R.string.generic_ok, activity),
				JWLocalizer.get(R.string.generic_cancel, activity),
				false, null)
	}

	/**
	 * On an acknowledged success, marks the view model's key as default in place instead of
	 * reloading it, notifies the bindings and arms the list refresh done on close.
	 */
	override fun afterCallSetupPublicKeyAsDefault(success: Boolean, message: String?) {
		val titleTxt = if (success)
			R.string.generic_success
		else
			R.string.generic_error
		val successTxt = if (success)
			JWLocalizer.get(R.string.common_label_message_success_MOBILE_DEVICE_SET_AS_DEFAULT, activity)
		else
			message

		(activity as? SCActivity)?.showOkAlertDialog(
				successTxt,
				JWLocalizer.get(titleTxt, activity),
				object : SCActivity.DialogCallBack {
					override fun dialogCallBackPositive() {
						if (success) {
							viewModel.publicKey.isMobileDefault = true
							viewModel.notifyChange()
							isDefaultChange = true
						}
					}

					override fun dialogCallBackNegative() {}
				},
				JWLocalizer.get(R.string.generic_ok, activity),
				JWLocalizer.get(R.string.generic_cancel, activity),
				false, null)
	}

	override fun onResume() {
		super.onResume()
		// Each resume checks whether the detail screen was opened since the last check.
		reloadPublicKeyFromWeb()
	}

	/**
	 * Clears the flag before fetching, so repeated calls fetch at most once per opening.
	 */
	fun reloadPublicKeyFromWeb() {
		if (isJustOpenAccessPointList) {
			isJustOpenAccessPointList = false
			viewModel.doCallGetInfoForPublicKey()
		}
	}


	companion object {

		/**
		 * Stores the key as a JSON string under "PublicKey"; it is put with putSerializable but,
		 * being a String, is read back with getString.
		 */
		fun getInstance(publicKey: PublicKey): PublicKeyActionDialog {
			val fragment = PublicKeyActionDialog()
			val bundle = Bundle()
			bundle.putSerializable(
					"PublicKey",
					SCBundleUtils.gson.toJson(publicKey))
			fragment.arguments = bundle
			return fragment
		}
	}
}
