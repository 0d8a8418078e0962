/*
 * A Serializable holder of a nullable logs string that only this class can set.
 */
package com.brivemex.common.whitelabel.model

import java.io.Serializable

class WLEmails : Serializable {
    var logs: String? = null
        private set
}
