/*
 * Backs the dialog for a single public key. It fetches the key's details, derives the bindable
 * flags and messages that decide whether the key may be made default or removed, and runs those
 * two requests. Replacing publicKey calls notifyChange, so the bindings re-read every derived
 * property. The click listeners only hand the current key to the listener. The network calls are
 * the doCall and remove methods, which show the progress dialog, hide it in both outcomes and
 * report through the listener.
 */
package com.dorrodor.publickey.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.PublicKeyServiceDao
import com.dorrodor.R
import com.dorrodor.business.mappers.toPublicKey
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.viewmodel.SCViewModel
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.publickey.actionlistener.PublicKeyDialogActionListener
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class PublicKeyActionDialogViewModel(context: Context?, private val listener: PublicKeyDialogActionListener) : SCViewModel<ViewModelActionListener>(context, listener) {

    private val publicKeyService: PublicKeyServiceDao = JWServicesFactory.AccessAutomation.getPublicKeyService()

    /**
     * Starts as an empty PublicKey. doCallGetInfoForPublicKey builds its request from whatever key
     * has been assigned here before it runs.
     */
    var publicKey: PublicKey = PublicKey()
        set(value) {
            field = value
            notifyChange()
        }

    fun doCallGetInfoForPublicKey() {
        this.listener.showProgressDialog()

        val identifier = this.publicKey.publicKeyIdentifier ?: ""
        val response = this.publicKeyService.getPublicKeyWithType(identifier, this.publicKey.typeOfPublicKey.type)
        handleCall(
            response,
            onSuccess = { item ->
                this.listener.hideProgressDialog()
                this.publicKey = item.item.toPublicKey()
            },
            onError = { error ->
                this.listener.hideProgressDialog()
            })
    }

    @get:Bindable
    @get:JvmName("getIsDefaultPublicKeyMessageVisible")
    val isDefaultPublicKeyMessageVisible: Boolean
        get() {
            return this.isPublicKeyDefault
        }

    @get:Bindable
    @get:JvmName("getIsMobilePublicKey")
    val isMobilePublicKey: Boolean
        get() {
            // Any key that is not a browser key counts as mobile.
            return !this.publicKey.isBrowserPublicKey()
        }

    @get:Bindable
    val publicKeyIsInWhiteList: Boolean
        get() {
            return this.publicKey.isInWhiteList == true
        }

    @get:Bindable
    @get:JvmName("getIsPublicKeyDefault")
    val isPublicKeyDefault: Boolean
        get() {
            // A null isMobileDefault counts as not default.
            return if (this.publicKey.isMobileDefault == true) true else false
        }

    @get:Bindable
    val deleteButtonEnable: Boolean
        get() {
            // Deletion is blocked for the default key and for the key whose mobileId equals this
            // device's SCSecKeysManager.mobileId.
            return (this.isPublicKeyDefault == false) && (this.isMyPublicKey == false)
        }

    @get:Bindable
    @get:JvmName("getIsDeletePublicKeyMessageVisible")
    val isDeletePublicKeyMessageVisible: Boolean
        get() {
            return this.deleteButtonEnable == false
        }

    @get:Bindable
    val deletePublicKeyMessage: String
        get() {
            var message = ""

            // The default case wins, so a key that is both default and this device's gets the
            // default-key message. A key that is neither gets an empty message, which matches
            // isDeletePublicKeyMessageVisible being false.
            if (this.isPublicKeyDefault == true) {
                message = JWLocalizer.get(R.string.common_label_REMOVE_DEFAULT_KEY_error, this.context)
            } else if (this.isMyPublicKey == true) {
                message = JWLocalizer.get(R.string.common_label_REMOVE_MY_KEY_error, this.context)
            }

            return message
        }

    @get:Bindable
    @get:JvmName("getIsMyPublicKey")
    val isMyPublicKey: Boolean
        get() {
            return this.publicKey.mobileId == SCSecKeysManager.mobileId
        }

    val onSetAsDefaultPublicKey = View.OnClickListener {
        this.listener.setPublicKeyAsDefault(this.publicKey)
    }

    val onRemovePublicKey = View.OnClickListener {
        this.listener.deletePublicKey(this.publicKey)
    }

    fun doCallSetPublicKeyAsDefault() {
        // Browser keys are skipped with no progress dialog and no callback. The request is keyed
        // by the key's mobileId.
        if (this.publicKey.isBrowserPublicKey() == false) {
            this.listener.showProgressDialog()

            val responseDao = this.publicKeyService.setDefaultPublicKey(this.publicKey.mobileId ?: "")
            handleCall(
                responseDao,
                onSuccess = { response ->
                    this.listener.hideProgressDialog()
                    this.listener.afterCallSetupPublicKeyAsDefault(true, null)
                },
                onError = { error ->
                    this.listener.hideProgressDialog()
                    this.listener.afterCallSetupPublicKeyAsDefault(false, error.getJWErrorMessageLabel()!!)
                })
        }
    }

    fun removeMobileFromAllWhitelist() {
        val mobileId = this.publicKey.mobileId
        // Without a mobileId no request is made, and the listener receives a failure carrying the
        // generic error text instead.
        if (mobileId == null) {
            this.listener.afterCallDeletePublicKey(false, JWLocalizer.get(R.string.error_generic_message, this.context))
            return
        }

        this.listener.showProgressDialog()
        val response = this.publicKeyService.removeMobileFromAllWhitelist(mobileId)
        handleCall(
            response,
            onSuccess = { response ->
                this.listener.hideProgressDialog()
                this.listener.afterCallDeletePublicKey(true, null)
            },
            onError = { error ->
                this.listener.hideProgressDialog()
                this.listener.afterCallDeletePublicKey(false, error.getJWErrorMessageLabel()!!)
            })
    }

}
