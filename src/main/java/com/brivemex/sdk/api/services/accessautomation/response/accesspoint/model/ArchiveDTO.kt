/*
 * Holds two nullable archive flags; open so other classes can extend it.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

open class ArchiveDTO {
    var isArchivedByEndUser: Boolean? = null
    var isArchivedByInstaller: Boolean? = null

}
