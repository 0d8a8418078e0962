/*
 * Card-buy record that Gson can fill from JSON and that Android can pass between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * id, name, description and parkingId, then the four flags as bytes. Any added field must take the
 * same position in both.
 */
package com.brivemex.sdk.api.services.parking.response.cardbuy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CommonCardBuyDTO() : Parcelable {

    constructor(parcel: Parcel) : this() {
        // A null string read for id becomes empty, so id stays non-null.
        id = parcel.readString() ?: ""
        name = parcel.readString()
        description = parcel.readString()
        parkingId = parcel.readString()
        // Any non-zero byte reads as true, and writeToParcel writes only 1 or 0.
        isAlreadyRequested = parcel.readByte() != 0.toByte()
        isAlreadyAccepted = parcel.readByte() != 0.toByte()
        isAlreadyDeclined = parcel.readByte() != 0.toByte()
        isAlreadyRevoked = parcel.readByte() != 0.toByte()
    }

    var id: String = ""
    var name: String? = null
    var description: String? = null
    var parkingId: String? = null

    /**
     * JSON may name this alreadyRequested or isAlreadyRequested, and Gson writes alreadyRequested.
     * The other three flags follow the same pattern.
     */
    @SerializedName(value = "alreadyRequested", alternate = ["isAlreadyRequested"])
    var isAlreadyRequested: Boolean = false

    @SerializedName(value = "alreadyAccepted", alternate = ["isAlreadyAccepted"])
    var isAlreadyAccepted: Boolean = false

    @SerializedName(value = "alreadyDeclined", alternate = ["isAlreadyDeclined"])
    var isAlreadyDeclined: Boolean = false

    @SerializedName(value = "alreadyRevoked", alternate = ["isAlreadyRevoked"])
    var isAlreadyRevoked: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(parkingId)
        dest.writeByte(if (isAlreadyRequested) 1 else 0)
        dest.writeByte(if (isAlreadyAccepted) 1 else 0)
        dest.writeByte(if (isAlreadyDeclined) 1 else 0)
        dest.writeByte(if (isAlreadyRevoked) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonCardBuyDTO> = object : Parcelable.Creator<CommonCardBuyDTO> {
            override fun createFromParcel(`in`: Parcel): CommonCardBuyDTO {
                return CommonCardBuyDTO(`in`)
            }

            override fun newArray(size: Int): Array<CommonCardBuyDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
