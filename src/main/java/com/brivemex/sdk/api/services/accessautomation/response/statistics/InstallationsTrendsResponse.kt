package com.brivemex.sdk.api.services.accessautomation.response.statistics

import com.brivemex.sdk.api.common.ResponseItems

/**
 * Counts per month or per day, oldest first.
 */
class InstallationsTrendsResponse : ResponseItems<InstallationTrandDTO>()
