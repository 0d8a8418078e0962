/*
 * Fetches PDF bytes from one of three sources, checked in a fixed order. The first is a direct
 * URL, the second a document id resolved through the documents service, the third an input stream
 * held by the model. Each outcome is reported through listener, and an empty array stands for
 * failure or for no source at all. The URL path calls the listener from the AsyncTask's background
 * thread, so the listener must switch threads itself.
 */
package com.dorrodor.firstsetup.view

import android.os.AsyncTask
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.firstsetup.viewmodel.PDFModel
import com.dorrodor.utils.handleCall
import java.io.IOException
import java.io.InputStream
import java.net.URL
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PDFPresenter(private val pdfModel: PDFModel, internal val listener: (ByteArray) -> Unit) {

    private inner class RetrievePDFTask : AsyncTask<String, Void, Void>() {

        /**
         * Only the first URL is read. Any exception, such as a malformed address or a network
         * error, becomes an empty array.
         */
        override fun doInBackground(vararg urls: String) : Void? {
            listener.invoke(try {
                URL(urls[0]).readBytes()
            } catch (e: Exception) { ByteArray(0) })

            return null
        }
    }

    fun getPdf() {
        // A non-empty url wins over idDocument, and both win over inputStream.
        if (pdfModel.url.isNotEmpty()) {
            RetrievePDFTask()
                .execute(pdfModel.url)
        } else if (pdfModel.idDocument.isNotEmpty()) {

            // This takes two requests: the first gets the document's download URL, the second
            // fetches the file from it.
            JWServicesFactory.AccessAutomation.documentsService.getDocumentUrl(pdfModel.idDocument)
                .handleCall({
                    JWServicesFactory.AccessAutomation.documentsService.downloadDocumentFile(it.item?.url)
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                // A response outside the 2xx range reports an empty array instead
                                // of reading the body.
                                if (response.isSuccessful) {
                                    Timber.d("server contacted and has pdf file")

                                    val isBytes = response.body()!!.byteStream()
                                   listener.invoke(decodeBytes(isBytes))
                                } else {
                                    Timber.d("server contact failed " + response.raw())
                                    listener.invoke(ByteArray(0))
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody>,
                                                   t: Throwable) {
                                listener.invoke(ByteArray(0))
                            }
                        })
                },{
                    Timber.d("server contact failed")
                    listener.invoke(ByteArray(0))
                })
        } else if (pdfModel.inputStream != null) {
            // The stream is read fully on the calling thread.
            listener.invoke(decodeBytes(pdfModel.inputStream!!))
        } else {
            listener.invoke(ByteArray(0)) }
    }

    fun isLegalDocumentShow() = pdfModel.legalDocumentCase

    internal fun decodeBytes(inputStream: InputStream): ByteArray {
        // Only IOException is caught and turned into an empty array; other exceptions propagate to
        // the caller.
        return try {
            inputStream.readBytes()

        } catch (e: IOException) {
            e.printStackTrace()
            ByteArray(0)
        }
    }
}
