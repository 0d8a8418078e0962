/*
 * Shares the list view model with the parent fragment; requireParentFragment throws when this
 * fragment is not nested in one.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints.list

import androidx.fragment.app.viewModels

class AccessPointListFragmentParentOwned : AccessPointListFragmentCommon() {

    // viewModel held by parent fragment
    override val viewModel: AccessPointListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
}
