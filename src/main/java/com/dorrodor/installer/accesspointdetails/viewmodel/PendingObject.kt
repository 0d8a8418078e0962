/*
 * Wraps one pending item of an access point as one of four kinds, each carrying its own model.
 * Only Conf may hold null, so code that reads a Conf's payload needs a null check.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.timeband.model.AccessPointTimerProfile

sealed class PendingObject {
    class TimerProfile(val timerProfile: AccessPointTimerProfile): PendingObject()
    class RTX(val rtx: AccessPointRTX): PendingObject()
    class Command(val command: Device.PendingCommand): PendingObject()
    class Conf(val conf: AccessPointRTXConfiguration?): PendingObject()
}
