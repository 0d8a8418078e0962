/*
 * Edits a single supplier, building the item view model and the list view model from the same JSON
 * "Supplier" fragment argument. In onCreate it reads the current user's role from Settings and
 * stores on the list view model whether the user is a non-admin installer of an organization.
 * onCreateOptionsMenu then uses that flag to hide the done action, so onCreate must set it first.
 */
package com.dorrodor.editmodel.supplier

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.editmodel.ModelEditItemFragment
import com.dorrodor.editmodel.ModelEditItemViewModel
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings

class SupplierEditItemFragment : ModelEditItemFragment<Supplier>() {

    /**
     * Built lazily on first access, so the fragment arguments must already be set by then; each
     * property parses the JSON on its own, giving two separate Supplier objects.
     */
    override val viewModel: ModelEditItemViewModel<Supplier> by lazy {
        ModelEditItemViewModel(
            SCBundleUtils.gson.fromJson(arguments?.getString("Supplier"),
                Supplier::class.java), this)
    }

    override val listViewModel: SupplierEditItemListViewModel by lazy {
        SupplierEditItemListViewModel(
            SCBundleUtils.gson.fromJson(arguments?.getString("Supplier"),
                Supplier::class.java), this, ::onFatalError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentRole = Settings.get(context).user?.getCurrentRole()
        // A missing user or role, or a role with no organizationId, gives false, so full editing
        // stays on.
        listViewModel.isOrganizationInstallerNonAdmin = currentRole?.organizationId != null &&
                currentRole.role != UserRole.Role.installerAdmin
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the done action for read-only users, so they cannot save.
        menu.findItem(R.id.done).isVisible = !listViewModel.isOrganizationInstallerNonAdmin
    }

    override fun getNewTitleLabelResId(): Int = R.string.supplier_new

    override fun getEditTitleLabelResId(): Int = R.string.supplier_edit
}
