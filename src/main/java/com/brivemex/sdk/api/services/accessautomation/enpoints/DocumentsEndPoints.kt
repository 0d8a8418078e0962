/*
 * Declares Retrofit calls for browsing component documents: listing folders and documents under a
 * parent, getting a document's URL, and fetching a file by address. The address returned by
 * getDocumentUrl can be passed to downloadDocumentFile. Paged calls omit page and pageSize when
 * null, while parentId is non-null and always sent.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.document.DocumentUrlResponseDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.FolderGroupDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.HelperInfoResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DocumentsEndPoints {

    /**
     * search and returnFullName are optional and dropped from the query when null; parentId is
     * always sent.
     */
    @GET("component-documents")
    fun getDocuments(
        @Header("Authorization") bearerToken: String,
        @Query("search") search: String?,
        @Query("parentId") parentId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("returnFullName") returnFullName: Boolean?
    ): Single<ResponsePaginatedItems<FolderGroupDTO>>

    @GET("component-documents-tree")
    fun getFolders(
        @Header("Authorization") bearerToken: String,
        @Query("parentId") parentId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<FolderGroupDTO>>

    @GET("component-documents/{documentId}/get-url")
    fun getDocumentUrl(
        @Header("Authorization") bearerToken: String,
        @Path("documentId") documentId: String,
    ): Single<DocumentUrlResponseDTO>

    @GET
    fun downloadDocumentFile(@Url url: String?): Call<ResponseBody>

    // ---- Helper Controller ----

    @GET("simply-connect/helper/info")
    fun getHelperInfo(@Header("Authorization") bearerToken: String): Single<HelperInfoResponse>
}
