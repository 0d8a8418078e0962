package com.brivemex.sdk.api.services.accessautomation.response.statistics

import com.brivemex.sdk.api.common.ResponseItem

/**
 * A single count.
 */
class CounterResponse : ResponseItem<Int>()
