/*
 * Lists the installers delegated on one access point in a single-column swipe list. The access
 * point travels through the fragment arguments as a JSON string, so instances are meant to come
 * from getInstance. The view model is built lazily from those arguments, and its items feed a
 * DelegatedInstallersListAdapter that is created on each onCreateView.
 */
package com.dorrodor.installer.pendingaccesspoints.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.installer.pendingaccesspoints.viewmodel.DelegatedInstallersListViewModel
import com.dorrodor.utils.SCBundleUtils

class DelegatedInstallersListFragment: SwipeListFragment<User>() {

    companion object {
        fun getInstance(accessPoint: AccessPoint): DelegatedInstallersListFragment {
            return DelegatedInstallersListFragment().apply { arguments = Bundle().apply {
                // Gson turns the access point into a String, which putSerializable accepts and
                // getString later reads back under the same "AccessPoint" key.
                putSerializable("AccessPoint", SCBundleUtils.gson.toJson(
                    accessPoint))
            } }
        }
    }

    init {
        gridSize = 1
    }

    override val viewModel: DelegatedInstallersListViewModel by lazy {
        DelegatedInstallersListViewModel(
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"),
                AccessPoint::class.java
            ),
            this
        )
    }

    override fun openDetails(item: User) {
    }

    override var adapter : ListAdapter<User>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reading viewModel.items here creates the lazy view model, so the arguments must already
        // be set when the view is created.
        adapter = DelegatedInstallersListAdapter(viewModel.items)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.setPadding(0, 0, 0, 0)
    }
}
