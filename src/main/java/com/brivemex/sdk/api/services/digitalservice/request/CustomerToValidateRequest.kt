/*
 * Builds a customer payload whose text fields are non-null: create turns each missing input into
 * an empty string and nests the address data, copying first and last name into it as well. Gson
 * writes pec and sdi under the keys PEC and SDI.
 */
package com.brivemex.sdk.api.services.digitalservice.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerToValidateRequest(
    val email: String,
    val firstName: String,
    val lastName: String,
    @SerializedName("PEC")
    val pec: String,
    @SerializedName("SDI")
    val sdi: String,
    val vat: String,
    val rsa: String,
    val address: Address,
    val lastPurchaseRights: Map<String, Any>?
) {
    companion object {

        /**
         * Example: email null and firstName "Ada" give email "" and firstName "Ada" both at top
         * level and in the address, while lastPurchaseRights passes through unchanged, null
         * included.
         */
        fun create(
            email: String?,
            firstName: String?,
            lastName: String?,
            pec: String?,
            sdi: String?,
            vat: String?,
            rsa: String?,
            country: String?,
            city: String?,
            zipCode: String?,
            street: String?,
            civicNumber: String?,
            scPhoneNumber: String?,
            lastPurchaseRights: Map<String, Any>?
        ): CustomerToValidateRequest {
            return CustomerToValidateRequest(
                email = email ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                pec = pec ?: "",
                sdi = sdi ?: "",
                vat = vat ?: "",
                rsa = rsa ?: "",
                lastPurchaseRights = lastPurchaseRights,
                address = Address(
                    country = country ?: "",
                    zipCode = zipCode ?: "",
                    city = city ?: "",
                    street = street ?: "",
                    civicNumber = civicNumber ?: "",
                    firstName = firstName ?: "",
                    lastName = lastName?: "",
                    scPhoneNumber = scPhoneNumber ?: "",
                )
            )
        }
    }
    /**
     * When built through create, defaultBilling stays at true, because create takes no argument
     * for it.
     */
    @Keep
    data class Address(
        val country: String,
        val city: String,
        val zipCode: String,
        val street: String,
        val civicNumber: String,
        val firstName: String,
        val lastName: String,
        val scPhoneNumber: String,
        val defaultBilling: Boolean = true
    )
}
