package com.brivemex.sdk.api.services.accessautomation.response.document

/**
 * Class that represents the helper version information.
 * @param version Version number of the helper.
 * @param helperUrl URL where the helper can be downloaded.
 */
data class HelperInfoDTO(
    val version: String? = null,
    val helperUrl: String? = null
)
