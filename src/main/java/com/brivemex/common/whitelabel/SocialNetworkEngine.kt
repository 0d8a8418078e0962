/*
 * Builds the social login clients from the externalServices block of the current white-label setup
 * and exposes them read-only. Each of the four clients is created only when its enabled flag is
 * set. Because setup reads JWWhiteLabel.setup, it is called from JWWhiteLabel.setup after the
 * setup has been chosen. logoutAll logs out whichever clients exist.
 */
package com.brivemex.common.whitelabel

import android.content.Context
import com.bririno.socialnetworks.ERAppleForJW
import com.bririno.socialnetworks.ERFacebook
import com.bririno.socialnetworks.ERGoogle
import com.bririno.socialnetworks.ERLinkedin
import com.brivemex.sdk.api.JWSdkAPI

object SocialNetworkEngine {

    /**
     * The setters are private, so only setup assigns these, and a client stays null while its flag
     * is off.
     */
    var facebook: ERFacebook? = null
        private set
    var linkedin: ERLinkedin? = null
        private set
    var google: ERGoogle? = null
        private set
    var apple: ERAppleForJW? = null
        private set

    /**
     * Without externalServices the method returns and leaves earlier clients as they were. A flag
     * turned off on a later call does not clear a client built before.
     */
    fun setup(context: Context) {
        (JWWhiteLabel.setup.externalServices ?: return)
                .let { externalServices ->
                    if (externalServices.isFacebookEnabled) {
                        facebook = object : ERFacebook(context) {
                            override fun getApplicationId() = externalServices.facebookAppId
                            override fun getClientToken() = externalServices.facebookClientToken
                        }
                        // Only the Facebook client has initFramework called here; the others are
                        // just constructed.
                        facebook?.initFramework()
                    }
                    if (externalServices.isLinkedinEnabled) {
                        linkedin = object : ERLinkedin(context) {
                            override fun getConsumerKey() = externalServices.linkedinClientId
                            override fun getConsumerSecret() = externalServices.linkedinClientSecret
                            override fun getCallbackURL() = externalServices.linkedinRedirectUrl
                            override fun getPermissions() = arrayOf(
                                    Permission.R_LITEPROFILE,
                                    Permission.R_EMAILADDRESS
                            )
                        }
                    }
                    if (externalServices.isAppleEnabled) {
                        apple = object : ERAppleForJW(context) {
                            override fun getServiceId() = externalServices.appleServiceId
                            override fun getCallbackURL() = "https://www.app-backend.example/auth/apple/android/callback"
                            // Removes "management/" from the SDK base URL, so "<base>/management/"
                            // becomes "<base>/", then appends the Apple auth path with jwAppId. If
                            // the configuration is null, the string template renders it as the
                            // text null.
                            override fun getBaseURL() = "${JWSdkAPI.configuration?.getBaseUrl()?.replace("management/", "")}" +
                                    "auth/apple/${JWWhiteLabel.setup.configuration?.jwAppId}/android"
                        }
                    }
                    if (externalServices.isGoogleEnabled) {
                        google = object : ERGoogle(context) {
                            override fun getClientId() = externalServices.googleClientId
                        }
                    }
                }
    }

    /**
     * Clients that were never created are skipped by the ?. calls.
     */
    fun logoutAll() {
        facebook?.logout()
        linkedin?.logout()
        apple?.logout()
        google?.logout()
    }
}
