/*
 * Holds identifiers for Firebase, with a production and a staging value for each, and for Google,
 * Facebook, Apple and LinkedIn sign-in. The is...Enabled properties decide whether each provider
 * can be used only from which of these values are non-null.
 */
package com.brivemex.common.whitelabel.model

import java.io.Serializable

class WLExternalServices : Serializable {
    var firebaseApiKeyProd: String? = null
        private set
    var firebaseApiKeyStaging: String? = null
        private set
    var firebaseProjectIdProd: String? = null
        private set
    var firebaseProjectIdStaging: String? = null
        private set
    var firebaseAppIdProd: String? = null
        private set
    var firebaseAppIdStaging: String? = null
        private set
    var firebaseCMSenderIdProd: String? = null
        private set
    var firebaseCMSenderIdStaging: String? = null
        private set
    var googleClientId: String? = null
        private set
    var facebookAppId: String? = null
        private set
    var facebookClientToken: String? = null
        private set
    var appleServiceId: String? = null
        private set
    var linkedinClientId: String? = null
        private set
    var linkedinClientSecret: String? = null
        private set
    var linkedinRedirectUrl: String? = null
        private set

    val isAppleEnabled
        get() = appleServiceId != null

    /**
     * Both values are needed, so an app id with a null client token still reports false.
     */
    val isFacebookEnabled
        get() = facebookAppId != null && facebookClientToken != null

    /**
     * All three LinkedIn values must be present; only null counts as missing, and blank strings
     * are not checked.
     */
    val isLinkedinEnabled
        get() = linkedinClientId != null && linkedinClientSecret != null && linkedinRedirectUrl != null

    val isGoogleEnabled
        get() = googleClientId != null
}
