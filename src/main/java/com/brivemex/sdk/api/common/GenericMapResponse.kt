package com.brivemex.sdk.api.common

/**
 * A single item left as a JSON map, for forms that show whatever fields the server sends.
 */
class GenericMapResponse : ResponseItem<Map<String, Any>>()
