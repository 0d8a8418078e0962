/*
 * Items wrapper of AvailableFeatureDTO entries, without pagination.
 */
package com.brivemex.sdk.api.services.whitelabel.response

import com.brivemex.sdk.api.common.ResponseItems

class FeaturesAvailabilityResponse : ResponseItems<AvailableFeatureDTO>()
