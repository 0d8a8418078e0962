/*
 * A final subclass of SCProductCommon with no members; SCWallet.products holds these.
 */
package com.dorrodor.business.model.digitalservice

class SCWalletProduct: SCProductCommon()
