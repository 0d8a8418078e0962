/*
 * Describes one timeband profile as a Gson-mapped data class that pairs readable property names
 * with short JSON keys: weekday slot strings keyed "0" (Sunday) through "6" (Saturday), two jolly
 * slot strings, and special-day data.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

/**
 * Slot fields are plain Strings and isEnabled is an Int, so nothing here checks their contents;
 * callers supply them already in wire form.
 */
data class SetTimebandMqttRequestPayload(
    @SerializedName("num")
    val profileIdx: Int,
    @SerializedName("en")
    val isEnabled: Int,
    @SerializedName("id")
    val profileId: String,

    @SerializedName("0")
    val sundaySlots: String,
    @SerializedName("1")
    val mondaySlots: String,
    @SerializedName("2")
    val tuesdaySlots: String,
    @SerializedName("3")
    val wednesdaySlots: String,
    @SerializedName("4")
    val thursdaySlots: String,
    @SerializedName("5")
    val fridaySlots: String,
    @SerializedName("6")
    val saturdaySlots: String,

    @SerializedName("J1")
    val jolly1Slots: String,
    @SerializedName("J2")
    val jolly2Slots: String,

    @SerializedName("jn")
    val numberOfIntervals: Int,

    @SerializedName("jolly")
    val specialDaysData: String
) : MqttRequestPayload()
