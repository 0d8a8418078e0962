/*
 * Read-only installer details (email, name, note) nested inside an Organization.
 */
package com.dorrodor.business.model.installer

import com.dorrodor.business.model.SCGenericModel

class OrganizationInstaller(
    scId: String? = null,
    val email: String?,
    val name: String?,
    val note: String?
) : SCGenericModel(scId)
