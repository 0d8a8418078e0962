/*
 * Details view model for one archived configuration. load fetches the parameter definitions for
 * the item's board type and firmware and fills in the item's stored values. It then keeps only the
 * visible, sorted parameters. exportJSON and downloadPDF download the JSON or PDF export into
 * tempByteArray. Every method reports through a completion that gets null on success or a
 * Throwable on failure. Both exports write the same buffer, so read it inside the completion
 * before starting another export.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParametersResponse
import com.dorrodor.business.mappers.toAccessPointParameter
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.utils.handleCall

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccessPointConfigurationDetailsViewModel(item: AccessPointConfiguration) :
    AccessPointConfigurationCardViewModel(item) {

    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    /**
     * Empty until load succeeds, then replaced as a whole on each successful load.
     */
    var parameters = listOf<AccessPointParameter>()

    /**
     * Shared by both exports. Whichever response arrives later overwrites the earlier bytes.
     */
    var tempByteArray: ByteArray? = null
        set(value) {
            field = value
        }

    fun load(completion: (Throwable?) -> Unit) {
        val call = accessPointService.getAccessPointParameters(item.accessPointBoardType, item.accessPointFirmware)
        call.handleCall(
            fun(result: AccessPointParametersResponse) {
                // Each definition takes the stored value with the same idx, or null if none is
                // stored. Keying by idx keeps the later parameter when two share an idx.
                val newList = result.items.map { dto ->
                    dto.toAccessPointParameter(
                        item.accessPointBoardType,
                        item.accessPointFirmware,
                        item.accessPointBoardConfiguration,
                    ).apply {
                        value = item.parameters.find { it.idx == idx}?.value
                    }
                }.associateBy { it.idx }

                // Each parameter is checked against the full map before any are filtered out.
                newList.values.forEach { item ->
                    item.checkDetail(newList)
                }

                // Drops TEXT and GRAPH parameters and those failing checkVisibility, then sorts by
                // idx ascending. For example, indexes 5, 2, 9 become 2, 5, 9.
                parameters = newList.values
                    .filter { it.type != AccessPointParameter.Type.TEXT && it.type != AccessPointParameter.Type.GRAPH && it.checkVisibility(null, newList) }
                    .sortedBy { it.idx }

                completion(null)
            },
            onError = {
                completion(it)
            }
        )
    }

    //Export JSON
    fun exportJSON(language: String, completion: (Throwable?) -> Unit) {
        accessPointService.exportJSONAccessPointConfiguration(item.scId, language).enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>,
            ) {
                // A failing HTTP status is reported as a bare Throwable with no message or status
                // code.
                if (response.isSuccessful) {
                    // The whole body is read into memory. A missing body leaves the buffer null
                    // but still reports success.
                    tempByteArray = response.body()?.byteStream()?.readBytes()
                    completion(null)
                } else {
                    completion(Throwable())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                // Transport errors pass through the original throwable.
                completion(throwable)
            }
        })
    }

    //Download PDF
    fun downloadPDF(language: String, completion: (Throwable?) -> Unit) {
        accessPointService.exportPDFAccessPointConfiguration(item.scId, language).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>,
            ) {
                if (response.isSuccessful) {
                    // Same handling as the JSON export: the full body is read into memory, and a
                    // missing body gives null with success.
                    tempByteArray = response.body()?.byteStream()?.readBytes()
                    completion(null)
                } else {
                    completion(Throwable())
                }
            }

            override fun onFailure(call: Call<ResponseBody>,t: Throwable) {
                completion(t)
            }
        })
    }
}
