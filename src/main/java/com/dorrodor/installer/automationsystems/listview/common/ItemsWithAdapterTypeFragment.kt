/*
 * Builds a shared dashboard screen for a list of items. It inflates a binding that holds four
 * counters, a filter panel of spinners and a child container, then pushes the subclass's list
 * fragment into that container. Subclasses supply the counters view model, the paginated list view
 * model, the list fragment and the spinner option arrays. Each spinner selection writes a filter
 * into the list view model and asks the list fragment to reload. Resume refreshes the counters and
 * the list and starts connectivity monitoring, pause stops it, and going offline dims the panel
 * and disables its controls.
 */
package com.dorrodor.installer.automationsystems.listview.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner

import com.dorrodor.R
import com.dorrodor.common.adapter.SCArrayAdapter
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.ItemsDashboardInstallerFragmentBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListWithAdapterTypeFragment
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

/**
 * This class is used as a general view for the list of items in the installer app.
 */
abstract class ItemsWithAdapterTypeFragment <ItemType, AdapterType> : SCGenericFragment(),
    AdapterView.OnItemSelectedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span; the
     * lifecycle methods below reach it through safe calls.
     */
    var binding: ItemsDashboardInstallerFragmentBinding? = null
    /**
     * These lists default to empty arrays, and an empty list makes its spinner ignore selections.
     */
    open fun getFirstSpinnerList(): Array<String> = arrayOf()
    open fun getSecondSpinnerList(): Array<String> = arrayOf()
    open fun getThirdSpinnerList(): Array<String> = arrayOf()
    open fun getFourthSpinnerList(): Array<String> = arrayOf()
    open fun getAllBrandsList(): Array<String> = arrayOf()
    abstract val viewModel: CountersViewModel
    abstract val listViewModel: PaginatedListViewModel<ItemType>
    abstract val listFragment: SwipeListWithAdapterTypeFragment<ItemType, AdapterType>
    abstract fun openNewItemDialog()
    abstract val isFilterEnabled: Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The local shadows the nullable property, so the rest of this method and the listener
        // lambda work with a non-null binding.
        val binding = ItemsDashboardInstallerFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.viewModel = viewModel

        // Filters
        val filterPanel = binding.layoutFilters
        // With filters off, no spinner gets an adapter or a listener, and the whole panel is
        // hidden, counters included.
        if (isFilterEnabled) {
            val firstSpinner = filterPanel.firstSpinner
            initSpinner(firstSpinner, getFirstSpinnerList())
            val secondSpinner = filterPanel.secondSpinner
            initSpinner(secondSpinner, getSecondSpinnerList())
            val thirdSpinner = filterPanel.thirdSpinner
            initSpinner(thirdSpinner, getThirdSpinnerList())
            val fourthSpinner = filterPanel.fourthSpinner
            initSpinner(fourthSpinner, getFourthSpinnerList())
            val allBrandsFilter = filterPanel.allBrandsFilter
            initSpinner(allBrandsFilter, getAllBrandsList())
        } else {
            filterPanel.root.visible(false)
        }

        // This check runs even when filters are disabled. A non-empty brand list gives the filter
        // area the darker primary background.
        if (getAllBrandsList().isEmpty()){
            filterPanel.allBrandsFilter.visibility = View.GONE
        } else {
            // scrollViewFilters is nullable in the binding, so the colour is applied only when
            // that view exists.
            filterPanel.scrollViewFilters?.setBackgroundColor(SCUtils.getColorFromResID(context, R.color.scPrimaryDarker))
            filterPanel.spinners.setBackgroundColor(SCUtils.getColorFromResID(context, R.color.scPrimaryDarker))
        }

        // The list fragment is pushed while the view is still being created, before the root is
        // returned.
        openList()
        // Offline dims the panel to 45% opacity, disables the four spinners and makes the counter
        // tiles non-clickable, leaving the brand spinner untouched. Going online restores all of
        // these.
        binding.textViewMessageOffline.onStatusChangedListener = { isOnline ->
            if (isOnline) {
                binding.layoutFilters.root.alpha = 1f
                binding.layoutFilters.firstSpinner.isEnabled = true
                binding.layoutFilters.secondSpinner.isEnabled = true
                binding.layoutFilters.thirdSpinner.isEnabled = true
                binding.layoutFilters.fourthSpinner.isEnabled = true
                binding.layoutFilters.countersView.firstCounter.root.isClickable = true
                binding.layoutFilters.countersView.secondCounter.root.isClickable = true
                binding.layoutFilters.countersView.thirdCounter.root.isClickable = true
                binding.layoutFilters.countersView.fourthCounter.root.isClickable = true
            } else {
                binding.layoutFilters.root.alpha = 0.45f
                binding.layoutFilters.firstSpinner.isEnabled = false
                binding.layoutFilters.secondSpinner.isEnabled = false
                binding.layoutFilters.thirdSpinner.isEnabled = false
                binding.layoutFilters.fourthSpinner.isEnabled = false
                binding.layoutFilters.countersView.firstCounter.root.isClickable = false
                binding.layoutFilters.countersView.secondCounter.root.isClickable = false
                binding.layoutFilters.countersView.thirdCounter.root.isClickable = false
                binding.layoutFilters.countersView.fourthCounter.root.isClickable = false
            }
        }

        return binding.root
    }

    override fun setTitle() {
    }

    /**
     * Clearing the reference lets the view hierarchy be released while the fragment instance lives
     * on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected fun initSpinner(spinner: Spinner, items: Array<String>) {
        // The listener is detached during setup so the initial selection does not trigger it.
        spinner.onItemSelectedListener = null
        spinner.adapter = SCArrayAdapter(requireActivity(), false, items).apply {
            setTextColor(SCColor.scWhite.get())
        }
        spinner.setSelection(0, false)
        spinner.onItemSelectedListener = this
    }

    /**
     * position indexes the same array that was handed to the spinner's adapter. The subclass lists
     * must therefore return the same contents between initSpinner and a selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listViewModel.apply {
            // A selection on the brand spinner, or any other id, matches no branch and only
            // triggers the reload.
            when (parent?.id) {
                R.id.first_spinner -> {
                    // This return leaves onItemSelected entirely, so an empty list also skips the
                    // reload below.
                    if (getFirstSpinnerList().isEmpty())
                        return
                    setFirstFilter(position, getFirstSpinnerList()[position])
                }
                R.id.second_spinner -> {
                    if (getSecondSpinnerList().isEmpty())
                        return
                    setSecondFilter(position, getSecondSpinnerList()[position])
                }
                R.id.third_spinner -> {
                    if (getThirdSpinnerList().isEmpty())
                        return
                    setThirdFilter(position, getThirdSpinnerList()[position])
                }
                R.id.fourth_spinner -> {
                    if (getFourthSpinnerList().isEmpty())
                        return
                    setFourthFilter(position, getFourthSpinnerList()[position])
                }
            }
            // Every filter change reloads the list through the child fragment.
            listFragment.updateListView(true)

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Counters and list are refreshed on every resume, so coming back to the screen shows current
     * data without any filter change.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
        listFragment.updateListView(true)
        // This registration pairs with the unregistration in onPause, so monitoring runs only
        // while the fragment is resumed.
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()

        // Hides the brand spinner again on each resume, repeating the check made in onCreateView.
        if (getAllBrandsList().isEmpty())
            binding?.layoutFilters?.allBrandsFilter?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }

    /**
     * The arguments of this fragment are merged only if the list fragment already has a bundle.
     * listFragment must return the same instance on each call, or the pushed child will not
     * get the merged arguments.
     */
    fun openList() {
        // When either bundle is null, args is assigned back unchanged, so the list fragment keeps
        // its own arguments or none.
        val args = listFragment.arguments
        val myArgs = arguments
        if (myArgs != null && args != null)
            // Keys from this fragment overwrite keys of the same name in the list fragment's
            // bundle.
            args.putAll(myArgs)
        listFragment.arguments = args
        pushChild(R.id.child_container, listFragment, tag = "listFragment")
    }

    protected fun View.visible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The cast throws if the fragment is detached and activity is null, or if the host is any
     * other activity type.
     */
    protected val automationSystemsActivity: AutomationSystemsActivity
        get() = activity as AutomationSystemsActivity
}
