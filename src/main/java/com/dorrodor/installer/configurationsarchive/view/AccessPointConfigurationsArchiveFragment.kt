/*
 * Shows an archive list of access-point configurations with filter spinners for brand, category,
 * typology and configuration. A filters view model supplies each spinner's options and is built
 * with a callback that refills those spinners and refreshes the adapter. On a selection,
 * onItemSelected records the choice in the list view model, copies it into the filters view model,
 * clears the lower levels and refills their spinners, then redraws the list. The list view model
 * holds a listener and context only between onResume and onStop.
 */
package com.dorrodor.installer.configurationsarchive.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.installer.configurationsarchive.adapter.AccessPointConfigurationsArchiveListAdapter
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveFiltersViewModel
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel

class AccessPointConfigurationsArchiveFragment : ModelMainFragment<AccessPointConfiguration>() {

    override val listViewModel: AccessPointConfigurationsArchiveViewModel by viewModels()
    /**
     * Reuses a child fragment already registered under the "listFragment" tag and creates a new
     * one only when none is found.
     */
    override val listFragment: AccessPointConfigurationsArchiveListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? AccessPointConfigurationsArchiveListFragment
                ?: AccessPointConfigurationsArchiveListFragment()
    }
    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_PROGRAMMING_CONFIGURATIONS, context)
    override val isFilterEnabled: Boolean = true

    /**
     * The listener and context are set here and nulled in onStop, so the list view model keeps no
     * reference to this fragment or its context while stopped.
     */
    override fun onResume() {
        super.onResume()
        listViewModel.listener = listFragment
        listViewModel.context = context
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
        listViewModel.context = null
    }

    /**
     * Index 0 is the "all brands" entry. onItemSelected reads position p as
     * AccessPoint.Manufacturer.entries[p - 1], so the order of the following entries must follow
     * that enum's order.
     */
    override fun getAllBrandsList(): Array<String> = arrayOf(
            getLocalized(R.string.common_label_ALL_BRANDS),
            getLocalized(R.string.manufacturer_faac),
            getLocalized(R.string.manufacturer_daab),
            getLocalized(R.string.manufacturer_magnetic),
            getLocalized(R.string.manufacturer_rossi)
        )

    override fun getFirstSpinnerList(): Array<String> {
            return arrayOf(
                getLocalized(R.string.general_label_ALL_CATEGORIES),
                *viewModel.getCategories().map { getLocalized(it.labelResId) }.toTypedArray()
            )
        }

    override fun getSecondSpinnerList(): Array<String> {
            return arrayOf(
                getLocalized(R.string.common_label_ALL_TYPOLOGIES),
                *viewModel.getTypologies().map { getLocalized(it.labelResId) }.toTypedArray()
            )
        }

    /**
     * A configuration without a description shows as an empty string, not as a dropped entry, so
     * positions stay aligned with getConfigurations().
     */
    override fun getThirdSpinnerList(): Array<String> {
            return arrayOf(
                getLocalized(R.string.general_label_ALL_CONFIGURATIONS),
                *viewModel.getConfigurations().map { AccessPoint.getDescription(it) ?: "" }
                    .toTypedArray()
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the brand spinner and the first three spinners are used on this screen.
        binding?.layoutFilters?.fourthSpinner?.visibility = View.GONE
    }

    /**
     * Whenever the view model runs this callback, the brand spinner and the first three spinners
     * are rebuilt from the current options and the adapter is notified.
     */
    override val viewModel: AccessPointConfigurationsArchiveFiltersViewModel by lazy {
        AccessPointConfigurationsArchiveFiltersViewModel {
            binding?.layoutFilters?.allBrandsFilter?.let { initSpinner(it, getAllBrandsList()) }
            binding?.layoutFilters?.firstSpinner?.let { initSpinner(it, getFirstSpinnerList()) }
            binding?.layoutFilters?.secondSpinner?.let { initSpinner(it, getSecondSpinnerList()) }
            binding?.layoutFilters?.thirdSpinner?.let { initSpinner(it, getThirdSpinnerList()) }
            adapter.notifyDataSetChanged()
        }
    }

    override val adapter: AccessPointConfigurationsArchiveListAdapter by lazy {
        AccessPointConfigurationsArchiveListAdapter(
            listViewModel,
            listFragment
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This is the list fragment's view model, not the filters view model declared above. The
        // unchecked cast throws if that view model has a different type.
        val filtersViewModel = listFragment.viewModel as AccessPointConfigurationsArchiveViewModel
        // Position 0 of each spinner is the "all" entry, so list items are offset by one
        when (parent?.id) {
            R.id.all_brands_filter -> {
                if (getAllBrandsList().isEmpty()) return
                // Position 0 clears the brand. Position 2, for example, becomes entries[1].
                filtersViewModel.setAllBrandsFilter(
                    if (position == 0) null else position.dec()
                        .let { AccessPoint.Manufacturer.entries[it] })
                // A new brand clears category and typology, and all three lower spinners are
                // refilled from the new brand alone.
                viewModel.brand = filtersViewModel.selectedAccessPointBrand
                viewModel.category = null
                viewModel.typology = null
                binding?.layoutFilters?.firstSpinner?.let { initSpinner(it, getFirstSpinnerList()) }
                binding?.layoutFilters?.secondSpinner?.let { initSpinner(it, getSecondSpinnerList()) }
                binding?.layoutFilters?.thirdSpinner?.let { initSpinner(it, getThirdSpinnerList()) }
            }

            R.id.first_spinner -> {
                if (getFirstSpinnerList().isEmpty()) return
                // getOrNull turns an out-of-range position into null, which is the same result as
                // choosing "all categories".
                filtersViewModel.setFirstFilter(
                    if (position == 0) null else viewModel.getCategories().getOrNull(position.dec()))
                viewModel.category = filtersViewModel.selectedAccessPointCategory
                // A category change clears only the typology and refills only the spinners below
                // it.
                viewModel.typology = null
                binding?.layoutFilters?.secondSpinner?.let { initSpinner(it, getSecondSpinnerList()) }
                binding?.layoutFilters?.thirdSpinner?.let { initSpinner(it, getThirdSpinnerList()) }
            }

            R.id.second_spinner -> {
                if (getSecondSpinnerList().isEmpty()) return
                filtersViewModel.setSecondFilter(
                    if (position == 0) null else viewModel.getTypologies()
                        .getOrNull(position.dec()))
                // Only the configuration spinner depends on typology, so only it is refilled.
                viewModel.typology = filtersViewModel.selectedAccessPointTypology
                binding?.layoutFilters?.thirdSpinner?.let { initSpinner(it, getThirdSpinnerList()) }
            }

            R.id.third_spinner -> {
                if (getThirdSpinnerList().isEmpty()) return
                // Configuration is the last level, so no other spinner is rebuilt.
                filtersViewModel.setThirdFilter(
                    if (position == 0) null else viewModel.getConfigurations()
                        .getOrNull(position.dec()))
            }

            // Unlike the other branches, this one passes the raw position with no "all" offset,
            // together with the label at that position.
            R.id.fourth_spinner -> if (getFourthSpinnerList().isEmpty()) return else filtersViewModel.setFourthFilter(
                position,
                getFourthSpinnerList()[position]
            )
        }
        // Reached after every handled selection and for unknown spinner ids. An empty option list
        // returns early and skips this refresh.
        listFragment.updateListView(true)
    }
}
