/*
 * Fetches four automation counts from the statistics service and exposes them as bindable labels,
 * and keeps a cached list of access point types that feeds cascading brand, category, typology and
 * configuration choices. update() starts four independent requests, and each success goes through
 * an overridden updateXCount that stores the value in the superclass and then notifies data
 * binding. getAccessPointTypes loads smart types first, then appends non-smart types, and calls
 * the listener from either outcome of the second request. The filter getters read the brand,
 * category and typology fields, so set those fields before calling the getters.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints

import android.content.Context

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointTypeResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.mappers.toTypologyType
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel
import com.dorrodor.utils.handleCall

open class AccessPointCountersViewModel : CountersViewModel() {

    /**
     * Current picker selections; null means that level adds no filter in the getters below.
     */
    var brand: AccessPoint.Manufacturer? = null
    var category: AccessPoint.Category? = null
    var typology: AccessPoint.Typology? = null

    internal val statisticService = JWServicesFactory.AccessAutomation.statisticsService

    /**
     * Stays empty until a type request succeeds, and that emptiness is also what
     * areAccessPointTypesLoaded tests.
     */
    private var accessPointTypes = mutableListOf<AccessPointTypeDTO>()

    /**
     * The four requests are not chained, so their counts can arrive and notify in any order.
     */
    override fun update() {
        updateOnlineCounts()
        updateOfflineCount()
        updateNonSmartCount()
        updateInErrorCount()
    }

    override fun getFirstCountDescriptionLabel(context: Context) =
        JWLocalizer.get(R.string.accessPoint_status_online, context)

    override fun getSecondCountDescriptionLabel(context: Context) =
        JWLocalizer.get(R.string.accessPoint_status_offline, context)

    override fun getThirdCountDescriptionLabel(context: Context) =
        JWLocalizer.get(R.string.accessPoint_status_nonSmart, context)

    override fun getFourthCountDescriptionLabel(context: Context) =
        JWLocalizer.get(R.string.accessPoint_status_error, context)

    // Data binding ids of the matching @Bindable counters below
    override fun updateFirstCount(count: Int?) {
        super.updateFirstCount(count)
        notifyPropertyChanged(595)
    }

    override fun updateSecondCount(count: Int?) {
        super.updateSecondCount(count)
        notifyPropertyChanged(587)
    }

    override fun updateThirdCount(count: Int?) {
        super.updateThirdCount(count)
        notifyPropertyChanged(574)
    }

    override fun updateFourthCount(count: Int?) {
        super.updateFourthCount(count)
        notifyPropertyChanged(386)
    }

    @Bindable
    fun getOnlineCount() = getFirstCountLabel()

    @Bindable
    fun getOfflineCount() = getSecondCountLabel()

    @Bindable
    fun getNonSmartCount() = getThirdCountLabel()

    @Bindable
    fun getInErrorCount() = getFourthCountLabel()


    private fun updateOnlineCounts() {
        // The response item is passed on even when null, because the update methods accept Int?.
        statisticService.getCountOnlineAutomations().handleCall({ updateFirstCount(it.item) })
    }

    private fun updateOfflineCount() {
        statisticService.getCountOfflineAutomations().handleCall({ updateSecondCount(it.item) })
    }

    private fun updateNonSmartCount() {
        statisticService.getCountNonSmartAutomations().handleCall({ updateThirdCount(it.item) })
    }

    private fun updateInErrorCount() {
        statisticService.getCountAutomationsInError().handleCall({ updateFourthCount(it.item) })
    }


    /**
     * If the server returns no usable types, this stays false, so every later getAccessPointTypes
     * call requests them again.
     */
    fun areAccessPointTypesLoaded() = accessPointTypes.isNotEmpty()

    fun getAccessPointTypes(listener: () -> Unit) {

        // When the types are cached, the listener runs at once, in the same call.
        if (areAccessPointTypesLoaded()) {
            listener()
        } else {
            // Types are kept only if both category and typology are set. Entries with equal
            // descriptions keep the first one seen, and the result is sorted by description.
            JWServicesFactory.AccessAutomation
                    .accessPointService
                    .getAccessPointTypes().handleCall({ response: AccessPointTypeResponse ->

                        // Later types with the same board type and configuration replace earlier ones
                        accessPointTypes = response
                                .items
                                .map { it as AccessPointTypeDTO }
                                .onEach { t -> t.isSmart = true }
                                .filter { t -> t.category != null && t.typology != null }
                                .associateBy { type -> type.boardType + type.configuration }
                                .values
                                .toList()
                                .distinctBy { type -> AccessPoint.getDescription(type) }
                                .sortedBy { type -> AccessPoint.getDescription(type) }
                                .toMutableList()

                        // The assignment above replaces the whole list, so the non-smart types are
                        // always appended to a fresh smart list.
                        getNonDorroDorPointTypes(listener)

                    }, {

                        // A failed smart request still loads the non-smart types, so the list can
                        // then hold only non-smart entries.
                        getNonDorroDorPointTypes(listener)

                    })
        }
    }

    private fun getNonDorroDorPointTypes(listener: () -> Unit) {
        JWServicesFactory.AccessAutomation.accessPointService.getNonSmartTypes(null, null)
                .handleCall({ response: AccessPointTypeResponse ->

                    response.items.forEach {
                        val type = it as AccessPointTypeDTO
                        type.isSmart = false
                    }

                    // Non-smart types are sorted only among themselves and are not filtered for a
                    // null category or typology. The final list is two sorted blocks, smart then
                    // non-smart.
                    accessPointTypes.addAll(
                            response.items.toList()
                                    .map { it as AccessPointTypeDTO }
                                    .sortedBy { type -> AccessPoint.getDescription(type) }
                    )
                    listener()

                }, {
                    // The listener also runs on failure, so callers cannot assume any types were
                    // loaded.
                    listener()
                })
    }

    fun getCategories(): Array<AccessPoint.Category> {
        return if (brand == null) {
            // Without a brand, a fixed set of seven categories is offered. With a brand,
            // categories come from the loaded types: for example GATE, DOOR, GATE becomes one GATE
            // and one DOOR, in enum declaration order.
            arrayOf(
                AccessPoint.Category.DOOR,
                AccessPoint.Category.GATE,
                AccessPoint.Category.BARRIER,
                AccessPoint.Category.GARAGE,
                AccessPoint.Category.BOLLARD,
                AccessPoint.Category.MULTICOM,
                AccessPoint.Category.MULTIUSE,
            )
        } else {
            accessPointTypes
                    .filter { it.brand?.toManufacturer() == brand }
                    .map { it.category?.toCategoryType() }
                    .distinct()
                    .filterNotNull()
                    .sortedBy { it.ordinal }
                    .toTypedArray()
        }
    }

    fun getTypologies(): Array<AccessPoint.Typology> {
        // The full enum is returned only when neither brand nor category is set. The typology
        // field plays no part here.
        return if (category == null && brand == null) {
            AccessPoint.Typology.values()
        } else {
            accessPointTypes
                    .filter { if (brand != null) it.brand?.toManufacturer() == brand else true }
                    .filter { if (category != null) it.category?.toCategoryType() == category else true }
                    .map { it.typology?.toTypologyType() }
                    .distinct()
                    .filterNotNull()
                    .sortedBy { it.ordinal }
                    .toTypedArray()
        }
    }

    /**
     * Each non-null selection narrows the list in turn and keeps the cached order. With no
     * selection, the cached list object itself is returned.
     */
    fun getConfigurations(): List<AccessPointTypeDTO> {
        var types: List<AccessPointTypeDTO> = accessPointTypes
        if (brand != null) types = types.filter { it.brand?.toManufacturer() == brand }
        if (category != null) types = types.filter { it.category?.toCategoryType() == category }
        if (typology != null) types = types.filter { it.typology?.toTypologyType() == typology }
        return types
    }
}
