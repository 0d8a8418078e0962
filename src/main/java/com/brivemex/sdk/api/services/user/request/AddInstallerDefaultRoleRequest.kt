/*
 * Immutable request value pairing a country with a subsidiary id, both non-null.
 */
package com.brivemex.sdk.api.services.user.request

data class AddInstallerDefaultRoleRequest(val country: String, val subsidiaryId: String)
