/*
 * A list of features whose state is refreshed from server DTOs.
 */
package com.brivemex.common.whitelabel.model.feature

import com.brivemex.sdk.api.services.whitelabel.response.AvailableFeatureDTO
import java.io.Serializable

class WLFeatures : ArrayList<WLFeature>(), Serializable {

    fun update(availableFeatures: Array<AvailableFeatureDTO>?) {
        // Each stored feature is checked against every DTO. DTOs with unmapped or unmatched keys
        // are ignored, no features are added, and when two DTOs share a key the later one wins.
        this.forEach { feature ->
            availableFeatures?.forEach { availableFeature ->
                availableFeature.key?.toWLFeatureKey()?.let { key ->
                    if (feature.key == key) {
                        feature.update(availableFeature)
                    }
                }
            }
        }
    }

    fun get(key: WLFeature.Key): WLFeature? {
        return this.firstOrNull { it.key == key }
    }

}
