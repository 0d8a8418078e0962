/*
 * Types a response whose items are ModelItemDTO entries, via the ResponseItems base.
 */
package com.brivemex.sdk.api.services.i18n.response

import com.brivemex.sdk.api.common.ResponseItems

class MeasurementsResponseItem : ResponseItems<ModelItemDTO>()
