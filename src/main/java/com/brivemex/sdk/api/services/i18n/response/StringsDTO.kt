package com.brivemex.sdk.api.services.i18n.response

/**
 * Localized strings keyed by their name.
 */
class StringsDTO : HashMap<String, String>()
