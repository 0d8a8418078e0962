/*
 * Pairs an index with an optional id, used as entries by field configurations.
 */
package com.dorrodor.radiotransmitters.model

import com.dorrodor.business.model.SCGenericModel

data class RTXCommand(
    val idx: Int,
    val id: String?
) : SCGenericModel()
