/*
 * Hosts the warranty component list as a child fragment and puts a "select all" checkbox above it.
 * newInstance builds the list and gives it two handles back into this fragment: the fragment
 * itself, as a (Boolean) -> Unit that runs invoke, and a lambda that only sets the checkbox.
 * onViewCreated pushes the list, then calls invoke(false) to start unchecked and to hide the
 * checkbox when the list's view model is not modifiable. update forwards a new AccessPoint to the
 * list and re-applies that state. The binding exists only between onCreateView and onDestroyView,
 * so every use of it is a safe call.
 */
package com.dorrodor.warranty.view.warranty_component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.WarrantyComponentsFragmentBinding
import com.dorrodor.warranty.view.warranty_component.list_view.WarrantyComponentListFragment

/**
 * Implementing (Boolean) -> Unit lets this instance be handed to the list as a plain callback that
 * lands in invoke.
 */
class WarrantyComponentsFragment : SCGenericFragment(), (Boolean) -> Unit {

    /**
     * Set only in newInstance, so this fragment must be created there; one the framework restores
     * without it leaves in onAttach.
     */
    private lateinit var listFragment: WarrantyComponentListFragment
    private var binding: WarrantyComponentsFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores this fragment without the list newInstance gives, so it leaves;
        // the warranty screen pushes a new one.
        if (!::listFragment.isInitialized) return dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = WarrantyComponentsFragmentBinding.inflate(inflater, container, false)
        // Registered before invoke(false) sets isChecked in onViewCreated, so that first change
        // reaches the listener but is filtered out by the isPressed check.
        binding?.selectAllButton?.setOnCheckedChangeListener(checkAllListener)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushed again on each view creation, always with the same instance created in
        // newInstance.
        pushChild(R.id.child_container, listFragment)

        setTitle()

        // Runs after the child is pushed because invoke reads the list's viewModel to decide
        // visibility.
        invoke(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, both callbacks given to the list become no-ops until a new view is inflated.
        binding = null
    }

    override fun setTitle() {
    }

    // Only user taps select all; programmatic changes are ignored
    private val checkAllListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) listFragment.selectAllNotGroup(isChecked)
        }
    }

    /**
     * The checked state is set even when the checkbox is hidden, so it stays in step with the
     * list.
     */
    override operator fun invoke(isCheked: Boolean) {
        binding?.selectAllButton?.let { selectAllButton ->
            selectAllButton.visibility = if (listFragment.viewModel.isNotModifiable()) View.GONE else View.VISIBLE
        }
        binding?.selectAllButton?.isChecked = isCheked
    }

    fun update(warranty: AccessPoint) {
        listFragment.updateList(warranty)
        // Keeps the current checked state and only re-evaluates visibility; with no view the value
        // falls back to false and nothing is applied.
        invoke(binding?.selectAllButton?.isChecked ?: false)
    }

    companion object {
        fun newInstance(warranty: AccessPoint, fullRefresh: () -> Unit, user: User?) =
                WarrantyComponentsFragment().apply {
                    // Inside apply, the lambda reads binding from this new fragment when it is
                    // called, not when it is created, so calls made before onCreateView do
                    // nothing.
                    listFragment =
                            WarrantyComponentListFragment.newInstance(
                                    warranty,
                                    this,
                                    { isCheked -> binding?.selectAllButton?.isChecked = isCheked },
                                    fullRefresh,
                                    user
                            )
                }
    }

}
