/*
 * Helps decide how a legal document is opened. It pulls a link out of a response, checks for a
 * white-label URL for the document type, and reads locale and country from app settings. Where a
 * user exists, the logged-in user's values are used. An Intent extension pulls the item id out of
 * a legal-update notification.
 */
package com.dorrodor.legals

import com.brivemex.common.whitelabel.JWWhiteLabel
import com.dorrodor.SCApplication
import java.util.Locale
import retrofit2.Response
import okhttp3.ResponseBody
import android.content.Intent

open class LegalUtils {
    val LEGAL_HTML = "text/html"
    val LEGAL_PDF = "application/pdf"
    val FOUND_REDIRECT = 302

    /**
     * A 302 gives its Location header. A successful response whose Content-type is "text/html",
     * with or without parameters such as "; charset=utf-8", gives the final network request URL.
     * Anything else gives "".
     */
    fun getLink(response: Response<ResponseBody>): String {
        val contentType = response.headers()["Content-type"]
        // The 302 check comes first because isSuccessful is false for 3xx codes, so a redirect
        // would otherwise give "".
        val link = if (response.code() == FOUND_REDIRECT) {
            response.headers()["Location"] ?: ""
        } else {
            if (response.isSuccessful && !contentType.isNullOrEmpty()) {
                if (contentType.substringBefore(';').trim() == LEGAL_HTML) {
                    response.raw().networkResponse?.request?.url?.toString()
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        return link ?: ""
    }

    fun checkIfWhiteLabelCase(legalDocumentType: LegalDocumentType): Boolean {
        val url = getWLUrl(legalDocumentType)
        // A white-label case exists only when the URL for that type is non-null and non-empty.
        return !url.isNullOrEmpty()
    }

    fun getLocale(): String? {
        // Logged in means settings hold a user; the locale then comes from that user, otherwise
        // from app settings.
        return if (isLogin()) SCApplication.staticInstance.settings.user?.locale else SCApplication.staticInstance.settings.locale
    }

    fun getCountry(): String? {
        return if (isLogin()) SCApplication.staticInstance.settings.user?.country else getDeviceCountry()
    }

    fun hasLink(response: Response<ResponseBody>): Boolean {
        return getLink(response).isNotEmpty()
    }

    fun getWLUrl(legalDocumentType: LegalDocumentType): String? {
        // Only PP reads the privacy policy URL; every other type, LEGALS and HELP included, gets
        // the terms-of-service URL.
        return if (legalDocumentType === LegalDocumentType.PP) JWWhiteLabel.setup.urls?.privacyPolicy else JWWhiteLabel.setup.urls?.termsOfService
    }

    private fun getDeviceCountry(): String {
        // Needs a non-null settings locale of the form language-country. For "es-ES", Locale("es",
        // "ES").country gives "ES".
        val locale = SCApplication.staticInstance.settings.locale!!.split("-")
        return Locale(locale[0], locale[1]).country
    }

    private fun isLogin(): Boolean {
        return SCApplication.staticInstance.settings.user != null
    }
}

const val LEGALS_BROADCAST: String = "OPEN_WITH_BROADCAST"

const val LEGALS_NOTIFICATION: String = "itemId"
const val TYPE = "type"
const val ITEM_TYPE = "itemType"
const val LEGAL_UPDATE_NOTIFICATION = "LEGAL_UPDATE_NOTIFICATION"
const val LEGAL_DOCUMENT = "LEGAL_DOCUMENT"
/**
 * Returns the item id only when itemType is LEGAL_DOCUMENT, type is LEGAL_UPDATE_NOTIFICATION and
 * the id is non-empty. A null intent or any mismatch gives "".
 */
fun Intent?.checkUrlNotification(): String = this?.let {
    val type: String? = it.getStringExtra(ITEM_TYPE)
    val notificationType: String? = it.getStringExtra(TYPE)
    val itemId: String? = it.getStringExtra(LEGALS_NOTIFICATION)
    if (type == LEGAL_DOCUMENT && notificationType == LEGAL_UPDATE_NOTIFICATION && !itemId.isNullOrEmpty()) {
        itemId
    } else {
        null
    }
} ?: ""
