/*
 * Declares the document browsing contract: paged folder and document listings under a parent id,
 * helper info, a document URL lookup, and a raw file download.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.document.DocumentUrlResponseDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.FolderGroupDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.HelperInfoResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Call

interface DocumentsServiceDao {

    /**
     * The paging arguments are non-null Ints here, unlike the nullable paging used by the event
     * and intervention contracts.
     */
    fun getFolders(
        parentId: String,
        page: Int,
        pageSize: Int
    ): Single<ResponsePaginatedItems<FolderGroupDTO>>

    /**
     * Only searchParams may be null, and the results use the same FolderGroupDTO pages as
     * getFolders.
     */
    fun getDocuments(
        searchParams: String?,
        parentId: String,
        page: Int,
        pageSize: Int,
    ): Single<ResponsePaginatedItems<FolderGroupDTO>>

    fun getHelperInfo(): Single<HelperInfoResponse>

    fun getDocumentUrl(documentId: String): Single<DocumentUrlResponseDTO>

    /**
     * Returns an unexecuted Retrofit Call rather than a Single, so the caller decides when the
     * download runs and how its body is read.
     */
    fun downloadDocumentFile(url: String?): Call<ResponseBody>

}
