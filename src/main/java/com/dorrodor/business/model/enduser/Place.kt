/*
 * Describes a saved place: an address inherited from AddressInformation plus a name, a
 * HOME/WORK/OTHER type, access point identifiers, firmware flags and a background image URL. The
 * constructor hands scId to the base class and then calls refreshAddressStringIfNecessary. Java
 * serialization is customised by writeObject and readObject, which must write and read the same
 * fourteen values in the same order, since the stream carries no field names.
 */
package com.dorrodor.business.model.enduser

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.search.address.Country
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class Place(
    scId: String? = null,
    var accessPointList: List<String> = emptyList(),
    var name: String? = null,
    var type: Type? = null,
    var newFirmwareAvailable: Boolean = false,
    var newFirmwareMandatory: Boolean = false,
    var accessPointListCount: Int? = null,
    var backgroundImageUrl: String? = null
) : AddressInformation(scId, null) {

    init {
        refreshAddressStringIfNecessary()
    }

    /**
     * Stores the type as its enum name, or null when unset, so readObject can rebuild it with
     * Type.valueOf.
     */
    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        out.writeObject(name)
        out.writeObject(type?.name)
        out.writeObject(backgroundImageUrl)
        out.writeObject(accessPointList)
        out.writeObject(city)
        out.writeObject(zipCode)
        out.writeObject(civicNumber)
        out.writeObject(latitude)
        out.writeObject(longitude)
        out.writeObject(street)
        out.writeObject(selectCountry)
        out.writeObject(newFirmwareAvailable)
        out.writeObject(newFirmwareMandatory)
        out.writeObject(accessPointListCount)
    }

    /**
     * A value of an unexpected class becomes null, or the empty list or false for the fields with
     * defaults; an unknown type name makes valueOf throw IllegalArgumentException.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream: ObjectInputStream) {
        name = stream.readObject() as? String
        type = (stream.readObject() as? String)?.let { Type.valueOf(it) }
        backgroundImageUrl = stream.readObject() as? String
        accessPointList = stream.readObject() as? List<String> ?: emptyList()
        city = stream.readObject() as? String
        zipCode = stream.readObject() as? String
        civicNumber = stream.readObject() as? String
        latitude = stream.readObject() as? Double
        longitude = stream.readObject() as? Double
        street = stream.readObject() as? String
        selectCountry = stream.readObject() as? Country
        newFirmwareAvailable = stream.readObject() as? Boolean ?: false
        newFirmwareMandatory = stream.readObject() as? Boolean ?: false
        accessPointListCount = stream.readObject() as? Int
    }

    /**
     * For type WORK and name "Office" this gives the localized work label, a dash and Office; with
     * no type the text starts with "null".
     */
    override fun toString(): String {
        val context = SCApplication.getStaticInstance().applicationContext
        return "${type?.getLabel(context)} - $name"
    }

    enum class Type(private val label: Int) {
        HOME(R.string.place_typeHome),
        WORK(R.string.place_typeWork),
        OTHER(R.string.place_typeOther);

        fun getLabel(context: Context): String = JWLocalizer.get(label, context)
    }
}
