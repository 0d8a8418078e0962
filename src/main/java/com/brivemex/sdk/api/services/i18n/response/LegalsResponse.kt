/*
 * Uses the plain Response base unchanged and adds no fields of its own.
 */
package com.brivemex.sdk.api.services.i18n.response

import com.brivemex.sdk.api.common.Response

class LegalsResponse : Response()
