/*
 * Backs the add-or-edit form for one place through data binding. Name and type are seeded from the
 * given Place. Picking an autocomplete address rewrites the place's address and asks the map to
 * refresh. Saving sends an update when the place already has an id and an insert otherwise. A
 * successful save uploads the chosen photo, if any, after resizing it, and every outcome is
 * reported through the listener as either success with a place or failure with null.
 */
package com.dorrodor.place.edit

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.PlaceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest
import com.dorrodor.BR
import com.dorrodor.business.mappers.toAddressInformationRequest
import com.dorrodor.business.mappers.toPlace
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.handleCall
import java.io.File

class AddPlaceViewModel(
    private var place: Place,
    private val listener: (success: Boolean, place: Place?) -> Unit
) : BaseObservable() {
    private val placeService: PlaceServiceDao = JWServicesFactory.AccessAutomation.getPlaceService()
    var updateMap: (() -> Unit)? = null
    val types: Array<Place.Type> = Place.Type.values()

    @field:Bindable
    var name: String? = null

    val address: Place
        @Bindable get() {
            return this.place
        }

    var type: Place.Type? = null

    val selectedType: Int?
        @Bindable
        get() {
            return type?.ordinal
        }

    @field:Bindable
    var photoFile: File? = null

    val urlImagePlace: String?
        get() {
            return this.place.backgroundImageUrl
        }

    val isValid: Boolean
        get() {
            var formIsValid = false

            // The form is valid only with a non-empty name, an address that passes isValidAddress
            // and a chosen type; the photo is optional.
            if (!this.name.isNullOrEmpty() && place.isValidAddress()) {
                if (this.type != null)
                    formIsValid = true
            }

            return formIsValid
        }

    val isEditingMode: Boolean
        get() = this.place.scId == null


    init {
        // The initial type comes from the place itself, so an existing place opens with its type
        // already selected.
        this.type = this.place.type
    }

    fun save() {
        val placeRequest = PlaceRequest.Builder()
            .id(place.scId)
            .name(name)
            .setAddressInformationRequest(place.toAddressInformationRequest())
            .accessPoints(place.accessPointList)
            .type(type.toString())
            .backgroundImageUrl(place.backgroundImageUrl)
            .build()
        (place.scId?.let {
            // An existing id selects an update, and a missing id selects an insert; both calls
            // return a call that is handled the same way.
            placeService.updatePlace(it, placeRequest)
        } ?: placeService.insertPlace(placeRequest))
            .handleCall({
                // The place mapped from the response carries the id assigned by the server, which
                // the photo upload needs.
                uploadImage(it.item.toPlace())
            }) {
                listener(false, null)
            }
    }

    private fun uploadImage(place: Place) {
        // The server id is copied back so that a second save on this model updates the record
        // instead of inserting it again.
        this.place.scId = place.scId
        photoFile?.let {
            // The photo is shrunk to the PlacePicture limit, and only the resized file is uploaded
            // against the saved id.
            UploadLimitUtils.resize(it, UploadLimitUtils.MaxSizes.PlacePicture) {
                placeService.uploadImagePlace(place.scId!!, it)
                    .handleCall({
                        listener(true, it.item.toPlace())
                    }) {
                        listener(false, null)
                    }
            }
        } ?:
        // no photo to upload
        listener(true, place)
    }

    val onAddressSelectedListener: HeaderAndAutoCompleted.OnItemSelectedListener =
        object : HeaderAndAutoCompleted.OnItemSelectedListener {
            override fun onItemSelected(`object`: SCGenericModel?) {
                // The safe cast hands reset a null for any selected item that is not an
                // AddressInformation.
                place.reset(`object` as? AddressInformation)
                // The address binding is refreshed first, and then the map callback runs, if one
                // is set.
                notifyPropertyChanged(BR.address)
                updateMap?.invoke()
            }
        }

    init {
        name = this.place.name
    }

    @Bindable
    fun setType(position: Int) {
        // Position indexes Place.Type.values(), so it must lie within 0 until types.size; this
        // matches selectedType, which exposes the ordinal.
        types[position].let { this.type = it }
    }

}
