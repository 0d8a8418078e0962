/*
 * Base page of the access point monitor: it knows its page number and an optional shared view
 * model, and builds list adapters whose callbacks ask that view model for data each time they run.
 * Subclasses override the empty setupAdapters and refreshAdapters hooks. When no view model is
 * set, every callback falls back to an empty list, an empty label, false or null.
 */
package com.dorrodor.installer.commands.view

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringAreaDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointMonitoringCommandObjectDTO
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.installer.commands.adapter.AccessPointMonitorBooleansAdapterV2
import com.dorrodor.installer.commands.adapter.AccessPointMonitorStructsAdapterV2
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2

open class AccessPointMonitorPageFragmentV2 : SCGenericFragment()
{
    /**
     * Combined with an area number to pick the area this page's adapters show, and used for the
     * selection check; stays 0 until a subclass sets it.
     */
    protected var pageNumber: Int = 0

    var viewModel: AccessPointMonitorViewModelV2? = null

    fun isThisSelectedPage() = viewModel?.isPageSelected(pageNumber) ?: false

    open fun setupAdapters(isInitialSetup: Boolean) {}

    open fun refreshAdapters() {}

    override fun setTitle() {}

    /**
     * Lambdas are passed instead of a copied list, so each getArea call sees the view model's
     * current data; both adapter types query areaNumber together with this page's pageNumber.
     */
    internal fun getBooleanAdapter(areaNumber: Int) = AccessPointMonitorBooleansAdapterV2(
        getCommands = {
            viewModel?.getArea(areaNumber, pageNumber)?.commands ?: emptyList()
        },
        sortCommands = { viewModel?.sortAdapterCommands(it) ?: emptyList() },
        getVisibilityForCommand = { viewModel?.getVisibilityForCommand(it)?:false },
        getLabelForCommand = { viewModel?.getLabelForCommand(it) ?: "" },
        getEnabledForCommand = { viewModel?.getEnabledForCommand(it) ?: false },
        getActiveColorForCommand = { viewModel?.getActiveColorForCommand(it) })

    internal fun getStructAdapter(areaNumber: Int) = AccessPointMonitorStructsAdapterV2(
        getCommands = {
            viewModel?.getArea(areaNumber, pageNumber)?.commands ?: emptyList()
        },
        sortCommands = { viewModel?.sortAdapterCommands(it) ?: emptyList() },
        getVisibilityForCommand = { viewModel?.getVisibilityForCommand(it) ?: false },
        getLabelForCommand = { viewModel?.getLabelForCommand(it) ?: "" },
        getStructLabelForCommand = { viewModel?.getStructLabelForCommand(it) ?: "" },
        getCurrentColorForStructCommand = { viewModel?.getCurrentColorForStructCommand(it) })

    companion object {
        const val PAGE_NUMBER = "pageNumber"
    }
}
