/*
 * Supplies pages of this device's public keys to the shared list view model and shows the header
 * layout only in installer mode. On page 1 the default key, if there is one, is moved to the top.
 * Later pages are passed through as received. A failed request completes with an empty list rather
 * than null.
 */
package com.dorrodor.publickey.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.PublicKeyServiceDao
import com.dorrodor.R
import com.dorrodor.business.mappers.toPublicKeyList
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

class PublicKeysViewModel(listener: ((List<PublicKey>) -> Unit)? = null) : ModelListViewModel<PublicKey>(listener) {

    private val publicKeyService: PublicKeyServiceDao = JWServicesFactory.AccessAutomation.getPublicKeyService()

    override var noItemsImage = R.drawable.ic_device
    override var noItemsDetails = 0
    override var noItemsTitle = R.string.common_label_mobileDevices_noItems
    override var headerLayout: Int = if (AvailableFeaturesChecker.isInstallerMode()) R.layout.notification_current_role else 0

    init {
        forceVisibileHeaderIfEmpty = true
    }

    override fun createNew(): PublicKey {
        return PublicKey()
    }

    override fun deleteItem(item: PublicKey, completion: (Boolean, Throwable?) -> Unit) {
    }

    override fun loadPage(page: Int, completion: (List<PublicKey>?) -> Unit) {
        // Keys are requested for SCSecKeysManager.mobileId, using the page size inherited from the
        // base model.
        val response = this.publicKeyService.getPublicKeys(SCSecKeysManager.mobileId, page, pageSize)
        handleCall(
            response,
            onSuccess = { response ->
                var publicKeys = response.page.items.toPublicKeyList()
                if (page == 1) {
                    // indexOfFirst gives -1 when no key is default and 0 when the default key is
                    // already first. Both become null, so the list is left as it is.
                    var index: Int? = publicKeys.indexOfFirst { publicKey -> publicKey.isMobileDefault == true }
                    if (index!! <= 0) { // No Default PublicKey OR PublicKey is first in the list
                        index = null
                    }

                    // For example, [A, B(default), C] becomes [B, A, C]. The list is first copied
                    // to a mutable one so the entry can be moved.
                    if (index != null) {
                        val defaultPublicKey = publicKeys[index]
                        publicKeys = publicKeys.toMutableList()
                        publicKeys.removeAt(index)
                        publicKeys.add(0, defaultPublicKey)
                    }
                }
                completion(publicKeys)
            },
            onError = { error ->
                completion(listOf())
            })
    }

}
