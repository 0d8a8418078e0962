/*
 * Models a named site with its Client, picture and access points, on top of AddressInformation.
 * toString and setupFromUnsuccessfulQuery both work on name, and isFilledIn requires it. Custom
 * writeObject and readObject stream a fixed sequence of fields, which must stay in the same order
 * in both methods.
 */
package com.dorrodor.business.model.installer

import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.search.address.Country
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class Site(
    scId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var client: Client? = null,
    var picture: String? = null,
    var accessPointList: List<String> = emptyList(),
    var amIReadOnly: Boolean = false
) : AddressInformation(scId, null) {

    /**
     * Null when no client is set; otherwise the client's space-joined referent names.
     */
    val clientFullName: String?
        get() = client?.fullName

    override fun toString(): String {
        return name ?: ""
    }

    override fun setupFromUnsuccessfulQuery(query: String?) {
        super.setupFromUnsuccessfulQuery(query)
        name = query
    }

    override fun isFilledIn(): Boolean {
        return super.isFilledIn() &&
                !name.isNullOrBlank() &&
                (isValidAddress() || isNullAddress())
    }

    // custom Serializable configuration
    @Throws(IOException::class)
    private fun writeObject(oos: ObjectOutputStream) {
        oos.writeObject(name)
        oos.writeObject(description)
        oos.writeObject(client)
        oos.writeObject(picture)
        oos.writeObject(accessPointList)
        oos.writeObject(city)
        oos.writeObject(zipCode)
        oos.writeObject(civicNumber)
        oos.writeObject(latitude)
        oos.writeObject(longitude)
        oos.writeObject(street)
        oos.writeObject(selectCountry)
    }

    /**
     * Reads fields back in exactly the order writeObject wrote them; each as? cast turns a type
     * mismatch into null instead of throwing.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(ois: ObjectInputStream) {
        name = ois.readObject() as? String
        description = ois.readObject() as? String
        client = ois.readObject() as? Client
        picture = ois.readObject() as? String
        // The cast checks only that the value is a List; a null or non-list value falls back to an
        // empty list.
        accessPointList = (ois.readObject() as? List<String>) ?: listOf()
        city = ois.readObject() as? String
        zipCode = ois.readObject() as? String
        civicNumber = ois.readObject() as? String
        latitude = ois.readObject() as? Double
        longitude = ois.readObject() as? Double
        street = ois.readObject() as? String
        selectCountry = ois.readObject() as? Country
    }
}
