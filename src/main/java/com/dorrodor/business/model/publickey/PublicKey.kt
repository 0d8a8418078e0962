/*
 * Holds one registered public key and the mobile or browser data that goes with it. Whether it is
 * a browser or a mobile key is worked out from browserId rather than stored.
 */
package com.dorrodor.business.model.publickey

class PublicKey {
    var mobileDate: String? = null
    var mobileId: String? = null
    var mobileName: String? = null
    var browserId: String? = null
    var browserName: String? = null

    var isMobileDefault: Boolean? = null
    var isInWhiteList: Boolean? = null

    var publicKey: ByteArray? = null
    val typeOfPublicKey: TypeOfPublicKey
        get() = if (isBrowserPublicKey()) TypeOfPublicKey.BROWSER else TypeOfPublicKey.MOBILE

    val publicKeyIdentifier: String?
        get() = if (isBrowserPublicKey()) browserId else mobileId

    var thirdParty: ThirdParty? = null

    /**
     * An empty browserId counts as absent, so such a key reports MOBILE and uses mobileId as its
     * identifier.
     */
    fun isBrowserPublicKey(): Boolean {
        return !browserId.isNullOrEmpty()
    }

    enum class TypeOfPublicKey(val type: String) {
        BROWSER("browser"),
        MOBILE("mobile")
    }
}
