/*
 * Dialog that hosts a SyncAccessPointOrganizationFragment in an empty container and relays that
 * child's dismiss and proceed events. setup must be called before the content view is built,
 * because setupSyncFragment copies the callbacks and flags into the child at that point. The child
 * is created lazily from the skipConfirm argument. onResume and onDestroy attach and detach the
 * child's parentDialog link and its buttons.
 */
package com.dorrodor.accesspoint.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment

class SyncAccessPointOrganizationDialogFragment : SCDialogFragment() {
	private var onDismiss: ((dialog: SyncAccessPointOrganizationDialogFragment) -> Unit)? = null
	private var onProceed: ((dialog: SyncAccessPointOrganizationDialogFragment) -> Unit)? = null
	private var automaticallyProceed : Boolean = false
	private var showWarning : Boolean = false

	private val syncFragment: SyncAccessPointOrganizationFragment by lazy {
		// requireArguments throws unless arguments were set, as newInstance does.
		val skipConfirm = requireArguments().getBoolean(SKIP_CONFIRM, false)
		SyncAccessPointOrganizationFragment.newInstance(skipConfirm)
	}

	override fun getTitle(): String? {
		return getLocalized(R.string.automationSystem_syncAutomationForOrganization_dialog_title)
	}

	override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
		val view = inflater.inflate(R.layout.empty_container, container, false)
		setupSyncFragment()
		// The child is set up before being pushed, so it starts with the callbacks already in
		// place.
		pushChild(R.id.empty_container, syncFragment)
		return view
	}

	override fun onResume() {
		super.onResume()

		// The parent link is restored on every resume, because onDestroy clears it.
		syncFragment.parentDialog = this
		syncFragment.showButtons()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing the link keeps the child from holding a destroyed dialog.
		syncFragment.parentDialog = null
		syncFragment.removeButtons()
	}

	fun setup(
		onDismiss: ((dialog: SyncAccessPointOrganizationDialogFragment) -> Unit)?,
		onProceed: ((dialog: SyncAccessPointOrganizationDialogFragment) -> Unit)?,
		automaticallyProceed: Boolean,
		showWarning: Boolean,
	) {
		this.onDismiss = onDismiss
		this.onProceed = onProceed
		this.automaticallyProceed = automaticallyProceed
		this.showWarning = showWarning
	}

	private fun setupSyncFragment() {
		// With no callback given, the wrapper dismisses this dialog.
		syncFragment.setup(this, onDismiss = {
			onDismiss?.invoke(this@SyncAccessPointOrganizationDialogFragment) ?: dismiss()
		}, onProceed = {
			onProceed?.invoke(this@SyncAccessPointOrganizationDialogFragment) ?: dismiss()
		},
			automaticallyProceed = automaticallyProceed,
			showWarning = showWarning)
		syncFragment.showButtons()
	}

	companion object {
		private const val SKIP_CONFIRM = "skipConfirm"

		fun newInstance(skipConfirm: Boolean?): SyncAccessPointOrganizationDialogFragment {
			val fragment = SyncAccessPointOrganizationDialogFragment()

			// A null skipConfirm is stored as null, which getBoolean then reads as its default of
			// false.
			val bundle = bundleOf(SKIP_CONFIRM to skipConfirm)
			fragment.arguments = bundle

			return fragment
		}
	}
}
