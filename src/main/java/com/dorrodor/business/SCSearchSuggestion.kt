/*
 * Search suggestion model for the floating search view. It carries a name, optional details and an
 * Address, and can be passed through a Parcel.
 */
package com.dorrodor.business

import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion

class SCSearchSuggestion : SearchSuggestion {

    var name: String?
    var details: String?
    var address: Address?

    constructor(`in`: Parcel) {
        // Reads fields in the order writeToParcel writes them (name, details, address); changing
        // one side breaks the other.
        this.name = `in`.readString()
        this.details = `in`.readString()
        this.address = `in`.readParcelable(Address::class.java.classLoader)
    }

    constructor(name: String?, details: String?, address: Address?) {
        this.name = name
        this.details = details
        this.address = address
    }

    override fun getBody(): String {
        // The suggestion text is name; a null name throws here.
        return name!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(details)
        dest.writeParcelable(address, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the required static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<SCSearchSuggestion> {

        override fun createFromParcel(`in`: Parcel): SCSearchSuggestion {
            return SCSearchSuggestion(`in`)
        }

        override fun newArray(size: Int): Array<SCSearchSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
