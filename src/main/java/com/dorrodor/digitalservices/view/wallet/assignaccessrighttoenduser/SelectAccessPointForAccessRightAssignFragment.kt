package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectAccessPointAccessRightAssignFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.AccessPointSelectionListener

/**
 * This is the Functionality container of the screen of Selecting AccessPoint for Assigning Access Right
 */
internal class SelectAccessPointForAccessRightAssignFragment : SCGenericFragment(), AccessPointSelectionListener {

    companion object {
        /**
         * Obtain a defaul instance of SelectAccessPointForAccessRightAssignFragment
         */
        fun getInstance(): SelectAccessPointForAccessRightAssignFragment {
            return SelectAccessPointForAccessRightAssignFragment()
        }
    }

    private var binding: SelectAccessPointAccessRightAssignFragmentBinding? = null

    /**
     * Listens to all actions performed for Access Points
     */
    private var listener: AccessPointSelectionListener? = null

    /**
     * Runs at construction, before any lifecycle callback, so the child never sets the title
     * itself.
     */
    init {
        // Parent would handle it
        setTitleOnStart = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = SelectAccessPointAccessRightAssignFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the access point list as a child
        binding?.listContainer?.let {
            val child = AccessPointListForAssignFragment.getInstance()
            // Runs each time the view is created, so a recreated view gets a fresh list child.
            pushChild(it.id, child, false, child::class.java.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The parent is looked up again on every resume. It stays null when the parent does not
        // implement AccessPointSelectionListener.
        listener = parentFragment as? AccessPointSelectionListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released so the parent is no longer referenced once this fragment is destroyed.
        listener = null
    }

    /**
     * Inform the parent that selected Access point
     */
    override fun onAccessPointSelected(accessPoint: AccessPoint) {
        // The selection is dropped when there is no listener, that is, before the first resume or
        // after onDestroy.
        listener?.onAccessPointSelected(accessPoint)
    }
}
