/*
 * Converts sites and their clients between network DTOs, business models and Realm database
 * objects. Each site conversion builds the Site or DBSite from its core fields, then passes the
 * source object to setupAddressInformation to fill in the address. A missing access point list
 * becomes empty, and a missing read-only flag becomes false. SiteDTO carries only a client id, so
 * its client is looked up through the local client DAO.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.site.model.ClientDTO
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteAndClientDTO
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDTO
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDetailsDTO
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBClient
import com.dorrodor.database.model.DBSite
import io.realm.RealmList

fun SiteDTO.toSite() = Site(
    id,
    this.name,
    this.description,
    this.client?.id?.let {
        // If a client is stored locally under this id, its full data is used; otherwise a Client
        // holding only the id is built. If there is no client id, the client is null.
        DataBase.clientDao.getByScId(it)?.toClient()
            ?: Client(it)
    },
    picture,
    this.accessPointList ?: listOf(),
    this.amIReadOnly ?: false,
).apply { setupAddressInformation(this@toSite) }

fun SiteAndClientDTO.toSite() = Site(
    id,
    this.name,
    this.description,
    this.client?.toClient(),
    picture,
    this.accessPointList ?: listOf(),
    this.amIReadOnly ?: false,
).apply { setupAddressInformation(this@toSite) }


fun SiteDetailsDTO.toSite() = Site(
    id,
    this.name,
    this.description,
    client?.toClient(),
    picture,
    accessPointList?.mapNotNull { it.id } ?: listOf(),
    this.amIReadOnly ?: false,
).apply { setupAddressInformation(this@toSite) }

fun DBSite.toSite() = Site(
    this.scId,
    this.name,
    this.description,
    this.client?.toClient(),
    this.picture,
    this.accessPointList?.toList() ?: listOf(),
    this.amIReadOnly,
).apply { setupAddressInformation(this@toSite) }

fun Site.toDBSite(): DBSite {
    return DBSite(
        this.scId,
        this.name,
        this.description,
        if (this.client != null && this.client?.scId != null) {
            this.client?.toDBClient()
        } else {
            null
        },
        this.picture,
        RealmList<String>().apply { addAll(this@toDBSite.accessPointList) },
        this.amIReadOnly
    ).apply { setupAddressInformation(this@toDBSite) }
}

/**
 * A null isEditable becomes false, as in DBClient.toClient.
 */
fun ClientDTO.toClient() = Client(
    id,
    referentName,
    referentLastName,
    phoneNumber,
    email,
    type,
    SDI,
    rsa,
    companyName,
    installer,
    isEditable == true
)

fun Client.toDBClient() = DBClient(
    scId,
    referentName,
    referentLastName,
    phoneNumber,
    email,
    type,
    SDI,
    rsa,
    companyName,
    installer,
    isEditable
)

fun DBClient.toClient() = Client(
    scId,
    referentName,
    referentLastName,
    phoneNumber,
    email,
    type,
    SDI,
    rsa,
    companyName,
    installer,
    isEditable == true
)
