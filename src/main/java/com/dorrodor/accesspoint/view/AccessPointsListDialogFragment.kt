/*
 * Shows a dialog listing the access points whose ids were passed in, and opens a screen chosen by
 * installation status when one is tapped. newInstance stores the ids in the arguments.
 * getContentView looks each id up through DataBase.accessPointDao into listAccessPoint, and
 * onViewCreated hands that list to the view model. The fragment passes itself and
 * connectionListener to the view model. Lists it receives through invoke go into the adapter on
 * the UI thread, and connectivity changes show or hide an offline snackbar. getContentView must
 * run before onViewCreated, because the list is filled there.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.ListDialogBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListAdapter
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.SCColor
import java.util.ArrayList

class AccessPointsListDialogFragment : SCDialogFragment(), BluetoothListener, Function1<List<AccessPoint>, Unit>, ListAdapterListener<AccessPoint> {

    companion object {
        private const val EXTRA_LIST = "extraList"

        /**
         * The ids travel as a string array in the arguments; an empty list gives an empty dialog.
         */
        fun newInstance(list: List<String>): AccessPointsListDialogFragment {
            val fragment = AccessPointsListDialogFragment()

            val bundle = Bundle()
            bundle.putStringArray(EXTRA_LIST, list.toTypedArray())
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Built on first read, which first happens in getContentView, so the fragment must be attached
     * or context!! throws. connectionListener is already set by then, because property
     * initializers run at construction.
     */
    val viewModel: AccessPointListViewModel by lazy {
        AccessPointListViewModel(context!!, this, this, connectionListener)
    }

    /**
     * Reading this first also creates the view model, so both share one instance.
     */
    val adapter: AccessPointListAdapter by lazy {
        AccessPointListAdapter(viewModel, this, null)
    }

    /**
     * Wrapped in runOnUiThread so results may be delivered from any thread; setNewItems replaces
     * what the list shows.
     */
    override fun invoke(items: List<AccessPoint>) {
        runOnUiThread {
            adapter.setNewItems(items)
        }
    }

    /**
     * Filled in getContentView from the argument ids and handed to the view model in
     * onViewCreated.
     */
    private val listAccessPoint: MutableList<AccessPoint> = ArrayList()

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_AUTOMATIONS, activity)
    }

    /**
     * Valid only between getContentView and onDestroyView; nulled afterwards so the dialog does
     * not hold a destroyed view.
     */
    var binding: ListDialogBinding? = null

    /**
     * true hides the offline snackbar and false shows it; both branches cast activity to
     * SCActivity, so the host must be one.
     */
    val connectionListener: (Boolean) -> Unit = {
        if (it) {
            (activity as SCActivity).hideSnackbar(connectionStackBar)
        } else {
            (activity as SCActivity).showSnackbar(connectionStackBar)
        }
    }

    /**
     * Created on the first connectivity callback and reused, so hide always targets the same
     * snackbar that show displayed.
     */
    private val connectionStackBar: Snackbar by lazy {
        (activity as SCActivity).createSnackbar(
            R.string.snackbar_message_offline,
            R.string.generic_ok,
            SCColor.scPrimary,
            SCColor.scWhite,
            WLFonts.Type.bold,
            R.dimen.scTextSize20,
            null
        )
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Lets back or an outside tap dismiss the dialog.
        isCancelable = true

        // Inflate the layout for this fragment
        binding = ListDialogBinding.inflate(inflater, container, false)

        (binding as ListDialogBinding).listView.adapter = adapter

        // use a linear layout manager
        val layoutManager = LinearLayoutManager(activity)
        (binding as ListDialogBinding).listView.layoutManager = layoutManager

        // Ids with no stored record, or whose record toAccessPoint maps to null, are skipped
        // silently; the rest keep the order of the ids.
        arguments?.getStringArray(EXTRA_LIST)?.forEach { id ->
            DataBase.accessPointDao.getByScId(id)?.let {
                it.toAccessPoint()?.let { ap ->
                    listAccessPoint.add(ap)
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Bluetooth updates are ignored by this dialog.
     */
    override fun onBluetoothItemsUpdated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the popup mode gets a Close button; other modes get none here.
        if (mode == Mode.POPUP) {
            addNegativeButton(getLocalized(R.string.generic_close),{
                dismiss()
            })
        }

        // Loaded after the view exists, so results pushed through invoke reach an adapter already
        // attached to the list.
        viewModel.loadAccessPoints(listAccessPoint)
    }

    override fun openDetails(item: AccessPoint) {
        // The dialog closes first in every case, including NOT_OWNED, which then opens nothing.
        dismiss()
        when (item.installationStatus) {
            AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                // In-progress smart points resume the install flow; other in-progress points open
                // the edit screen without the flag set.
                if (item.isSmart) {
                    InstallActivity.tryStartForContinuingInProgressAccessPoint(activity, item)
                } else {
                    EditItemActivity.startActivity(activity, item, false)
                }
            }
            AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {
            }
            else               -> {
                // Every other status opens the details screen with no Bluetooth device.
                AccessPointDetailsActivity.startActivity(activity, item, null)
            }
        }
    }
}
