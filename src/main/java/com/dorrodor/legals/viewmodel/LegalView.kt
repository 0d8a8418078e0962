/*
 * Fetches a legal document and hands the result to an ILegalListener as a link, a PDF stream, a
 * white-label URL or an error. getLegalInfo chooses one of four paths: HELP, a notification URL, a
 * white-label case, or a lookup by document type, language, country and app name. Both network
 * paths classify the response in getLegalCaseByResponse and send failures through handleError.
 * Network results arrive later through enqueue callbacks, not from getLegalInfo itself.
 */
package com.dorrodor.legals.viewmodel

import com.brivemex.sdk.api.JWSdkAPI
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.legals.CaseLegal
import com.dorrodor.legals.LegalDocumentType
import com.dorrodor.legals.LegalModel
import com.dorrodor.legals.LegalUtils
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LegalView(
    private val legalDocType: LegalDocumentType,
    val urlNofification: String,
    val legalListener: ILegalListener
) : LegalUtils() {

    fun getLegalInfo() {

        // HELP is checked first, so it wins even when the URL is empty and the URL is passed to
        // onLinkReceiver unchanged, with no request made.
        if (legalDocType == LegalDocumentType.HELP) {
            legalListener.onLinkReceiver(urlNofification)
        } else if(urlNofification.isNotEmpty()) {
            // The listener is called only from inside these callbacks, after the request finishes.
            JWServicesFactory.getI18nService().getLegalsBasedOnNotification(urlNofification).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    when (getLegalCaseByResponse(response)) {
                        CaseLegal.LINK -> legalListener.onLinkReceiver(getLink(response))
                        CaseLegal.DOCUMENT -> legalListener.onPdfReceiver(response.body()!!.byteStream())
                        else -> handleError("URL: ${call.request().url} Code callback: ${response.code()}")
                    }

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    handleError("URL: ${call.request().url}. Message: ${t.message}")
                }
            })
        } else {

            // The white-label path makes no request, and a null URL from getWLUrl reaches the
            // listener as an empty string.
            if (checkIfWhiteLabelCase(legalDocType)) {
                legalListener.onWLReceiver(getWLUrl(legalDocType).orEmpty())
            } else {
                // A missing configuration, country or locale is sent as an empty string rather
                // than stopping the request.
                val appId = JWSdkAPI.configuration?.appName.orEmpty()
                val country = getCountry().orEmpty()
                val lang = getLocale().orEmpty()

                JWServicesFactory.getI18nService()
                    .getLegalDoc(getLegalTypeString(legalDocType), lang, country, appId)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            when (getLegalCaseByResponse(response)) {
                                CaseLegal.LINK -> legalListener.onLinkReceiver(getLink(response))
                                CaseLegal.DOCUMENT -> { //Document will be pdf
                                    legalListener.onPdfReceiver(response.body()!!.byteStream())
                                }
                                else -> handleError("URL: ${call.request().url} Code callback: ${response.code()}")
                            }
                        } // Fail

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            handleError("URL: ${call.request().url}. Message: ${t.message}")
                        }
                    })
            }
        }
    }

    private fun getLegalTypeString(legalType: LegalDocumentType) : String {
        // Only PP maps to "privacy-policy"; every other type, including TC or any type added
        // later, requests "terms-and-conditions".
        return if (legalType == LegalDocumentType.PP) "privacy-policy" else "terms-and-conditions"
    }


    /**
     * OkHttp looks up header names without regard to case, so a "Content-Type" header also
     * matches. For example, a header "X; charset=utf-8" is cut to "X" before it is compared.
     */
    private fun getLegalCaseByResponse(response: retrofit2.Response<ResponseBody>): CaseLegal {
        val contentType =
            response.headers()["Content-type"]

        // The Content-type's media type, without parameters, must be LEGAL_PDF. The link check runs
        // whatever the status code.
        return if (response.isSuccessful && !contentType.isNullOrEmpty() && contentType.substringBefore(';').trim() == LEGAL_PDF) {
            CaseLegal.DOCUMENT
        } else
            if (hasLink(response)) {
                CaseLegal.LINK
            } else {
                CaseLegal.ERROR
            }
    }

    /**
     * The message is only logged; the listener gets onError with no details.
     */
    private fun handleError(message: String?) {
        Timber.d("error and cannot get legal doc html/pdf: ${message.orEmpty()}")
        legalListener.onError()
    }

    interface ILegalListener {
        fun onLinkReceiver(link: String)
        fun onPdfReceiver(inputStream: InputStream)
        fun onDataReceiver(legalStat: LegalModel)
        fun onError()
        fun onWLReceiver(link: String)

    }
}
