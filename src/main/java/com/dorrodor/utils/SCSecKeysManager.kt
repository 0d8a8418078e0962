/*
 * Sets up this device's security identity and keeps the back-end's record of its public key in
 * line with the local key. setup must run first, because it fills the settings and mobileId that
 * every later call reads. It also sets the SDK encryption flags before initializing SCSDKSecurity.
 * loadUserPublicKey fetches the stored key for this mobileId. It creates the key when none exists,
 * updates it when the key bytes or device name differ, and otherwise reports success, so each
 * branch ends by invoking the optional completion with true or false. The key, engine and name
 * properties are getters that query the SDK or Bluetooth again on every read.
 */
package com.dorrodor.utils

import android.os.Build

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseErrorWith4xxException
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.obmebex.sdk.security.SCSDKSecurity
import com.dorrodor.BuildConfig
import com.dorrodor.SCApplication
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.utils.firebase.SCFirebase

/**
 * Responsible for the security set up and usage
 *
 * It also communicates the public key with the back-end
 */
object SCSecKeysManager {

    /**
     * Reading any member that uses settings before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    lateinit var mobileId: String
        private set

    /**
     * It generates a identifier for this app
     */
    fun setup(application: SCApplication) {
        settings = Settings.get(application)
        // A stored ID wins; only when none is stored is the Firebase instance ID fetched and saved
        // through also, so later launches reuse the same ID.
        mobileId = settings.mobileId ?: SCFirebase.getInstanceId(application).also { settings.mobileId = it }
        UuidmStorage.setup(settings)

        SCSDKSecurity.setAvoidPskEncryption(BuildConfig.AVOID_PSK_ENCRYPTION)
        SCSDKSecurity.setAvoidOtkEncryption(BuildConfig.AVOID_OTK_ENCRYPTION)
        // Shared-secret encryption is avoided exactly when end-to-end security is off in settings;
        // all three flags are set before init is called below.
        SCSDKSecurity.setAvoidSharedSecretEncryption(!settings.isE2ESecuriyEnabled)

        SCSDKSecurity.getInstance().init(application, mobileId)
    }

    /**
     * Uploads the public key associated with this user to the back-end
     */
    fun loadUserPublicKey(completion: ((Boolean) -> Unit)? = null) {
        val publicKeyRequest = JWServicesFactory.AccessAutomation.publicKeyService.getPublicKeyWithType(mobileId, PublicKey.TypeOfPublicKey.MOBILE.type)
        handleCall(
            request = publicKeyRequest,
            onSuccess = {
                if (it.item?.publicKey == null) {
                    createPublicKey(completion)
                } else {
                    // contentEquals compares the array bytes; == on ByteArray would compare
                    // references and force an update every time.
                    if (!userPublicKey.contentEquals(it.item.publicKey) || it.item.mobileName != mobileName) {
                        updatePublicKey(completion)
                    } else {
                        completion?.invoke(true)
                    }
                }
            },
            onError = {
                if ((it as? ResponseErrorWith4xxException)?.jwErrorCode == ErrorCode.PUBLIC_KEY_NOT_FOUND) {
                    createPublicKey(completion)
                } else {
                    completion?.invoke(false)
                }
            }
        )
    }

    /**
     * Update public key
     */
    private fun updatePublicKey(completion: ((Boolean) -> Unit)?) {
        val publicKeyRequest = PublicKeyRequest.Builder()
            .mobileId(mobileId)
            .mobileName(mobileName)
            .key(userPublicKey)
            .build()

        val request = JWServicesFactory.AccessAutomation.publicKeyService.updatePublicKey(mobileId, publicKeyRequest)
        handleCall(
            request = request,
            onSuccess = {
                completion?.invoke(true)
            },
            onError = {
                completion?.invoke(false)
            }
        )
    }

    /**
     * Create the public key record on the DB (back-end)
     */
    private fun createPublicKey(completion: ((Boolean) -> Unit)?) {
        val publicKeyRequest = PublicKeyRequest.Builder()
            .mobileId(mobileId)
            .mobileName(mobileName)
            .key(userPublicKey)
            .build()

        val request = JWServicesFactory.AccessAutomation.publicKeyService.insertPublicKey(publicKeyRequest)
        handleCall(
            request = request,
            onSuccess = {
                completion?.invoke(true)
            },
            onError = {
                completion?.invoke(false)
            }
        )
    }

    /**
     * ID of the user stored in the settings
     */
    val userId: String
        get() = settings.user!!.userId
    /**
     * Each explicit getter is renamed on the JVM because its default name, such as getUserId,
     * would clash with the getter generated for the property.
     */
    @JvmName("userIdFun") fun getUserId() = userId
    @JvmName("mobileIdFun") fun getMobileId() = mobileId
    @JvmName("mobileNameFun") fun getMobileName() = mobileName
    @JvmName("userPublicKeyFun") fun getUserPublicKey() = userPublicKey
    @JvmName("endToEndSecurityEngineFun") fun getEndToEndSecurityEngine() = endToEndSecurityEngine

    /**
     * Public key associated with this user
     */
    val userPublicKey: ByteArray
        get() = SCSDKSecurity.getInstance().generateKeysPair(userId)

    /**
     * Each byte becomes two lowercase hex digits joined by ", "; for example, bytes 0x0A and 0xFF
     * give "0a, ff". It calls generateKeysPair again on every read.
     */
    val userReadablePublicKeyString: String
        get() = userPublicKey.joinToString(separator = ", ") { String.format("%02x", it) }

    /**
     * Like userPublicKey, this reads userId, which throws a NullPointerException when settings
     * hold no user.
     */
    val endToEndSecurityEngine: SCEndToEndSecurityEngine
        get() = SCSDKSecurity.getInstance().getEndToEndSecurityEngine(userId)

    /**
     * Bluetooth name of the device, or its model when unavailable
     */
    val mobileName: String?
        get() {
            // A null or blank adapter name and any exception both fall back to Build.MODEL, so the
            // nullable type still receives a value in every case shown.
            return try {
                val name = BluetoothUtils.getBluetoothAdapter()?.name
                if (name.isNullOrBlank()) {
                    Build.MODEL
                } else {
                    name
                }
            } catch (e: Exception) {
                Build.MODEL
            }
        }
}
