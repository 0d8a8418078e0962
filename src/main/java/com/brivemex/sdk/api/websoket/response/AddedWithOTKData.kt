/*
 * Device event pairing a uuidm with a success flag; deviceId goes to DeviceData.
 */
package com.brivemex.sdk.api.websoket.response

class AddedWithOTKData(notification: Data.Notification? = null,
  deviceId: String?, 
  var uuidm: String?, 
  var success : Boolean
) : DeviceData(notification, deviceId)
