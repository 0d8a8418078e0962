/*
 * Adds to SCProductCommon an overridable product array that starts empty rather than null.
 */
package com.dorrodor.business.model.digitalservice

open class SCWallet: SCProductCommon() {
    open var products: Array<SCWalletProduct> = emptyArray()
}
