/*
 * Carries one access point configuration record: identity, category, typology, board type,
 * firmware, date, site and client labels, plus its parameter list; scId goes to SCGenericModel.
 */
package com.dorrodor.business.model.accesspoint

import com.dorrodor.business.model.SCGenericModel

import org.joda.time.DateTime

/**
 * Every argument has a default, so an instance can be built from none; parameters starts empty,
 * not null.
 */
class AccessPointConfiguration(
    scId: String? = null,
    var name: String? = null,
    val accessPointName: String? = null,
    val accessPointScId: String? = null,
    val amIReadOnly: Boolean = false,
    val accessPointCategory: AccessPoint.Category? = null,
    val accessPointTypology: AccessPoint.Typology? = null,
    val accessPointBoardType: String? = null,
    val accessPointBoardConfiguration: String? = null,
    val accessPointFirmware: String? = null,
    val date: DateTime? = null,
    val siteName: String? = null,
    val clientFullName: String? = null,
    var parameters: List<AccessPointParameter> = emptyList(),
) : SCGenericModel(scId = scId)
