/*
 * ResponseItem envelope whose single item is typed as one HelperInfoDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.document

import com.brivemex.sdk.api.common.ResponseItem

class HelperInfoResponse : ResponseItem<HelperInfoDTO>()
