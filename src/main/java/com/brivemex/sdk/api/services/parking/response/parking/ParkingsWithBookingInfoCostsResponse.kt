/*
 * Types a response whose items are ParkingDTO entries, under its own name.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.brivemex.sdk.api.common.ResponseItems

class ParkingsWithBookingInfoCostsResponse : ResponseItems<ParkingDTO>()
