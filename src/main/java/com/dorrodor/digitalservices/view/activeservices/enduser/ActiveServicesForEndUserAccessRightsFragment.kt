/*
 * Hosts two spinners that decide which child fragment fills the frame layout and which substatus
 * the children filter by. The view model holds both selections. onCreateView fills each spinner
 * from it and restores the stored index, and onViewCreated pushes the child that matches the first
 * filter. onItemSelected writes the new position back to the view model and then either swaps the
 * child or forwards the substatus. Both children are created once with this fragment and reused,
 * so each swap shows an instance that already holds the last substatus it was given.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.adapter.SCArrayAdapter
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.ActiveServicesEnduserAccessRightsFragmentBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.ActiveServicesForEndUserAccessRightsViewModel
import com.dorrodor.utils.SCColor

/**
 * Shows access rights for end user digital service.
 * The first filter switches between the user view and the automation view,
 * the second filter passes the selected substatus to both views.
 */
class ActiveServicesForEndUserAccessRightsFragment : SCGenericFragment(), AdapterView.OnItemSelectedListener {

    var binding: ActiveServicesEnduserAccessRightsFragmentBinding? = null
    /**
     * Created with the fragment rather than per swap, so a substatus stored in the hidden child is
     * still there when it is shown again.
     */
    private val userViewFragment = AccessRightsUserViewFragment.getInstance()
    private val automationViewNavigationFragment =
        AccessRightsAutomationViewNavigationFragment.getInstance()

    val viewModel = ActiveServicesForEndUserAccessRightsViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActiveServicesEnduserAccessRightsFragmentBinding.inflate(
            inflater, container, false
        )
        val context = binding!!.root.context

        binding!!.firstSpinner.initSpinner(viewModel.getFirstFilterSpinner(context)) {
            viewModel.getFirstFilterSelectedIndex()
        }
        binding!!.secondSpinner.initSpinner(viewModel.getSecondFilterSpinner(context)) {
            viewModel.getSecondFilterSelectedIndex()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFirstFilterFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The listener is detached while the adapter and stored position are set (setSelection without
     * animation) and reattached last, so filling the spinner does not call onItemSelected while it
     * is being set up.
     */
    private fun Spinner.initSpinner(items: Array<String>, getSelectedPosition: () -> Int) {
        onItemSelectedListener = null
        adapter = SCArrayAdapter(requireActivity(), false, items).apply {
            setTextColor(SCColor.scWhite.get())
        }
        setSelection(getSelectedPosition(), false)
        onItemSelectedListener = this@ActiveServicesForEndUserAccessRightsFragment
    }

    private fun showFirstFilterFragment() {
        // The when has no else branch, so State has exactly these two values, and a new value
        // would have to be mapped here before this compiles.
        val fragment: SCGenericFragment = when (viewModel.getFirstFilterValue()) {
            ActiveServicesForEndUserAccessRightsViewModel.State.All -> userViewFragment
            ActiveServicesForEndUserAccessRightsViewModel.State.ByAutomation -> {
                automationViewNavigationFragment
            }
        }
        // The tag is the child's class name, so the two children are pushed under different tags.
        pushChild(R.id.frame_layout, fragment, false, fragment::class.java.name)
    }

    /**
     * Both children receive every new substatus, but reload is true only for the one the first
     * filter shows; for example, with ByAutomation selected, the user view just stores the value
     * and the automation view reloads.
     */
    private fun updateFragmentsWithSubstatus() {
        userViewFragment.onSubstatusChanged(
            viewModel.getSecondFilterValue(),
            viewModel.getFirstFilterValue() == ActiveServicesForEndUserAccessRightsViewModel.State.All
        )
        automationViewNavigationFragment.onSubstatusChanged(
            viewModel.getSecondFilterValue(),
            viewModel.getFirstFilterValue() == ActiveServicesForEndUserAccessRightsViewModel.State.ByAutomation
        )
    }

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ACTIVE_SERVICES_TITLE, context)

    override fun onItemSelected(
        adapterView: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        // The local binding shadows the property, and the method returns early once onDestroyView
        // has cleared it.
        val binding = binding ?: return
        // This fragment is the listener for both spinners, so the sender is told apart by its view
        // id, and any other id is ignored.
        when (adapterView?.id) {
            binding.firstSpinner.id -> {
                viewModel.onFirstFilterSelected(position)
                showFirstFilterFragment()
            }
            binding.secondSpinner.id -> {
                viewModel.onSecondFilterSelected(position)
                updateFragmentsWithSubstatus()
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    companion object {
        fun getInstance() = ActiveServicesForEndUserAccessRightsFragment()
    }
}
