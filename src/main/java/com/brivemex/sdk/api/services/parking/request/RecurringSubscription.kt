package com.brivemex.sdk.api.services.parking.request

/**
 * A recurring payment of a seasonal subscription.
 */
class RecurringSubscription
