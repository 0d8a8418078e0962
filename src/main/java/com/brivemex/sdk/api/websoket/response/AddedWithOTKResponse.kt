/*
 * Types ResponseData so that data resolves to AddedWithOTKData.
 */
package com.brivemex.sdk.api.websoket.response

class AddedWithOTKResponse : ResponseData<AddedWithOTKData>()
