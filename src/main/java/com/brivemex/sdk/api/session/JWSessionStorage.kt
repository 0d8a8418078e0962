/*
 * Persists session values in a private SharedPreferences file, storing every value, longs
 * included, as a string. Writes use commit(), so they complete synchronously, and putString with
 * null removes the key. version is read once at construction: a missing or unparsable value gives
 * currentVersion 1, and only a stored 0 triggers JWSessionManager's migration.
 */
package com.brivemex.sdk.api.session

import android.content.Context
import android.content.SharedPreferences

internal class JWSessionStorage(context: Context) : JWSessionManager.SessionDataProvider {
    private val fileName = "com.brivemex.sdk.api"
    private val sharedPreferences: SharedPreferences
    private val currentVersion = 1L
    val version: Long

    init {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        version = getLong("version", currentVersion)!!
    }

    private fun saveString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).commit()
    }

    private fun getString(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, null) ?: defaultValue
    }

    private fun saveLong(key: String, value: Long?) {
        saveString(key, value?.toString())
    }

    private fun getLong(key: String, defaultValue: Long?): Long? {
        // toLongOrNull turns an unparsable string into the default instead of throwing.
        return getString(key, null)?.toLongOrNull() ?: defaultValue
    }

    override fun getWafToken() : String? {
        return getString("wafToken", null)
    }

    override fun getAuthenticationToken() : String? {
        return getString("authToken", null)
    }

    override fun getAuthenticationTokenExpirationTimestampInMillis() : Long? {
        return getLong("authTokenExpirationTimestampInMillis", null)
    }

    override fun getAuthenticationRefreshToken() : String? {
        return getString("authRefreshToken", null)
    }

    fun saveAuthentication(
        token: String?,
        refreshToken: String?,
        tokenExpirationTimestampInMillis: Long?
    ) {
        saveString("authToken", token)
        saveLong("authTokenExpirationTimestampInMillis", tokenExpirationTimestampInMillis)
        saveString("authRefreshToken", refreshToken)
    }

    fun saveWafToken(wafToken: String?) {
        saveString("wafToken", wafToken)
    }

    /**
     * Writes version + 1 but leaves the in-memory version unchanged; for example, a stored "0"
     * becomes "1".
     */
    fun increaseVersion() {
        saveLong("version", version + 1)
    }

    /**
     * Removes the token, expiry and refresh token, while the WAF token and version stay.
     */
    fun clear(){
        saveAuthentication(null, null, null)
    }
}
