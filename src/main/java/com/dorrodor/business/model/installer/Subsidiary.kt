/*
 * Holds a subsidiary's name and its provider configuration, keyed by scId.
 */
package com.dorrodor.business.model.installer

import com.dorrodor.business.model.SCGenericModel

class Subsidiary(
    scId: String? = null,
    val name: String?,
    val providerConfiguration: ProviderConfiguration?
) : SCGenericModel(scId)
