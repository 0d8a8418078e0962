/*
 * Holds one monitoring snapshot as mutable properties, which the converters in MonitorSampleKt
 * fill from either of two status sources. Every property stays null or 0 until a converter sets
 * it.
 */
package com.dorrodor.installer.commands

class MonitorSample : MonitorSampleCommon() {
    /**
     * The three plain-Int voltage fields default to 0 and cannot hold null, unlike their nullable
     * siblings.
     */
    var vpriv: Int = 0
    var vpri: Int? = null
    var vpriexp: Int? = null
    var vaccv: Int = 0
    var vacc: Int? = null
    var vaccexp: Int? = null
    var vbattv: Int = 0
    var vbatt: Int? = null
    var vbattexp: Int? = null

    var pos1: Int? = null
    var pos2: Int? = null

    var inputsFunction: Array<Int?>? = null
    var inputs: Array<Int?>? = null

    var outputs: Array<Int?>? = null
    var outputsVisibility: Array<Int?>? = null
    var outputsFunction: Array<Int?>? = null

    var bus2easyVisibility: Int = 0
    var bus2easySic: Array<Int?>? = null
    var bus2easyCom: Array<Int?>? = null
    var bus2easyEnc: Array<Int?>? = null
    var bus2easySicVisibility: Array<Int?>? = null
    var bus2easyComVisibility: Array<Int?>? = null
    var bus2easyEncVisibility: Array<Int?>? = null

    var im1n: Int? = null
    /**
     * The converters store im1 and im1ts, like im2 and im2ts, in reverse of the source order.
     */
    var im1: Array<Int?>? = null
    var im1ts: Array<Long?>? = null
    var im2n: Int? = null
    var im2: Array<Int?>? = null
    var im2ts: Array<Long?>? = null
    var im1s: Int? = null
    var im2s: Int? = null
    var imexp: Int? = null
    var leaf: Int? = null
}
