/*
 * Holds one status snapshot of an access point and passes the notification and access point id up
 * to AccessPointData. Every other value is a plain mutable property, and most are nullable. Body
 * fields use @SerializedName where the JSON key differs from the property name, so Gson reads and
 * writes those keys.
 */
package com.brivemex.sdk.api.websoket.response

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO

class AccessPointStatusChangedData(notification: Data.Notification? = null,
  accessPointId: String, 
  var modfun: Int?, 
  var totalCyclesNumber: Long?, 
  var cyclesNumber: Long?,
  var logicalStatus: Int?,
  var lastConnectionOn: String?,
  var online: Boolean,
  var timestamp: String?,
  var timestampId: Long?,
  var maintenanceStatus : AccessPointDTO.MaintenanceStatus? = null,
  var maintenanceUuidm : String? = null,
  var currentPeople : Int? = null,
  var maxPeople : Int? = null,
  var out1: Boolean?,
  var out2: Boolean?,
  var radioidx: Int? = null,
) : AccessPointData(notification, accessPointId) {

    /**
     * The JSON key is "in", which is a Kotlin keyword, so the property takes another name and the
     * annotation maps it.
     */
    @SerializedName("in")
    var inputs: Array<Int?>? = null

    var pos1: Int? = null
    var pos2: Int? = null
    var im1: Array<Int?>? = null
    var im1ts: Array<String?>? = null
    var im1s: Int? = null
    var im1n: Int? = null
    var im2: Array<Int?>? = null
    var im2ts: Array<String?>? = null
    var im2s: Int? = null
    var im2n: Int? = null
    var vpri: Int? = null
    var vpriexp: Int? = null
    var vacc: Int? = null
    var vaccexp: Int? = null
    var vbatt: Int? = null
    var vbattexp: Int? = null
    var imexp: Int? = null
    var log: Int? = null
    var leaf: Int? = null
    /**
     * These are non-null and start at 0, unlike the nullable fields above, so they read 0 rather
     * than null when nothing sets them.
     */
    var vpriv = 0
    var vaccv = 0
    var vbattv = 0

    /**
     * These keys start with a digit and are not valid Kotlin identifiers, so each property is
     * bound to its key by annotation; array entries may be null.
     */
    @SerializedName("2ycom")
    var b2ecom: Array<Int?>? = null
    @SerializedName("2ycomv")
    var b2ecomv: Array<Int?>? = null
    @SerializedName("2yenc")
    var b2eenc: Array<Int?>? = null
    @SerializedName("2yencv")
    var b2eencv: Array<Int?>? = null
    @SerializedName("2ysic")
    var b2esic: Array<Int?>? = null
    @SerializedName("2ysicv")
    var b2esicv: Array<Int?>? = null

    /**
     * Non-null Int, so an absent key leaves 0 instead of null.
     */
    @SerializedName("2yvis")
    var b2ev: Int = 0

    @SerializedName("adv")
    var advanced: Int = 0

    @SerializedName("inf")
    var inputsFunction: Array<Int?>? = null
    @SerializedName("out")
    var outputs: Array<Int?>? = null
    @SerializedName("outf")
    var outputsFunction: Array<Int?>? = null
    @SerializedName("outv")
    var outputsVisibility: Array<Int?>? = null
}
