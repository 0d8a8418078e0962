package com.brivemex.sdk.api.websoket.response

/**
 * A pushed message; a subclass per payload type lets Gson resolve data to that type.
 */
open class ResponseData<T : Data> {
    var data: T? = null
}
