/*
 * Base screen for showing and editing a timer profile: it inflates a shared layout, sets margins
 * and paddings by installer mode, binds the name header to the name view model, and scrolls the
 * nested scroll view on request. Subclasses supply the factory and the main viewModel. The four
 * section view models are built through that same factory and scoped to this fragment. The binding
 * exists only between onCreateView and onDestroyView, so every later access goes through a null
 * check and does nothing when there is no view.
 */
package com.dorrodor.timeband.edit_timeband

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.HeaderView
import com.dorrodor.databinding.FragmentTimerProfileCommonDetailBinding
import com.dorrodor.timeband.common.TimebandScrollControl
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileBaseViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileFunctionsViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileNameViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileTimebandsViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

abstract class TimerProfileCommonDetailFragment : SCGenericFragment(), TimebandScrollControl {

    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    protected var binding: FragmentTimerProfileCommonDetailBinding? = null

    protected abstract val factory: AbstractSavedStateViewModelFactory
    protected abstract val viewModel: TimerProfileBaseViewModel
    /**
     * Created lazily on first access with the subclass factory, so the factory must be usable by
     * the time any of these is read.
     */
    protected val nameViewModel by viewModels<TimerProfileNameViewModel> { factory }
    protected val timebandsViewModel by viewModels<TimerProfileTimebandsViewModel> { factory }
    protected val specialDaysViewModel by viewModels<TimerProfileSpecialDaysViewModel> { factory }
    protected val functionsViewModel by viewModels<TimerProfileFunctionsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // immediately load view model
        viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called before the view is returned so that this fragment takes part in options menu
        // callbacks.
        setHasOptionsMenu(true)
        binding = FragmentTimerProfileCommonDetailBinding.inflate(inflater)
        // The non-null assertion cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy shadows the nullable property, so the rest of the method needs no further
        // null checks.
        val binding = binding ?: return

        if (AvailableFeaturesChecker.isInstallerForSmartphone() || !AvailableFeaturesChecker.isInstallerMode()) {
            val layoutParams = binding.container.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.marginStart = 0
            layoutParams?.marginEnd = 0

            val horizontalPadding = SCUtils.getDimensionInPx(binding.headerName.context, R.dimen.margin_double)
            binding.apply {
                headerName.setPadding(horizontalPadding, headerName.paddingTop, horizontalPadding, headerName.paddingBottom)
            }
        }

        // The smartphone installer check comes first and wins even when installer mode is also on:
        // smartphone installer gives margin_double, other installer mode gives margin_big_big, and
        // anything else gives margin_zero.
        val margin = if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            SCUtils.getDimensionInPx(view.context, R.dimen.margin_double)
        } else if (AvailableFeaturesChecker.isInstallerMode()) {
            SCUtils.getDimensionInPx(view.context, R.dimen.margin_big_big)
        } else {
            SCUtils.getDimensionInPx(view.context, R.dimen.margin_zero)
        }

        // Mirrors the container margin: smartphone installer gives margin, other installer mode
        // gives zero, and anything else gives margin_double, so header content keeps an inset when
        // the container has none.
        val stateMargin = if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            SCUtils.getDimensionInPx(view.context, R.dimen.margin)
        } else if (AvailableFeaturesChecker.isInstallerMode()) {
            SCUtils.getDimensionInPx(view.context, R.dimen.margin_zero)
        } else {
            SCUtils.getDimensionInPx(view.context, R.dimen.margin_double)
        }

        // If the container's layout params are not margin params, the safe cast yields null and
        // the margins are left unchanged.
        val commonMargin = (binding.container.layoutParams as? ViewGroup.MarginLayoutParams)
        commonMargin?.marginStart = margin
        commonMargin?.marginEnd = margin

        binding.headerName.setPadding(stateMargin, binding.headerName.paddingTop, stateMargin, binding.headerName.paddingBottom)
        binding.headerSwitch.setPadding(stateMargin, binding.headerSwitch.paddingTop, stateMargin, binding.headerSwitch.paddingBottom)
        // with(HeaderView) makes the members in HeaderView's scope available for these calls.
        with(HeaderView) { binding.headerName.setLabel(getLocalized(R.string.common_label_NAME)) }
        with(HeaderAndEditTextView) { binding.headerName.setValue(nameViewModel.currentName) }
        binding.headerName.setEditable(nameViewModel.isEditable)
        // Every edit is forwarded to nameViewModel, which keeps the current name outside the view.
        binding.headerName.listener = object : HeaderView.HeaderListener {
            override fun onValueChanged(value: String?) {
                nameViewModel.onNameChanged(value)
            }
        }

        with(HeaderView) { binding.headerSwitch.setLabel(JWLocalizer.get(getString(R.string.common_label_ENABLED), context)) }
        binding.tabs.applyFont(WLFonts.Type.bold.getTypeface(), true)
    }

    /**
     * Dropping the binding keeps the fragment from holding the destroyed view hierarchy, since the
     * fragment can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Leaving is allowed only while the main view model reports no edits.
     */
    override fun canGoBack(): Boolean = !viewModel.isEdited

    //region CONTROL_SCROLL_METHODS
    override fun enableScroll() {
        binding?.nestedScrollView?.isScrollable = true
    }

    override fun disableScroll() {
        binding?.nestedScrollView?.isScrollable = false
    }

    /**
     * Scrolls by one margin dimension, negated when moving up. For example, a 16 px margin scrolls
     * by -16 going up and +16 going down.
     */
    override fun requestScroll(isUp: Boolean) {
        binding?.nestedScrollView?.also { nestedScrollView ->
            val scrollBy = SCUtils.getDimensionInPx(nestedScrollView.context, R.dimen.margin)
            nestedScrollView.smoothScrollBy(0, if (isUp) -scrollBy else scrollBy)
        }
    }
    //endregion

    fun refreshNameChip(name: String) {
        // String.uppercase() ignores the device locale, so the chip text looks the same in every
        // language.
        binding?.textViewSelectedDay?.text = name.uppercase()
    }
}
