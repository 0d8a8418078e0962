/*
 * Wraps an access point list fragment in its own container and relays events between that list and
 * the parent fragment. The list child is created once with this fragment and pushed into
 * listContainer after the view exists. Substatus changes from the parent are forwarded to the list
 * when it implements AccessRightsSubstatusListener. Selections that reach this fragment through
 * onAutomationViewAccessRightSelected are passed up to the parent listener, which is looked up in
 * onResume and cleared in onDestroy.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectAccessPointAccessRightManageFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.AutomationViewAccessRightSelectionListener

/**
 * Shows list of access points based on [AccessPointListForManageFragment].
 * Allows select access point and return it to parent fragment using
 * [AutomationViewAccessRightSelectionListener].
 *
 * @see [AccessPointListForManageFragment].
 */
class SelectAccessPointForAccessRightManageFragment
    : SCGenericFragment(), AutomationViewAccessRightSelectionListener, AccessRightsSubstatusListener {

    init {
        // This runs in init, so the flag is set before any lifecycle callback of the superclass
        // reads it.
        setTitleOnStart = false
    }

    private var binding: SelectAccessPointAccessRightManageFragmentBinding? = null
    private var listener: AutomationViewAccessRightSelectionListener? = null

    // A single instance is kept for the life of this fragment, so substatus changes go to the same
    // list that was pushed.
    val listFragment = AccessPointListForManageFragment.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SelectAccessPointAccessRightManageFragmentBinding.inflate(
            inflater, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is pushed only when the binding exists, using the container's id as the target.
        binding?.listContainer?.id?.also {
            pushChild(it, listFragment, false, listFragment::class.java.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This is null when the parent does not implement the selection listener, and selections
        // are then not passed up.
        listener = parentFragment as? AutomationViewAccessRightSelectionListener
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onAutomationViewAccessRightSelected(automationViewAccessRight: AutomationViewAccessRight) {
        // This does nothing while listener is null, that is, before the first onResume or after
        // onDestroy.
        listener?.onAutomationViewAccessRightSelected(automationViewAccessRight)
    }

    // This is forwarded only when the list implements AccessRightsSubstatusListener; otherwise the
    // change is ignored here.
    override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
        (listFragment as? AccessRightsSubstatusListener)?.onSubstatusChanged(substatus, reload)
    }

    companion object {
        fun getInstance() = SelectAccessPointForAccessRightManageFragment()
    }
}
