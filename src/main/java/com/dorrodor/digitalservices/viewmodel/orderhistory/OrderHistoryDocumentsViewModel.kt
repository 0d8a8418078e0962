/*
 * Downloads a single order document into memory and hands it back with a generated PDF file name.
 * downloadPdf enqueues an asynchronous request on the business model service. A readable body is
 * stored in tempByteArray before completion is called with true and the name. A missing body or a
 * transport failure calls completion with false and a Throwable. Callers read tempByteArray after
 * a successful completion and can clear it with resetTemporaryByteArray.
 */
package com.dorrodor.digitalservices.viewmodel.orderhistory

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryDocumentsViewModel(
    val documentIds: List<String>,
    val cartId: String?
) : BaseObservable() {

    private val businessModelService = JWServicesFactory.AccessAutomation.businessModelService
    /**
     * Holds only the most recent successful download; each new success overwrites it.
     */
    var tempByteArray = byteArrayOf()
        private set

    fun resetTemporaryByteArray() {
        tempByteArray = byteArrayOf()
    }

    fun downloadPdf(id: String, displayedPosition: Int, completion: (Boolean, String?, Throwable?) -> Unit) {
        businessModelService.getOrderDocument(id).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Retrofit's body() is null for non-2xx responses, so an HTTP error status takes
                // the else branch; readBytes pulls the whole document into memory at once.
                val bytes = response.body()?.byteStream()?.readBytes()
                if (bytes != null) {
                    tempByteArray = bytes
                    completion.invoke(true, getDocumentName(displayedPosition), null)
                } else {
                    completion.invoke(false, null, Throwable())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                completion.invoke(false, null, t)
            }
        })
    }

    private fun getDocumentName(displayedPosition: Int): String {
        // A null cartId falls back to "0": cartId "123" at position 2 gives "order123-document2",
        // and a null cartId gives "order0-document2".
        val name = "order${cartId ?: "0"}-document$displayedPosition"
        // Appends ".pdf" only when the name lacks it.
        return if (!name.endsWith(".pdf")) "$name.pdf" else name
    }

}
