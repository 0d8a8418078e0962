/*
 * Holds one non-null list of simplyIds strings, which may be empty.
 */
package com.brivemex.sdk.api.services.accessautomation.request

data class GetRadiosRequest(val simplyIds: List<String>)
