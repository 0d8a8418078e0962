package com.brivemex.sdk.api.services.parking.request

/**
 * Automatic recharge settings of a seasonal.
 */
class UpdateAutoRechargeRequest
