/*
 * Shows, in a dialog, the sites whose scIds were passed through newInstance, reading them from the
 * local site table rather than the network. getContentView resolves the scIds into listSites
 * before onViewCreated hands them to the list view model. The view model reports results back
 * through invoke, since the fragment itself is its callback. Tapping a site dismisses the dialog
 * and opens its details, either in the activity's sites list or in a details activity. Connection
 * changes show or hide an offline snackbar.
 */
package com.dorrodor.installer.automationsystems.mapview.site

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.ListDialogBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.installer.automationsystems.listview.sites.SitesFragment
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteDetailsActivity
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteListAdapter
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteListViewModel
import com.dorrodor.utils.SCColor

class SitesListDialogFragment: SCDialogFragment(), BluetoothListener,
    (List<Site>) -> Unit, ListAdapterListener<Site> {
    var binding:ListDialogBinding? = null

    /**
     * Being lazy, it is built on first use, after connectionListener has been initialised, and it
     * receives this fragment as its items callback.
     */
    val viewModel: SiteListViewModel by lazy {
        SiteListViewModel(null, this, connectionListener)
    }
    val adapter: SiteListAdapter by lazy {
        // The adapter starts from the view model's items list.
        SiteListAdapter(viewModel.items, this)
    }
    private val listSites = ArrayList<Site>()

    /**
     * Both branches cast activity to SCActivity, so the host must be one.
     */
    val connectionListener: (Boolean) -> Unit = { connected ->
        if (connected) {
            (activity as SCActivity).hideSnackbar(connectionStackBar)
        } else {
            (activity as SCActivity).showSnackbar(connectionStackBar)
        }
    }

    /**
     * Built once on first use and reused for every later show and hide.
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

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_AUTOMATIONS_SITES, activity)
    }

    companion object {

        private const val EXTRA_LIST = "extraList"

        fun newInstance(extraList: List<String>): SitesListDialogFragment {
            val fragment = SitesListDialogFragment()
            val args = Bundle()
            // The scIds travel as a string array stored under EXTRA_LIST.
            args.putStringArray(EXTRA_LIST, extraList.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        isCancelable = true
        binding = ListDialogBinding.inflate(inflater, container, false)

        binding!!.listView.adapter = adapter
        binding!!.listView.layoutManager = LinearLayoutManager(activity)
        // Ids with no stored row, or whose row does not map to a site, are skipped. Without
        // arguments the list stays empty.
        arguments?.getStringArray(EXTRA_LIST)?.forEach { scId ->
            DataBase.siteDao.getByScId(scId)?.let{ site -> site.toSite()?.let { listSites.add(it)} }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mode == SCDialogFragment.Mode.POPUP) {
            addNegativeButton(
                getLocalized(R.string.generic_close)
            ) {
                dismiss()
            }
        }
        // By this point getContentView has already filled listSites.
        viewModel.loadItems(1, listSites)
    }

    override fun onBluetoothItemsUpdated() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(binding != null) {
            binding = null
        }
    }

    override fun openDetails(item: Site) {
        this.dismiss()
        // Dismisses first, then either switches the activity's view and opens the details in its
        // sites list, or starts the details activity. With no context it returns without opening
        // anything.
        if (activity is AutomationSystemsActivity) {
            (activity as AutomationSystemsActivity).switchViewPerformClick()
            val currentItemsFragment = (activity as AutomationSystemsActivity).currentItemsFragment
            if (currentItemsFragment is SitesFragment) {
                currentItemsFragment.listFragment.openDetails(item)
            } else {
                SiteDetailsActivity.instance(context ?: return, item)
            }
        } else {
            SiteDetailsActivity.instance(context ?: return, item)
        }
    }

    override fun invoke(items: List<Site>) {
        // The adapter is replaced on the UI thread, whichever thread the view model calls from.
        runOnUiThread {
            adapter.setNewItems(items)
        }
    }
}
