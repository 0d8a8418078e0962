/*
 * Base screen for showing one item's details: a header with the item's name and type, a popup menu
 * for editing or deleting, an info child fragment, and either a list child fragment or a tab
 * layout built by a subclass. Subclasses supply the view model, the list view model and both child
 * fragments, which onCreateView reads right away. onResume shows a progress dialog and asks the
 * view model to update the item. refresh, also run when the fragment is invoked as a function,
 * rewrites the name, reloads access points and hides that dialog.
 */
package com.dorrodor.installer.automationsystems.listview.common.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.google.gson.Gson
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AutomationSystemItemDetailsFragmentBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListWithAdapterTypeFragment
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteDetailsFragment
import com.dorrodor.utils.handleCall

abstract class DetailsFragment<T> : SCGenericFragment(), PaginatedListViewModel.AddButtonClick, () -> Unit, PopupMenu.OnMenuItemClickListener {

    /**
     * Holds the layout only between onCreateView and onDestroyView and is null outside that
     * window, which is why later reads go through ?.
     */
    protected var binding : AutomationSystemItemDetailsFragmentBinding?=null
    /**
     * When true, setupTabLayout fills the screen; otherwise the tab views are hidden and
     * listFragment is pushed instead.
     */
    open var showTabLayout: Boolean = false
    /**
     * Drives three things together: whether an options menu is requested, whether setTitle reaches
     * the parent, and whether locationBar is shown.
     */
    open var isLocationBarVisible:Boolean = true

    /**
     * Implementing () -> Unit lets this fragment be handed over as a plain no-argument callback
     * that triggers refresh.
     */
    override fun invoke() {
        refresh()
    }

    /**
     * Edit opens EditItemActivity with the current item; delete runs deleteSite with
     * finishActivity left false, so success goes back rather than finishing.
     */
    override fun onMenuItemClick(item: android.view.MenuItem?): Boolean {
        this.checkAction {
            item?.let {
                when(item.itemId) {
                    R.id.edit_device -> {
                        EditItemActivity.startActivity(activity, viewModel.item as Any)
                    }
                    R.id.delete_device -> {
                        deleteSite()
                    }
                }
            }
        }
        return false
    }

    /**
     * With the location bar shown, the parent title is never set.
     */
    override fun setTitle() {
        if (!isLocationBarVisible) {
            super.setTitle()
        }

    }

    override fun getTitle(): String? = viewModel.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        setHasOptionsMenu(!isLocationBarVisible)
        binding = AutomationSystemItemDetailsFragmentBinding.inflate(inflater, container, false).apply {
            imageViewBack.setOnClickListener { activity?.onBackPressed() }
            itemType.text = JWLocalizer.get(viewModel.detailType, activity)
            itemType.setOnClickListener { activity?.onBackPressed() }
            // The menu is inflated anew on each tap; add_access_point is always hidden and delete
            // is shown only on SiteDetailsFragment.
            more.setOnClickListener { view ->
                PopupMenu(view.context, more).apply {
                    menuInflater.inflate(R.menu.place_details, menu)
                    menu.findItem(R.id.edit_device)?.apply {
                        title = getLocalized(R.string.generic_edit)
                        isVisible = true
                    }

                    menu.findItem(R.id.add_access_point)?.apply {
                        isVisible = false
                    }

                    menu.findItem(R.id.delete_device)?.apply {
                        title = getLocalized(R.string.generic_delete)
                        isVisible = this@DetailsFragment is SiteDetailsFragment
                    }

                    setOnMenuItemClickListener(this@DetailsFragment)
                    show()
                }
            }
        }
        // Details screens keep the list's floating add button hidden.
        listViewModel.forceHideFabButton = true
        listViewModel.fabButtonVisibility = View.GONE

        if (showTabLayout) {
            setupTabLayout()
        } else {
            binding?.tabLayoutContainer?.visibility = View.GONE
            binding?.tabLayout?.visibility = View.GONE
            binding?.viewPager?.visibility = View.GONE
            pushChild(R.id.list_container, listFragment)
        }

        // The info pane is pushed in both branches, after the list child when there are no tabs.
        pushChild(R.id.info_container, infoFragment)
        binding?.itemName?.text = viewModel.name
        setTitle()
        (listViewModel as? AccessPointListViewModel)?.loadAccessPoints(viewModel.getAccessPoints())
        binding?.locationBar?.visibility = if (!isLocationBarVisible) View.GONE else View.VISIBLE
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Read in onCreateView, so each must be usable before the view is created.
     */
    abstract val listViewModel : PaginatedListViewModel<*>
    abstract val infoFragment : InfoFragment<T>
    abstract val listFragment : SwipeListWithAdapterTypeFragment<*,*>
    abstract val viewModel : InfoViewModel<T>

    /**
     * Asks for confirmation first. On success it shows a success dialog whose OK finishes the
     * activity when finishActivity is true, else goes back. On failure it shows a generic error.
     * With a null scId nothing is sent.
     */
    fun deleteSite(finishActivity:Boolean = false) {
        showOkAlertDialog(JWLocalizer.get(R.string.site_details_remove_message, activity), JWLocalizer.get(R.string.generic_warning, activity), object : SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() {
                showProgressDialog()
                (viewModel.item as Site).scId?.let { siteId ->
                    JWServicesFactory.AccessAutomation.getSiteService().deleteSite(siteId).handleCall({
                        hideProgressDialog()
                        showOkAlertDialog(JWLocalizer.get(R.string.site_details_remove_success, activity), JWLocalizer.get(R.string.generic_warning, activity), object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                if (finishActivity) {
                                    activity?.finish()
                                } else {
                                    activity?.onBackPressed()
                                }
                            }

                            override fun dialogCallBackNegative() {
                                //NOOP
                            }

                        })
                    }, {
                        hideProgressDialog()
                        showOkAlertDialog(JWLocalizer.get(R.string.error_generic_message, activity), JWLocalizer.get(R.string.generic_error, activity))
                    })
                }
            }

            override fun dialogCallBackNegative() {
                //NOOP
            }

        }, true)
    }

    /**
     * Called only when showTabLayout is true, in place of pushing listFragment.
     */
    open fun setupTabLayout() {
        //NOOP
    }

    /**
     * Each resume shows the progress dialog that refresh later hides.
     */
    override fun onResume() {
        super.onResume()
        showProgressDialog()
        viewModel.updateItem()
    }

    /**
     * Repeats the name and access point steps from onCreateView so the screen reflects the updated
     * item.
     */
    fun refresh() {
        binding?.itemName?.text = viewModel.name
        (listViewModel as? AccessPointListViewModel)?.loadAccessPoints(viewModel.getAccessPoints())
        hideProgressDialog()
    }

    override fun addBtnClickEvent() {
        // NOOP
    }
    
    /**
     * Stores the item as a Gson JSON string keyed by T's simple class name, e.g. setItem<Site>()
     * uses the key "Site".
     */
    protected inline fun <reified T> setItem(): Bundle {
        val item = Bundle()
        item.putSerializable(T::class.java.simpleName, Gson().toJson(viewModel.item))
        return item
    }
}
