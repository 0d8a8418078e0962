/*
 * Builds access point cards inside container layouts that the host assigns, and forwards each
 * card's taps to a Listener. ItemInterface is the bindable model each card's layout reads. The
 * public loadForReport keeps only just-installed or replaced points and hands them to the private
 * overload. That overload clears layoutJustInstalled, adds one card per point with createView,
 * spaces every card after the first, and hides the container's parent when no card was added.
 * ItemInterface derives labels, messages, colors and button availability from state, accessPoint
 * and installer mode, and subclasses override its open values.
 */
package com.dorrodor.addaccesspoint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointState
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.SelectAccessPointCardViewBinding
import com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor

class AccessPointsViewPagerAdapter {

	/**
	 * INTERFACES
	 */

	interface Listener {
		fun onAccessPointSelected(accessPoint: AccessPointEditItemViewModel)
		fun onReplaceDeviceForAccessPoint(accessPoint: AccessPointEditItemViewModel)
		fun onCompleteAccessPoint(accessPoint: AccessPointEditItemViewModel)
		fun onOpenWarranty(view: AccessPointEditItemViewModel)
		fun onOpenWizard(view: AccessPointEditItemViewModel)
		fun onGoBackToAutomations()
	}


	/**
	 *  VARIABLES
	 */

	var listener: Listener? = null

	internal var layoutAlreadyInstalled: LinearLayoutCompat? = null
	/**
	 * Container for the report cards; loadForReport does nothing while it is null.
	 */
	internal var layoutJustInstalled: LinearLayoutCompat? = null
	internal var layoutReadyToBeInstalled: LinearLayoutCompat? = null
	internal var layoutNotConnected: LinearLayoutCompat? = null


	/**
	 * FUNCTIONS
	 */

	private fun createView(viewModel: AccessPointEditItemViewModel, layout: LinearLayoutCompat): SelectAccessPointCardViewBinding {
		val layoutInflater = LayoutInflater.from(layout.context)
		val binding = SelectAccessPointCardViewBinding.inflate(layoutInflater, layout, false)
		binding.viewModel = viewModel.itemInterface
		// Every card built by this class gets forReport set to true.
		binding.forReport = true

		// A tap on the card or its tag selects the point only when it is not replaceable;
		// replaceable points use replaceDeviceButton instead.
		arrayOf(binding.root, binding.viewTag).forEach {
			it.setOnClickListener {
				if (!viewModel.itemInterface.replaceable) {
					listener?.onAccessPointSelected(viewModel)
				}
			}
		}

		binding.replaceDeviceButton.setOnClickListener { listener?.onReplaceDeviceForAccessPoint(viewModel) }
		binding.completeButton.setOnClickListener { listener?.onCompleteAccessPoint(viewModel) }

		binding.buttonWarranty.setOnClickListener { listener?.onOpenWarranty(viewModel) }
		// Both the wizard and the parameters buttons call onOpenWizard, and both dashboard buttons
		// call onGoBackToAutomations.
		binding.buttonWizard.setOnClickListener { listener?.onOpenWizard(viewModel) }
		binding.buttonGoToDashboardWizard.setOnClickListener { listener?.onGoBackToAutomations() }
		binding.buttonParameters.setOnClickListener { listener?.onOpenWizard(viewModel) }
		binding.buttonGoToDashboardParameters.setOnClickListener { listener?.onGoBackToAutomations() }

		// The card is inflated with attachToRoot false, so it gets plain full-width, wrap-content
		// params; addView later converts them to the container's own type.
		binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		return binding
	}

	fun loadForReport(accessPoints: List<AccessPointEditItemViewModel>?) {
		// A replaced point is kept whatever its state. A null list stays null, and no cards are
		// added.
		val justInstalledAccessPoints = accessPoints?.filter { it.itemInterface.state == ConfigureAccessPointState.JUST_INSTALLED || it.itemInterface.replaced }
		loadForReport(justInstalledAccessPoints, layoutJustInstalled)
	}

	/**
	 * A null layout returns before anything is cleared, so earlier cards stay in place.
	 */
	private fun loadForReport(accessPoints: List<AccessPointEditItemViewModel>?, layout: LinearLayoutCompat?) {
		if (layout == null) {
			return
		}

		// Clearing first keeps repeated loads from stacking duplicate cards.
		layout.removeAllViews()
		accessPoints?.forEachIndexed { index, viewModel ->
			val binding = createView(viewModel, layout)
			val view = binding.root
			layout.addView(view)
			// The cast only works after addView, which has converted the params. For example, with
			// three cards, the first has no top margin and the second and third get
			// R.dimen.margin.
			if (index > 0) {
				(view.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = layout.resources.getDimensionPixelSize(R.dimen.margin)
			}
		}
		(layout.parent as View).visibility = if (layout.childCount == 0) View.GONE else View.VISIBLE
	}


	/**
	 *  SUBCLASSES
	 */

	/**
	 * COMMON VIEW MODEL
	 */

	open class ItemInterface: BaseObservable() {

		/**
		 * VARIABLES
		 */

		open val accessPoint: AccessPoint? = null
		/**
		 * Defaults apply until a subclass overrides them.
		 */
		open val state: ConfigureAccessPointState = ConfigureAccessPointState.JUST_INSTALLED
		open val hasProgrammingParameters: Boolean = false
		/**
		 * A replaceable point cannot be selected from its card, and the wizard and non-report
		 * warranty checks treat it as unavailable.
		 */
		open val replaceable: Boolean = false
		open val replaced: Boolean = false

		@get:Bindable
		open val title: String? get() = null


		/**
		 * FUNCTIONS
		 */

		@get:Bindable
		open val category: AccessPoint.Category? get() = accessPoint?.category

		/**
		 * True only for COMPLETED, JUST_INSTALLED and ALREADY_INSTALLED.
		 */
		@get:Bindable
		val isInstalled: Boolean
			get() {
				return when (state) {
					ConfigureAccessPointState.COMPLETED,
					ConfigureAccessPointState.JUST_INSTALLED,
					ConfigureAccessPointState.ALREADY_INSTALLED -> true
					else -> false
				}
			}

		@get:Bindable
		val statusLabel: Int?
			get() {
				// NOT_AVAILABLE has no label, so the result is null for that state.
				return when (state) {
					ConfigureAccessPointState.COMPLETED -> R.string.install_readyToInstall
					ConfigureAccessPointState.JUST_INSTALLED -> R.string.install_justInstalled
					ConfigureAccessPointState.ALREADY_INSTALLED -> R.string.install_completed
					ConfigureAccessPointState.NOT_STARTED -> R.string.install_notStarted
					ConfigureAccessPointState.IN_PROGRESS -> R.string.install_inProgress
					ConfigureAccessPointState.NOT_AVAILABLE -> null
				}
			}

		/**
		 * Unlike statusLabel, every state maps to a message.
		 */
		@get:Bindable
		val statusMessage: Int?
			get() {
				return when (state) {
					ConfigureAccessPointState.COMPLETED -> R.string.install_readyToInstall_message
					ConfigureAccessPointState.JUST_INSTALLED -> R.string.install_justInstalled_message
					ConfigureAccessPointState.ALREADY_INSTALLED -> R.string.install_completed_message
					ConfigureAccessPointState.NOT_AVAILABLE -> R.string.install_notAvailable_message
					ConfigureAccessPointState.NOT_STARTED -> R.string.install_notStarted_message
					ConfigureAccessPointState.IN_PROGRESS -> R.string.install_inProgress_message
				}
			}

		@get:Bindable
		val statusColor: SCColor
			get() {
				// COMPLETED and IN_PROGRESS share orange, and both installed states share green.
				return when (state) {
					ConfigureAccessPointState.COMPLETED -> SCColor.scOrange
					ConfigureAccessPointState.JUST_INSTALLED -> SCColor.scGreen
					ConfigureAccessPointState.ALREADY_INSTALLED -> SCColor.scGreen
					ConfigureAccessPointState.NOT_AVAILABLE -> SCColor.transparent
					ConfigureAccessPointState.NOT_STARTED -> SCColor.scBlueLighter
					ConfigureAccessPointState.IN_PROGRESS -> SCColor.scOrange
				}
			}

		@get:Bindable
		val availabilityColor: SCColor
			get() {
				// Grey only for NOT_AVAILABLE; every other state uses the primary color.
				return when (state) {
					ConfigureAccessPointState.NOT_AVAILABLE -> SCColor.scGrey
					else -> SCColor.scPrimary
				}
			}

		/**
		 * Recomputed from the synchronizer on each read; null when there is no access point.
		 */
		@get:Bindable
		val realTimeStatus: AccessPoint.RealTimeStatus? get() = accessPoint?.let { AccessPointStatusSynchronizer.realTimeStatus(it) }

		fun isSmart() = accessPoint?.isSmart ?: false
		/**
		 * A missing access point or device counts as not blocked.
		 */
		fun isDeviceBlocked() = accessPoint?.device?.isDeviceBlocked ?: false
		open fun isReadyToBeCompleted() = false
		/**
		 * In installer mode, a report card always allows warranty. Outside a report,
		 * JUST_INSTALLED and not replaceable gives true, while IN_PROGRESS gives false.
		 */
		fun isWarrantyAvailable(forReport: Boolean) = AvailableFeaturesChecker.isInstallerMode() && (forReport || (isInPostInstallStates() && !replaceable))
		/**
		 * By construction, this is false whenever guided programming is available, so at most one
		 * of the two is true.
		 */
		fun isStartProgrammingAvailable(forReport: Boolean) = AvailableFeaturesChecker.isInstallerMode() && forReport && isSmart() && !isDeviceBlocked() && !isGuidedProgrammingAvailable(forReport)
		fun isGuidedProgrammingAvailable(forReport: Boolean) = AvailableFeaturesChecker.isInstallerMode() && forReport && isSmart() && !isDeviceBlocked() && hasProgrammingParameters && isWizardAvailable()

		/**
		 * hasWizard == true treats a null access point as having no wizard.
		 */
		private fun isWizardAvailable() = accessPoint?.hasWizard == true && isInPostInstallStates() && !replaceable
		private fun isInPostInstallStates() = state == ConfigureAccessPointState.COMPLETED || state == ConfigureAccessPointState.JUST_INSTALLED || state == ConfigureAccessPointState.ALREADY_INSTALLED
	}
}
