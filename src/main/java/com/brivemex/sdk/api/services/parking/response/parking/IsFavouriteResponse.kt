/*
 * Types a single-item response whose one item is a Boolean.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.brivemex.sdk.api.common.ResponseItem

class IsFavouriteResponse : ResponseItem<Boolean>()
