/*
 * Converts two SDK status messages, a websocket access-point event and a BLE real-time payload,
 * into one MonitorSample model. Each converter copies fields one to one, renaming b2e* to
 * bus2easy* and log to functionLogic. On the websocket path the arrays may be null and timestamps
 * are parsed from hex. On the BLE path the arrays are copied and boolean inputs and outputs become
 * 1 or 0.
 */
@file:JvmName("MonitorSampleKt")

package com.dorrodor.installer.commands

import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedData
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetRealTimeStatusResponsePayload

/**
 * Arrays other than the im ones are assigned directly, so the sample points at the event's own
 * array objects.
 */
fun AccessPointStatusChangedData.toMonitorSample() = MonitorSample().apply {
    logicalStauts = logicalStatus
    functionLogic = log
    vpri = this@toMonitorSample.vpri
    vpriv = this@toMonitorSample.vpriv
    vpriexp = this@toMonitorSample.vpriexp

    vacc = this@toMonitorSample.vacc
    vaccv = this@toMonitorSample.vaccv
    vaccexp = this@toMonitorSample.vaccexp

    vbattv = this@toMonitorSample.vbattv
    vbatt = this@toMonitorSample.vbatt
    vbattexp = this@toMonitorSample.vbattexp
    inputs = this@toMonitorSample.inputs
    inputsFunction = this@toMonitorSample.inputsFunction
    outputsVisibility = this@toMonitorSample.outputsVisibility
    this.outputs = this@toMonitorSample.outputs
    this.outputsFunction = this@toMonitorSample.outputsFunction
    bus2easyVisibility = b2ev
    bus2easySic = b2esic
    bus2easyCom = b2ecom
    bus2easyEnc = b2eenc
    bus2easySicVisibility = b2esicv
    bus2easyComVisibility = b2ecomv
    bus2easyEncVisibility = b2eencv
    pos1 = this@toMonitorSample.pos1
    pos2 = this@toMonitorSample.pos2
    im1n = this@toMonitorSample.im1n
    // Reversing flips the order, so a source [a, b, c] is stored as [c, b, a]; a null im1 stays
    // null.
    this.im1 = this@toMonitorSample.im1?.reversedArray()
    // Timestamps arrive as hex strings
    this.im1ts = this@toMonitorSample.im1ts?.map {
        // Each hex string becomes a Long, e.g. "1A" gives 26. A null entry stays null, and a
        // non-hex string throws NumberFormatException.
        it?.toLong(radix = 16)
    }?.toTypedArray<Long?>()?.reversedArray()
    this.im1s = this@toMonitorSample.im1s
    im2n = this@toMonitorSample.im2n
    this.im2 = this@toMonitorSample.im2?.reversedArray()
    this.im2ts = this@toMonitorSample.im2ts?.map {
        it?.toLong(radix = 16)
    }?.toTypedArray<Long?>()?.reversedArray()
    this.im2s = this@toMonitorSample.im2s
    imexp = this@toMonitorSample.imexp
    leaf = this@toMonitorSample.leaf
}

fun GetRealTimeStatusResponsePayload.toMonitorSample() = MonitorSample().apply {
    logicalStauts = logicalStatus
    functionLogic = log
    vpri = this@toMonitorSample.vpri
    vpriv = this@toMonitorSample.vpriv
    vpriexp = this@toMonitorSample.vpriexp

    vacc = this@toMonitorSample.vacc
    vaccv = this@toMonitorSample.vaccv
    vaccexp = this@toMonitorSample.vaccexp

    vbattv = this@toMonitorSample.vbattv
    vbatt = this@toMonitorSample.vbatt
    vbattexp = this@toMonitorSample.vbattexp
    // true maps to 1 and false to 0, so [true, false] becomes [1, 0].
    this.inputs = this@toMonitorSample.inputs.map { if (it) 1 else 0 }.toTypedArray<Int?>()
    // Spreading into arrayOf builds a new array, so later changes to the payload's array do not
    // reach the sample.
    inputsFunction = arrayOf(*this@toMonitorSample.inputsFunction)
    outputsVisibility = arrayOf(*this@toMonitorSample.outputsVisibility)
    this.outputs = this@toMonitorSample.outputs.map { if (it) 1 else 0 }.toTypedArray<Int?>()
    this.outputsFunction = arrayOf(*this@toMonitorSample.outputsFunction)
    bus2easyVisibility = b2ev
    bus2easySic = arrayOf(*b2esic)
    bus2easyCom = arrayOf(*b2ecom)
    bus2easyEnc = arrayOf(*b2eenc)
    bus2easySicVisibility = arrayOf(*b2esicv)
    bus2easyComVisibility = arrayOf(*b2ecomv)
    bus2easyEncVisibility = arrayOf(*b2eencv)
    pos1 = this@toMonitorSample.pos1
    pos2 = this@toMonitorSample.pos2
    im1n = this@toMonitorSample.im1n
    this.im1 = this@toMonitorSample.im1.reversed().toTypedArray()
    // These timestamps get no hex parsing; they are only reversed, keeping them in the same order
    // as im1.
    this.im1ts = this@toMonitorSample.im1ts.reversed().toTypedArray()
    this.im1s = this@toMonitorSample.im1s
    im2n = this@toMonitorSample.im2n
    this.im2 = this@toMonitorSample.im2.reversed().toTypedArray()
    this.im2ts = this@toMonitorSample.im2ts.reversed().toTypedArray()
    this.im2s = this@toMonitorSample.im2s
    imexp = this@toMonitorSample.imexp
    leaf = this@toMonitorSample.leaf
}
