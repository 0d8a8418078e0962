/*
 * Feeds paged places into the shared paginated list. Each page is requested from the place
 * service. A successful page is mapped to Place objects and also saved to the local place table.
 * If the request fails, the whole stored table is loaded instead, so offline users still see the
 * places that were saved last.
 */
package com.dorrodor.place.listview

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.PlaceServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toDBPlace
import com.dorrodor.business.mappers.toPlace
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DataBaseDAO
import com.dorrodor.database.model.DBPlace
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class PlacesItemsViewModel(listener: (List<Place>) -> Unit) : PaginatedListViewModel<Place>(null, listener, null) {

    private val placeService: PlaceServiceDao = JWServicesFactory.AccessAutomation.getPlaceService()
    private val placeDao: DataBaseDAO<DBPlace> = DataBase.placeDao

    /**
     * These resources supply the empty-state image and texts shown when no places exist.
     */
    override var noItemsImage: Int = R.drawable.ic_place
    override var noItemsTitle: Int = R.string.places_noItems_title
    override var noItemsDetails: Int = R.string.places_noItems_details

    override fun setFirstFilter(position: Int, value: String) {
    }
    override fun setSecondFilter(position: Int, value: String) {
    }
    override fun setThirdFilter(position: Int, value: String) {
    }

    override fun updateItems(page: Int) {
        //fetch the list of places from the api
        placeService.getPlaces(page = page, pageSize = pageSize)
            .handleCall({ response ->
                loadItems(page, response.page, ::getPlacesFromPage)
            },{
                //something happened, get from the database
                placeDao.getAll().let {
                    // The fallback passes every stored place for the requested page, using the
                    // loadItems overload that has no response page.
                    loadItems(page, it.map { it.toPlace() })
                }
            })
    }

    private fun getPlacesFromPage(responsePage: Page<PlaceDTO>?): List<Place> {
        // A null page or null items produce an empty list. The mapped places are saved
        // asynchronously as a side effect, and the returned list does not depend on that save.
        return (responsePage?.items ?: emptyArray<PlaceDTO>()).map { it.toPlace() }.also {
            //persist the list
            placeDao.insertOrUpdateAsync(it.map { it.toDBPlace() }, null)
        }
    }
}
