/*
 * Loads access point types from the access automation service and narrows them by optional brand,
 * category and typology selections. update() fetches the types, caches a deduplicated list sorted
 * by description and passes it to the listener given at construction. The getters read only that
 * cache, so before a successful update they return empty results, apart from the fixed fallbacks
 * used when no brand, or no brand and category, is selected.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.mappers.toTypologyType
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.utils.handleCall

class AccessPointConfigurationsArchiveFiltersViewModel(private val typesLoadedListener: (List<AccessPointTypeDTO>) -> Unit)
    : ModelFiltersViewModel<AccessPointConfiguration> () {

    /**
     * A null selection places no restriction on that attribute in the getters below.
     */
    var brand: AccessPoint.Manufacturer? = null
    var category: AccessPoint.Category? = null
    var typology: AccessPoint.Typology? = null

    private var accessPointTypes: MutableList<AccessPointTypeDTO> = mutableListOf()


    override fun update() {
        // On failure the error callback does nothing, so the previous cache and listener state
        // stay as they were; every fetched item gets isSmart set before filtering, and associateBy
        // keeps the last type for each combined key.
        handleCall(
            JWServicesFactory.AccessAutomation.accessPointService.getAccessPointTypes(),
            {
                // Keep one type per board/configuration pair, then one per description
                accessPointTypes = it.items
                        .onEach { type -> type.isSmart = true }
                        .filter { it.boardType != null && it.configuration != null }
                        .associateBy { it.boardType + it.configuration }
                        .values.toList()
                        .distinctBy { AccessPoint.getDescription(it) }
                        .sortedBy { AccessPoint.getDescription(it) }
                        .toMutableList()

                typesLoadedListener(accessPointTypes)
            },
            {}
        )
    }

    /**
     * With no brand this returns a fixed seven-category list; with a brand, only categories
     * present among that brand's cached types, in enum ordinal order.
     */
    fun getCategories(): Array<AccessPoint.Category> {
        if (brand == null) {
            return arrayOf(
                AccessPoint.Category.DOOR,
                AccessPoint.Category.GATE,
                AccessPoint.Category.BARRIER,
                AccessPoint.Category.GARAGE,
                AccessPoint.Category.BOLLARD,
                AccessPoint.Category.MULTICOM,
                AccessPoint.Category.MULTIUSE
            )
        }
        return accessPointTypes
            .filter { it.brand?.toManufacturer() == brand }
            .map { it.category?.toCategoryType() }.distinct()
            .filterNotNull()
            .sortedBy { it.ordinal }
            .toTypedArray()
    }

    fun getTypologies(): Array<AccessPoint.Typology> {
        // Brand and category each filter only when set; with neither set, every typology value is
        // returned regardless of the cache.
        return if (category != null || brand != null) {
            accessPointTypes
                .filter { if (brand != null) it.brand?.toManufacturer() == brand else true }
                .filter { if (category != null) it.category?.toCategoryType() == category else true }
                .mapNotNull { it.typology?.toTypologyType() }.distinct()
                .sortedBy { it.ordinal }
                .toTypedArray()
        } else {
            AccessPoint.Typology.values()
        }
    }

    /**
     * Returns a list of matching types rather than an array; with all three selections null it is
     * the whole cache.
     */
    fun getConfigurations() =
        accessPointTypes
            .filter { if (brand != null) it.brand?.toManufacturer() == brand else true }
            .filter { if (category != null) it.category?.toCategoryType() == category else true }
            .filter { if (typology != null) it.typology?.toTypologyType() == typology else true }

    private fun getDescription(dto: AccessPointTypeDTO) =
        AccessPoint.getDescription(dto.boardType, dto.configuration)

}
