/*
 * Caches, per manufacturer, the command groups fetched from the remote access-point service,
 * sorted by position, and mirrors them into the local database so they can be reloaded when the
 * request fails. load fetches the groups, replaces the stored rows for that brand, fills the
 * in-memory map and then runs the completion. loadIfNeeded skips the fetch when the map already
 * holds groups. createTreeForAccessPoint reads the cached groups, so until a load for that brand
 * finishes it returns only ungrouped commands.
 */
package com.dorrodor.utils

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toAccessPointCommandGroups
import com.dorrodor.business.mappers.toDBAccessPointCommandGroup
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointCommandGroup
import com.dorrodor.business.model.accesspoint.AccessPointCommandGroupWithCommands
import com.dorrodor.database.DataBase

object AccessPointCommandGroupsTree {

    /**
     * An absent entry and an empty list both read as not loaded through getTree.
     */
    private val tree = mutableMapOf<AccessPoint.Manufacturer, List<AccessPointCommandGroup>>()

    fun load(brand: AccessPoint.Manufacturer, completion: (() -> Unit)? = null) {
        handleCall(
            JWServicesFactory.AccessAutomation.accessPointService.getAccessPointCommandGroups(brand.toManufacturer()),
            {
                val groups = it.items.toAccessPointCommandGroups()

                // The old rows for the brand are deleted before inserting, so groups dropped on
                // the server do not linger locally. The insert's callback is empty, so the
                // completion does not wait for it.
                DataBase.accessPointCommandGroupDao.delete(DataBase.accessPointCommandGroupDao.getAllByBrand(brand.toManufacturer().name))
                DataBase.accessPointCommandGroupDao.insertOrUpdateAsync(groups.map { group -> group.toDBAccessPointCommandGroup(brand.toManufacturer().name) }) {}

                loadTree(brand, groups, completion)
            },
            {
                // Fall back to the locally stored groups when the request fails.
                this.reloadFromDB(brand, completion)
            })
    }

    fun loadIfNeeded(brand: AccessPoint.Manufacturer, completion: (() -> Unit)? = null) {
        val tree = this.getTree(brand)
        // A brand whose fetched list was empty still counts as unloaded, so every call fetches
        // again.
        if (tree.isEmpty()) {
            this.load(brand, completion)
        } else {
            completion?.invoke()
        }
    }

    private fun reloadFromDB(brand: AccessPoint.Manufacturer, completion: (() -> Unit)? = null) {
        loadTree(brand, DataBase.accessPointCommandGroupDao.getAllByBrand(brand.toManufacturer().name).toAccessPointCommandGroups(), completion)
    }

    private fun loadTree(brand: AccessPoint.Manufacturer, groups: List<AccessPointCommandGroup>, completion: (() -> Unit)?) {
        // Sorting once here means createTreeForAccessPoint walks the groups in position order.
        tree[brand] = groups.sortedBy { it.position }
        completion?.invoke()
    }

    fun createTreeForAccessPoint(scAccessPointId: String?, brand: AccessPoint.Manufacturer, accessPointCommands: List<AccessPointCommand>): List<AccessPointCommandGroupWithCommands> {

        val children = mutableListOf<AccessPointCommandGroupWithCommands>()

        val permissionsManager = AccessPointPermissionsManager(scAccessPointId)

        // Keep only those commands that the user has permission to execute.
        val filteredAccessPointCommands = accessPointCommands.filter { permissionsManager.can(permissionsToCheck = it.permissions ?: listOf()) }


        val tree = this.getTree(brand)
        for (treeNode in tree) {
            val commandsForClass = getCommandsFroClass(filteredAccessPointCommands, group = treeNode)
            commandsForClass?.let {
                children.add(commandsForClass)
            }
        }

        // Commands without a group.
        val commandsForClass = getCommandsFroClass(filteredAccessPointCommands, group = null)
        commandsForClass?.let {
            children.add(commandsForClass)
        }

        // sortedBy puts null keys first, so the ungrouped bucket, whose group is null, leads the
        // result.
        return children.sortedBy { it.group?.position }
    }

    private fun getCommandsFroClass(accessPointCommands: List<AccessPointCommand>, group: AccessPointCommandGroup?) : AccessPointCommandGroupWithCommands? {

        // With a null group this matches commands whose clazz is null, which collects the
        // ungrouped commands.
        val commandsForClass = accessPointCommands.filter { accessPointCommand ->
            accessPointCommand.clazz == group?.scId
        }.sortedBy {
            it.getPosition()
        }
        // Empty buckets return null, so groups with no permitted commands never appear in the
        // tree.
        if (commandsForClass.count() == 0) {
            return null
        }
        val commandsGroupWithCommands = AccessPointCommandGroupWithCommands(group, 0)
        commandsGroupWithCommands.commands.addAll(commandsForClass)

        return commandsGroupWithCommands
    }

    private fun getTree(brand: AccessPoint.Manufacturer): List<AccessPointCommandGroup> {
        return this.tree[brand] ?: emptyList()
    }

    fun resetTree() {
        this.tree.clear()
    }
}
