/*
 * Fixed set-command payload built with 1002 and 17, sent as command 20.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

class RadioActionDeleteRequestPayload :
    AccessPointSetCommandMqttRequestPayload(1002, 17)
