/*
 * Extension functions that turn an event and its type into display data: description text, a label
 * string, an icon drawable and a color resource. Each type mapping accepts a null type and sends
 * null and unlisted types to a generic label, icon or light gray.
 */
package com.dorrodor.business.mappers

import android.content.Context
import android.text.TextUtils
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.R

fun EventDTO.getDescription(): String? {
    // Both an empty and a null title give null.
    return if (!TextUtils.isEmpty(title)) title else null
}

fun EventDTO.getFullDescription(context: Context): String? {
    // Only warranty, intervent and periodic checkup get the localized type label as a prefix, for
    // example "label - title", or the label alone when the title is empty. Other types fall back
    // to the title or null.
    return when (eventType) {
        EventDTO.EventType.PERIODIC_CHECKUP,
        EventDTO.EventType.INTERVENT,
        EventDTO.EventType.WARRANTY -> JWLocalizer.get(eventType.getLabelResId(), context) + if (!TextUtils.isEmpty(title)) " - ${title}" else ""
        else -> getDescription()
    }
}

fun EventDTO.EventType?.getLabelResId(): Int {
    // The receiver is nullable, so a null type also gets the generic label.
    return when (this) {
        EventDTO.EventType.WARRANTY -> R.string.common_eventType_WARRANTY
        EventDTO.EventType.INTERVENT -> R.string.common_eventType_INTERVENT
        EventDTO.EventType.PERIODIC_CHECKUP -> R.string.common_eventType_PERIODIC_CHECKUP
        EventDTO.EventType.COURSE -> R.string.common_eventType_COURSE
        EventDTO.EventType.REPAIR -> R.string.common_eventType_REPAIR
        else -> R.string.common_eventType_GENERIC
    }
}

fun EventDTO.EventType?.getIconlResId(): Int {
    // Same cases as getLabelResId, with the generic icon for null or unlisted types.
    return when (this) {
        EventDTO.EventType.WARRANTY -> R.drawable.ic_event_warranty
        EventDTO.EventType.INTERVENT -> R.drawable.ic_event_service_maintenance
        EventDTO.EventType.PERIODIC_CHECKUP -> R.drawable.ic_event_periodic_checkup
        EventDTO.EventType.COURSE -> R.drawable.ic_event_course
        EventDTO.EventType.REPAIR -> R.drawable.ic_event_repair
        else -> R.drawable.ic_event_generic
    }
}

fun EventDTO.EventType?.getColorResId(): Int {
    // Unlisted and null types get light_gray.
    return when (this) {
        EventDTO.EventType.WARRANTY -> R.color.scYellow
        EventDTO.EventType.INTERVENT -> R.color.scGreenLighter
        EventDTO.EventType.PERIODIC_CHECKUP -> R.color.scPurpleLightest
        EventDTO.EventType.COURSE -> R.color.scBlueLightest
        EventDTO.EventType.REPAIR -> R.color.scOrangeDarker
        else -> R.color.light_gray
    }
}
