/*
 * Lists public keys with the add, filter and search menu buttons turned off and swipe-to-delete
 * blocked on every row. Tapping an item opens its actions in a dialog on tablets and in a separate
 * activity otherwise. The header shows the user's current role, localized and inserted into a
 * label. The view model is taken from the parent fragment, so data is shared with
 * PublicKeysFragment.
 */
package com.dorrodor.publickey.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.publickey.viewmodel.PublicKeysViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class PublicKeysListFragment:
    ModelListFragment<PublicKey>() {

    override var adapter: ListAdapter<PublicKey>?=null

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
     * another fragment.
     */
    override val viewModel by viewModels<PublicKeysViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override var addMenuButton=false
    override var addFilterButton=false
    override var searchMenuButton=false


    override fun openDetails(item: PublicKey) {
        if (AvailableFeaturesChecker.isTablet()) {
            PublicKeyActionDialog.getInstance(item)
                .show(childFragmentManager, PublicKeyActionDialog::class.java.name)
        } else {
            PublicKeysActionDialogActivity.startActivity(activity as Context, item)
        }
    }

         override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
             super.onViewCreated(view, savedInstanceState)


             // Returns true for every position, so no row can be swiped away.
             swipeToDeleteCallback.isDisabledForPosition = {
                 true
             }

             // If the binding or the role text view is missing, the whole block is skipped.
             binding
                 ?.viewHeader
                 ?.findViewById<SCTextViewNoLineSpacing>(R.id.current_role_text_view)
                 ?.apply {
                     val currentRole = settings.user?.getCurrentRole()

                     // A missing user or role yields an empty string rather than null.
                     val currentRoleString = currentRole?.getLocalizedDescription(this@PublicKeysListFragment.requireContext()) ?: ""
                     var string = JWLocalizer.get(
                             R.string.common_label_currentRoleData, this@PublicKeysListFragment.context,
                             mapOf("currentRole" to currentRoleString)
                     )

                     // The role is passed both as the localizer placeholder and to formatString;
                     // the !! throws if the localizer returned null.
                     text = BusinessUtils.formatString(string!!, currentRoleString)
                 }
         }

     }
