/*
 * Holds the Google and Alexa smart-home statuses, each null by default.
 */
package com.dorrodor.business.model.publickey

class ThirdParty {
    var googleSmartHome: ThirdPartyStatus? = null
    var alexaSmartHome: ThirdPartyStatus? = null
}
