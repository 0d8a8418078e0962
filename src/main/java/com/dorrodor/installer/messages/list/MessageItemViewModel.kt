/*
 * Turns one Message into the icon, title, event name and date that a message row binds to. The
 * title is the message's translated title when there is one. Otherwise it comes from a localized
 * template keyed by the message type and filled with the service name, email, board type and a
 * name chosen by type.
 */
package com.dorrodor.installer.messages.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.messages.Message
import com.dorrodor.business.model.messages.getDrawableRes
import com.dorrodor.common.view.components.SCTextView

class MessageItemViewModel(val item: Message,
                           val context: Context): BaseObservable() {
    /**
     * Computed once at construction, while the getters below recompute on every read.
     */
    val isEventNameVisible = item.data.eventName.isNotEmpty()

    val notificationDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, item.data.notification.getDrawableRes())
    val eventName: String
        get() = item.data.eventName

    val type: String
        get() {
            // A non-empty translated title wins outright, and the template lookup is skipped.
            if (item.translatedTitle.isNotEmpty()) {
                return item.translatedTitle
            }

            // The key is built from the service value, so each service has its own localized
            // product name.
            val service : String = JWLocalizer.get(
                "common.label.BUSINESS.product.name.${item.data.service}",
                context)
            // Device types use deviceName and organization types use organizationName. For
            // example, "REMOVED_FROM_ORGANIZATION" yields organizationName, while any other type,
            // including unknown ones, falls back to accessPointName.
            val name = when (item.type) {
                "DEVICE_USAGE_ALERT" -> {
                    item.data.deviceName
                }
                "REMOVED_FROM_ORGANIZATION" -> {
                    item.data.organizationName
                }
                "DEVICE_FIRMWARE_UPDATED" -> {
                    item.data.deviceName
                }
                "ORGANIZATION_USER_DELETION_STARTED" -> {
                    item.data.organizationName
                }
                "ORGANIZATION_USER_SUCCESSFULLY_DELETED" -> {
                    item.data.organizationName
                }
                "ORGANIZATION_USER_REACTIVATED" -> {
                    item.data.organizationName
                }
                else -> {
                    item.data.accessPointName
                }
            }
            // An empty email or board type is shown as "-", and a null name becomes an empty
            // string.
            return JWLocalizer.get("common.notificationMessage.label.${item.type}",
                context, mapOf("service" to service,
                    "email" to (item.data.userEmail.takeIf { it.isNotEmpty() } ?: "-"),
                    "boardType" to (item.data.boardType.takeIf { it.isNotEmpty() } ?: "-"),
                    "name" to (name ?: "")))
        }

    val date: String?
        get() {
            // Null whenever toDateTime yields null for the creation date.
            return item.creationDate.toDateTime()?.getLocalizedDateTime(context)
        }

    companion object {
        /**
         * Replaces the view's whole layout params with zero width, wrap-content height and the
         * given weight, so the weight splits the row width and any earlier params are lost.
         */
        @BindingAdapter("android:layout_weight")
        @JvmStatic
        fun setLayoutWeight(view: SCTextView, weight: Float) {
            view.layoutParams =
                LinearLayoutCompat.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    weight)
        }
    }
}
