/*
 * Fixed set-command payload built with 1001 and 18, sent as command 20.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

class RadioActionAdjustRequestPayload :
    AccessPointSetCommandMqttRequestPayload(1001, 18)
