/*
 * Holds one whitelisted mobile identifier with its owner's names and permissions, as a data class
 * whose equality compares all fields.
 */
package com.dorrodor.business.model.accesspoint

data class WhitelistedUuidm(
    val id: String,
    val userId : String?,

    val firstName: String,
    val lastName: String,
    val uuidm: String,
    val mobileName: String,

    val permissions: List<WhitelistedUser.Permission>) {

    /**
     * Makes the same END_USER_MANAGER check as WhitelistedUser.isEndUserOwner.
     */
    fun isEndUserOwner() = permissions.contains(WhitelistedUser.Permission.END_USER_MANAGER)
}
