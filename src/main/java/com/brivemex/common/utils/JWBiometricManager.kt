/*
 * Stores a username and password pair encrypted with an Android Keystore AES key that can only be
 * used after biometric authentication, and decrypts it later behind a biometric prompt.
 * `setup(context)` must run before any other entry point because every flow reads or writes
 * `settings`. Both public flows pass two lambdas to the private `setup`: one prepares the cipher
 * before the prompt appears, and the other uses the authenticated cipher on success. The encrypted
 * JSON, the username and the IV are kept in settings as Base64 strings.
 */
package com.brivemex.common.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.view.View
import android.widget.Button
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.brivemex.common.R
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import timber.log.Timber

object JWBiometricManager {
    /**
     * Assigned only by `setup(context)`; reading it before that call throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var settings: JWSettings
    private val gson = Gson()

    fun setup(context: Context) {
        settings = JWSettings(context)
    }

    /**
     * Passes no button, so the prompt opens at once when biometrics are available. Every call
     * generates a new key under `KEY_NAME`, replacing the key that encrypted any earlier stored
     * credentials.
     */
    fun setupForStoreCredentials(fragment: Fragment, credentialsToStore: Credentials, onStored: (Boolean) -> Unit) {
        setup(fragment, null, {
            // The key must exist before `init`, because the `secretKey` getter looks it up by
            // alias.
            generateSecretKey()
            it.init(Cipher.ENCRYPT_MODE, secretKey)
        }, {
            // The authenticated cipher is taken from the result; if the result carries none,
            // `onStored(false)` is reported instead.
            it.cryptoObject?.cipher?.let { cipher ->
                val credentialsAsJson = gson.toJson(credentialsToStore)
                val credentialsEncrypted = cipher.doFinal(credentialsAsJson.toByteArray(Charset.defaultCharset()))
                val credentialsEncoded = Base64.encodeToString(credentialsEncrypted, Base64.DEFAULT)
                settings.setString(SettingsKey.biometricUsername, credentialsToStore.username)
                settings.setString(SettingsKey.biometricCredentials, credentialsEncoded)
                // CBC encryption initialised without an IV picks its own, so the IV must be saved
                // for the decrypt path to rebuild the same cipher.
                val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv
                settings.setString(SettingsKey.iv, Base64.encodeToString(iv, Base64.DEFAULT))
                onStored(true)
            } ?: onStored(false)
        }, {
            onStored(false)
        })
    }

    fun setupForRetrieveCredentials(fragment: Fragment, button: Button, onCredentialsRetrieved: (Credentials) -> Unit) {
        // If nothing was stored, the button is hidden and no prompt is wired up.
        val biometricLogin = settings.getString(SettingsKey.biometricCredentials)
        if (biometricLogin == null) {
            button.visibility = View.GONE
            return
        }
        setup(fragment, button, {
            // Uses the IV saved at store time. A different IV would garble the first decrypted
            // block and break JSON parsing.
            val iv = Base64.decode(settings.getString(SettingsKey.iv), Base64.DEFAULT)
            it.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        }, {
            it.cryptoObject?.cipher?.let { cipher ->
                val credentialsEncrypted = Base64.decode(biometricLogin, Base64.DEFAULT)
                // Succeeds only after the prompt authenticated this cipher, since the key requires
                // user authentication for each use.
                val credentialsAsJson = cipher.doFinal(credentialsEncrypted)
                val credentials = String(credentialsAsJson, Charset.defaultCharset())
                val biometricCredentials = gson.fromJson(credentials, Credentials::class.java)
                onCredentialsRetrieved(biometricCredentials)
            }
        }, {

        })
    }

    private fun setup(
        fragment: Fragment,
        button: Button?,
        prepareCipher: (Cipher) -> Unit,
        onAuthenticationSucceed: (BiometricPrompt.AuthenticationResult) -> Unit,
        onAuthenticationFailed: () -> Unit
    ) {
        try {
            // If the fragment is detached, the method returns without calling any callback.
            val context = fragment.context ?: return
            button?.text = JWLocalizer.get(R.string.biometric_button, context)
            val canAuthenticate = BiometricManager.from(context).canAuthenticate()
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    val executor = ContextCompat.getMainExecutor(context)
                    val biometricPrompt = BiometricPrompt(fragment, executor, object: BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            onAuthenticationSucceed(result)
                        }

                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            // Only the negative (cancel) button reports failure. Other errors,
                            // such as lockout, call nothing here.
                            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                                onAuthenticationFailed()
                            }
                        }
                    })

                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(JWLocalizer.get(R.string.biometric_prompt_title, context))
                        .setSubtitle(JWLocalizer.get(R.string.biometric_prompt_message, context))
                        .setNegativeButtonText(JWLocalizer.get(R.string.biometric_prompt_cancel, context))
                        .build()

                    // Builds and initialises a fresh cipher on every attempt, so each prompt gets
                    // its own `CryptoObject`. `prepareCipher` may throw, for example once a new
                    // enrollment has invalidated the key.
                    val actionWithBiometric = {
                        val cipher = getCipher()
                        prepareCipher(cipher)
                        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                    }
                    if (button != null) {
                        button.visibility = View.VISIBLE
                        // The listener runs later, outside the surrounding `try`, so it catches
                        // its own exceptions, logs them and reports failure.
                        button.setOnClickListener {
                            try {
                                actionWithBiometric()
                            } catch (e: Exception) {
                                Timber.e(e)
                                onAuthenticationFailed()
                            }
                        }
                    } else {
                        actionWithBiometric()
                    }
                }
                // With a button, tapping it offers a dialog that opens the system
                // fingerprint-enrollment screen. Without a button, as in the store flow, it fails
                // at once.
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    if (button != null) {
                        button.visibility = View.VISIBLE
                        button.setOnClickListener {
                            AlertDialog.Builder(context)
                                .setTitle(JWLocalizer.get(R.string.biometric_enroll_title, context))
                                .setMessage(JWLocalizer.get(R.string.biometric_enroll_message, context))
                                .setPositiveButton(JWLocalizer.get(R.string.biometric_enroll_ok, context)) { dialog, _ ->
                                    val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                                    fragment.startActivity(intent)
                                    dialog.dismiss()
                                }
                                .setNegativeButton(JWLocalizer.get(R.string.biometric_enroll_cancel, context)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create()
                                .show()
                        }
                    } else {
                        onAuthenticationFailed()
                    }
                }
                else -> {
                    // Covers any other status, such as missing or unavailable hardware: the button
                    // is hidden, or the caller is told of the failure.
                    if (button != null) {
                        button.visibility = View.GONE
                    } else {
                        onAuthenticationFailed()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            onAuthenticationFailed()
        }
    }

    /**
     * Compares against the stored username. After a reset that value is null, so this is false for
     * every username.
     */
    fun isBiometricLoginEnabled(username: String): Boolean {
        return username == settings.getString(SettingsKey.biometricUsername)
    }

    /**
     * Does nothing unless the given user is the one stored. Only the username and credentials
     * entries are cleared.
     */
    fun resetBiometricLogin(username: String) {
        if (!isBiometricLoginEnabled(username)) return
        settings.setString(SettingsKey.biometricUsername, null)
        settings.setString(SettingsKey.biometricCredentials, null)
    }

    private fun generateSecretKey() {
        // Authentication is required with no validity window, so each encrypt or decrypt needs its
        // own biometric-bound prompt. Enrolling a new biometric invalidates the key, and later
        // `init` calls then throw.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    /**
     * Reloads the keystore on every access. If no key exists under the alias, the cast throws.
     */
    private val secretKey: SecretKey
        get() {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            return keyStore.getKey(KEY_NAME, null) as SecretKey
        }

    /**
     * The transformation must match the key's CBC block mode and PKCS7 padding, or `init` rejects
     * the key.
     */
    private fun getCipher(): Cipher {
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }

    private const val KEY_NAME = "bio-key"
    data class Credentials(val username: String, val password: String)
    private enum class SettingsKey { biometricUsername, biometricCredentials, iv }
}
