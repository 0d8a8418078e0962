/*
 * Reuses every shared product field unchanged, giving wallet product results a distinct type.
 */
package com.brivemex.sdk.api.services.digitalservice.response

class SCWalletProductDTO : SCProductCommonDTO()
