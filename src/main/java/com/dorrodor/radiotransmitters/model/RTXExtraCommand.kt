/*
 * Pairs a required id with an index for the extra command lists.
 */
package com.dorrodor.radiotransmitters.model

import com.dorrodor.business.model.SCGenericModel

data class RTXExtraCommand(
    val id: String,
    val idx: Int
) : SCGenericModel()
