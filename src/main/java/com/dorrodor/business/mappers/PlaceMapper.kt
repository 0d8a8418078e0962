/*
 * Converts places between three forms: the SDK response, the Realm-stored DBPlace and the business
 * Place. Both the response and the database form become a Place, with a missing type falling back
 * to OTHER, and toDBPlace goes the other way for storage. In each direction the finished object is
 * passed the source to setupAddressInformation.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.database.model.DBPlace
import io.realm.RealmList

fun Array<PlaceDTO>.toPlaces() = map { it.toPlace() }

/**
 * A place built from a response starts with an empty access point list. A type string that names
 * no Place.Type constant makes valueOf throw IllegalArgumentException.
 */
fun PlaceDTO.toPlace() =
        Place(
            id,
            emptyList(),
            name,
            Place.Type.valueOf(type ?: "OTHER"),
            newFirmwareAvailable ?: false,
            newFirmwareMandatory ?: false,
            accessPointListCount,
            backgroundImageUrl
        ).also { it.setupAddressInformation(this) }

fun List<DBPlace>.toPlaces() = map { it.toPlace() }

/**
 * Both firmware flags are fixed to false, because toDBPlace never stores them.
 */
fun DBPlace.toPlace() =
        Place(
            scId,
            accessPointList?.toList() ?: listOf(),
            name,
            Place.Type.valueOf(type ?: "OTHER"),
            newFirmwareAvailable = false,
            newFirmwareMandatory = false,
            accessPointListCount = accessPointListCount,
            backgroundImageUrl = backgroundImageUrl
        ).also { it.setupAddressInformation(this) }

fun Place.toDBPlace() =

        DBPlace().also {
            it.scId = scId
            it.name = name
            it.type = type.toString()
            it.backgroundImageUrl = backgroundImageUrl

            // The ids are copied into a new RealmList because that is the list type the entity
            // field holds.
            val accessPointList = RealmList<String>()
            accessPointList.addAll(this.accessPointList)
            it.accessPointList = accessPointList
            it.accessPointListCount = accessPointListCount

            it.setupAddressInformation(this)
        }
