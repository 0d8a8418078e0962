/*
 * Types ResponseData so that data resolves to ImpendingEventNotificationData.
 */
package com.brivemex.sdk.api.websoket.response

class ImpendingEventNotificationResponse : ResponseData<ImpendingEventNotificationData>()
