/*
 * Root of the white-label setup: a version number plus the feature, email, URL, configuration and
 * external service sections.
 */
package com.brivemex.common.whitelabel.model

import com.brivemex.common.whitelabel.model.feature.WLFeatures
import java.io.Serializable

class WLSetup : Serializable {
    var version: Int = 0
        private set
    var features: WLFeatures? = null
        private set
    var emails: WLEmails? = null
        private set
    var urls: WLUrls? = null
        private set
    var configuration: WLConfiguration? = null
        private set
    var externalServices: WLExternalServices? = null
        private set
    /**
     * These two are built with the object and never reassigned, unlike the nullable sections
     * above.
     */
    val uiBehaviour = WLUiBehaviour()
    val map = WLMap()
}
