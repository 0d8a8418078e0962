package com.brivemex.sdk.api.services.accessautomation.deserializer

/**
 * Label of one value of a drop-down parameter.
 */
typealias DropDownLabelRequest = String
