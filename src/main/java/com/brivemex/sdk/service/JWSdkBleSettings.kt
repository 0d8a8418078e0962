/*
 * Persists registration and check state in SharedPreferences, in a file named from the identifier
 * and environment base URL, so each such pair keeps separate data. The internal setters and
 * getters map a PreferenceKey to its short stored name, and cryptKey transforms that name before
 * it reaches SharedPreferences. Each setter opens and applies its own editor through save, so
 * writes are not batched. Getters fall back to fixed defaults when an entry is absent.
 */
package com.brivemex.sdk.service

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import java.nio.charset.Charset

class JWSdkBleSettings(context: Context, private val jwIdentifier: String, jwEnvironmentBaseUrl: String) {

  // region 2 - Enums
  private enum class PreferenceKey(val value: String) {
    /**
     * These stored names pass through cryptKey before use, and the trailing comments give each
     * value's type. Renaming a value leaves data saved under the old name unread.
     */
    LAST_CHECK_TIME_STAMP("a"), // Long
    JW_DEVICE_ID("b"),   // String
    JW_DEVICE_CONFIGURATION_ID("c"),   // String
    LAST_REGISTERED_OPERATIVE_SYSTEM_VERSION("d"),   // String
    LAST_REGISTERED_SDK_VERSION("e"),   // String
    LAST_REGISTERED_COUNTRY("f"),   // String
    LAST_VALID_INSTALLATION_CODES("g")   // String Set
  }
  // endregion

  // region 3 - Internal Interfaces
  private interface OnSaveListener {
    /**
     * Receives the editor that save opens; each implementation puts one entry, and save then
     * applies it.
     */
    fun onSave(editor: SharedPreferences.Editor?)
  }
  // endregion

  // region 6 - Private Fields
  private val sharedPreferences: SharedPreferences =
      context.applicationContext.getSharedPreferences(
          cryptKey(jwEnvironmentBaseUrl),
          Context.MODE_PRIVATE)
  // endregion

  // region 8 - Persisters (Save)
  internal fun setLastCheckTimeStamp(lastCheckTimeStamp: Long) {
    setLong(PreferenceKey.LAST_CHECK_TIME_STAMP.value, lastCheckTimeStamp)
  }

  internal fun setJwDeviceId(jwDeviceId: String?) {
    // A null id removes the entry, as putString with null does, so a later getJwDeviceId returns
    // null.
    setString(PreferenceKey.JW_DEVICE_ID.value, jwDeviceId)
  }

  internal fun setJwDeviceConfigurationId(jwDeviceConfigurationId: String?) {
    setString(PreferenceKey.JW_DEVICE_CONFIGURATION_ID.value, jwDeviceConfigurationId)
  }

  internal fun setLastRegisteredOperativeSystemVersion(lastRegisteredOperativeSystemVersion: String?) {
    setString(PreferenceKey.LAST_REGISTERED_OPERATIVE_SYSTEM_VERSION.value, lastRegisteredOperativeSystemVersion)
  }

  internal fun setLastRegisteredSdkVersion(lastRegusteredSdkVersion: String?) {
    setString(PreferenceKey.LAST_REGISTERED_SDK_VERSION.value, lastRegusteredSdkVersion)
  }

  internal fun setLastRegisteredCountry(lastRegisteredCountry: String?) {
    setString(PreferenceKey.LAST_REGISTERED_COUNTRY.value, lastRegisteredCountry)
  }

  internal fun setLastInstallationCodes(lastInstallationCodes: Set<String>?) {
    // A null set likewise removes the entry, and lastInstallationCodes then yields an empty set.
    setStringSet(PreferenceKey.LAST_VALID_INSTALLATION_CODES.value, lastInstallationCodes)
  }
  // endregion

  // region 10 - Getters
  internal fun getLastCheckTimeStamp(): Long {
    // Returns 0 when nothing has been stored, the same as an explicitly stored 0.
    return getLong(PreferenceKey.LAST_CHECK_TIME_STAMP.value)
  }

  internal  fun getJwDeviceId(): String? {
    return getString(PreferenceKey.JW_DEVICE_ID.value)
  }

  internal  fun getJwDeviceConfigurationId(): String? {
    return getString(PreferenceKey.JW_DEVICE_CONFIGURATION_ID.value)
  }

  internal  fun getLastRegisteredOperativeSystemVersion(): String? {
    return getString(PreferenceKey.LAST_REGISTERED_OPERATIVE_SYSTEM_VERSION.value)
  }

  internal fun getLastRegisteredSdkVersion(): String? {
    return getString(PreferenceKey.LAST_REGISTERED_SDK_VERSION.value)
  }

  internal fun getLastRegisteredCountry(): String? {
    return getString(PreferenceKey.LAST_REGISTERED_COUNTRY.value)
  }

  val lastInstallationCodes: Set<String>
    get() {
      // An absent entry reads as an empty set rather than null.
      return getStringSet(PreferenceKey.LAST_VALID_INSTALLATION_CODES.value) ?: setOf<String>()
    }
  // endregion

  // region 13 - Private Methods
  private fun cryptKey(key: String): String {
    // Concatenates and lowercases before encoding, so the mapping ignores case. For example,
    // identifier "Ab" with key "c" becomes "abc", which is then Base64 encoded.
    val cryptKey = jwIdentifier.plus(key).lowercase()
    return Base64.encodeToString(cryptKey.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
  }

  private fun save(listener: OnSaveListener) {
    // apply updates the in-memory values at once and writes to disk in the background, so a value
    // can be read back as soon as its setter returns.
    val editor = sharedPreferences.edit()
    listener.onSave(editor)
    editor.apply()
  }

  private fun getString(key: String): String? {
    return sharedPreferences.getString(cryptKey(key), null)
  }

  /**
   * Absent ints read as -1, the same value setInt stores for null.
   */
  private fun getInt(key: String): Int {
    return sharedPreferences.getInt(cryptKey(key), -1)
  }

  private fun getLong(key: String): Long {
    return sharedPreferences.getLong(cryptKey(key), 0)
  }

  private fun getBoolean(key: String): Boolean {
    return sharedPreferences.getBoolean(cryptKey(key), false)
  }

  private fun getStringSet(key: String): Set<String>? {
    return sharedPreferences.getStringSet(cryptKey(key), null)
  }

  private fun setString(key: String, value: String?) {
    save(object : OnSaveListener {
      override fun onSave(editor: SharedPreferences.Editor?) {
        editor?.putString(cryptKey(key), value)
      }
    })
  }

  private fun setStringSet(key: String, value: Set<String>?) {
    save(object : OnSaveListener {
      override fun onSave(editor: SharedPreferences.Editor?) {
        editor?.putStringSet(cryptKey(key), value)
      }
    })
  }

  private fun setInt(key: String, value: Int?) {
    save(object : OnSaveListener {
      override fun onSave(editor: SharedPreferences.Editor?) {
        // A null value is stored as -1, which getInt cannot tell apart from an absent entry.
        editor?.putInt(cryptKey(key), value ?: -1)
      }
    })
  }

  private fun setLong(key: String, value: Long) {
    save(object : OnSaveListener {
      override fun onSave(editor: SharedPreferences.Editor?) {
        editor?.putLong(cryptKey(key), value)
      }
    })
  }

  private fun setBoolean(key: String, value: Boolean) {
    save(object : OnSaveListener {
      override fun onSave(editor: SharedPreferences.Editor?) {
        editor?.putBoolean(cryptKey(key), value)
      }
    })
  }
  // endregion
}
