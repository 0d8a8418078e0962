/*
 * Stores third-party tokens per user and provider, and answers whether a user has any token or
 * holds one exact token. Every method returns early when an argument it needs is null, either
 * doing nothing or answering false.
 */
package com.dorrodor.database.dao

import com.dorrodor.database.model.DBThirdPartyToken
import io.realm.Realm

class DBThirdPartyTokenDAO internal constructor(
    override val realm: Realm
) : DataBaseDAO<DBThirdPartyToken>(realm, DBThirdPartyToken::class.java) {

    fun insert(
        scUserId: String?,
        provider: String?,
        tpToken: String?
    ) {
        if (scUserId == null) return
        if (provider == null) return
        if (tpToken == null) return

        insertOrUpdate(
            DBThirdPartyToken(
                dbId = "$scUserId-$provider",
                scUserId = scUserId,
                provider = provider,
                tpToken = tpToken
            )
        )
    }

    fun delete(scUserId: String?) {
        if (scUserId == null) return

        // Removes the user's tokens for every provider at once.
        delete(filterAllBy(fields = mapOf("scUserId" to scUserId)))
    }

    fun isAuthorized(
        scUserId: String?,
        provider: String?,
        tpToken: String?
    ): Boolean {
        if (scUserId == null) return false
        if (provider == null) return false
        if (tpToken == null) return false

        // True only when a stored record matches the user, the provider and the token exactly.
        return filterAllBy(
            fields = mapOf(
                "scUserId" to scUserId,
                "provider" to provider,
                "tpToken" to tpToken
            )
        ).isNotEmpty()
    }

    fun hasTPToken(
        scUserId: String?
    ): Boolean {
        if (scUserId == null) return false

        return filterAllBy(
            fields = mapOf("scUserId" to scUserId)
        ).isNotEmpty()
    }
}
