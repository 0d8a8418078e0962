/*
 * Carries out the document calls by sending them through two Retrofit-style endpoint services
 * built by JWService. Folder listing, document search and document URLs go to the DOCUMENTATION
 * service type, while helper info and file downloads use the default service. Every
 * session-managed call attaches getBearerToken(), is wrapped by JWSessionManager.executeRequest
 * with true as the first argument, and is then passed through intercept(). Downloads skip that
 * path and hand back a raw Retrofit Call.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.DocumentsEndPoints
import com.brivemex.sdk.api.services.accessautomation.response.document.DocumentUrlResponseDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.FolderGroupDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.HelperInfoResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Declared internal, so code outside the module reaches it only through DocumentsServiceDao.
 */
internal class DocumentsService : JWService<DocumentsEndPoints>(), DocumentsServiceDao {

    /**
     * Builds the service from the default type, with no JWService.Type given, and does so on each
     * call.
     */
    private fun service() = getService(DocumentsEndPoints::class.java)

    /**
     * Targets JWService.Type.DOCUMENTATION, which every method except getHelperInfo and
     * downloadDocumentFile uses.
     */
    private fun documentationService() =
        getService(JWService.Type.DOCUMENTATION, DocumentsEndPoints::class.java)

    override fun getFolders(
        parentId: String,
        page: Int,
        pageSize: Int
    ): Single<ResponsePaginatedItems<FolderGroupDTO>> {
        // The bearer token is read when this method runs, so each request carries the token
        // current at that moment.
        return JWSessionManager.executeRequest(
            true,
            documentationService().getFolders(getBearerToken(), parentId, page, pageSize)
        ).intercept()
    }

    override fun getDocuments(
        searchParams: String?,
        parentId: String,
        page: Int,
        pageSize: Int
    ): Single<ResponsePaginatedItems<FolderGroupDTO>> {
        // The trailing literal true is always sent to the endpoint and is not exposed through
        // DocumentsServiceDao, so callers cannot change it.
        return JWSessionManager.executeRequest(
            true,
            documentationService().getDocuments(
                getBearerToken(),
                searchParams,
                parentId,
                page,
                pageSize,
                true
            )
        ).intercept()
    }

    override fun getHelperInfo(): Single<HelperInfoResponse> {
        // Goes to the default service rather than the DOCUMENTATION one, even though it sits
        // beside the document calls.
        return JWSessionManager.executeRequest(true, service().getHelperInfo(getBearerToken()))
            .intercept()
    }

    override fun getDocumentUrl(documentId: String): Single<DocumentUrlResponseDTO> {
        return JWSessionManager.executeRequest(
            true,
            documentationService().getDocumentUrl(getBearerToken(), documentId)
        ).intercept()
    }

    /**
     * Sends no bearer token and skips executeRequest and intercept. A Retrofit Call runs only when
     * the caller executes or enqueues it, and the caller must also close the ResponseBody it gets
     * back.
     */
    override fun downloadDocumentFile(url: String?): Call<ResponseBody> =
        service().downloadDocumentFile(url)
}
