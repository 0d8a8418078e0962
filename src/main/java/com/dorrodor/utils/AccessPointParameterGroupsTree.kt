/*
 * Caches, for each manufacturer, a tree of access point parameter groups loaded from the access
 * point service, and rebuilds it from the database copy through handleCall's second callback. load
 * stores a response in the database and passes it to loadTree, which hangs sub-class groups under
 * their parents, sorts them by position and stores the top-level list in the shared map. Callers
 * run loadIfNeeded or loadAll before reading through getTree. createTreeForAccessPoint then walks
 * the cached groups of one category to build a tree of a device's visible parameters, and
 * getExtraParametersFromTree flattens the extra parameters of every group.
 */
package com.dorrodor.utils

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toAccessPointParameterGroups
import com.dorrodor.business.mappers.toDBAccessPointParameterGroup
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroup
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.SCAccessPointExtraParameter
import com.dorrodor.database.DataBase

object AccessPointParameterGroupsTree {

    /**
     * Holds only top-level groups per manufacturer, with sub-classes reached through each group's
     * subClasses. A missing or empty entry counts as not loaded.
     */
    private val tree = mutableMapOf<AccessPoint.Manufacturer, List<AccessPointParameterGroup>>()

    fun loadAll() {
        AccessPoint.Manufacturer.values().forEach { manufacturer ->
            loadIfNeeded(manufacturer)
        }
    }

    private fun load(brand: AccessPoint.Manufacturer, completion: (() -> Unit)? = null) {
        val call = JWServicesFactory.AccessAutomation.accessPointService.getAccessPointParameterGroups(brand.toManufacturer())
        handleCall(call, { result ->
            val list = result.items
            val parameterGroups = list.toAccessPointParameterGroups()
            // This brand's stored groups are removed before its fresh list is written, so the
            // database keeps only what this response returned for it and other brands' groups stay.
            DataBase.accessPointParameterGroupDao.delete(DataBase.accessPointParameterGroupDao.getAllByBrand(brand.toManufacturer().name))
            DataBase.accessPointParameterGroupDao.insertOrUpdateAsync(parameterGroups.map { it.toDBAccessPointParameterGroup(brand.toManufacturer().name) })
            loadTree(brand, parameterGroups, completion)
        }, {
            reloadFromDB(brand, completion)
        })
    }

    fun loadIfNeeded(brand: AccessPoint.Manufacturer, completion: (() -> Unit)? = null) {
        // An empty stored list, such as one built from an empty response or an empty database,
        // sends every later call back to the service.
        if (getTree(brand).isEmpty()) {
            load(brand, completion)
        } else {
            // Here the completion runs right away. After a load it runs once loadTree has stored
            // the list.
            completion?.invoke()
        }
    }

    private fun reloadFromDB(brand: AccessPoint.Manufacturer, completion: (() -> Unit)? = null) {
        val dbGroups = DataBase.accessPointParameterGroupDao.getAllByBrand(brand.toManufacturer().name)
        loadTree(brand, dbGroups.toAccessPointParameterGroups(), completion)
    }

    private fun loadTree(brand: AccessPoint.Manufacturer, parameterGroups: List<AccessPointParameterGroup>, completion: (() -> Unit)? = null) {
        val tree = mutableListOf<AccessPointParameterGroup>()
        // Top-level groups form the tree; sub-classes are attached to the group whose scId matches their clazz
        parameterGroups.forEach { group ->
            if (!group.isSubClass) {
                tree.add(group)
            } else {
                // The search runs over the whole flat list, so a sub-class can hang under another
                // sub-class. One whose clazz matches no scId is dropped. For example, A(scId 1)
                // and B(sub-class, clazz 1) give tree [A] with A.subClasses [B].
                val parent = parameterGroups.firstOrNull { it.scId == group.clazz }
                parent?.subClasses?.add(group)
            }
        }
        // Children are sorted only after every group has been attached, so late-attached siblings
        // are ordered too.
        parameterGroups.forEach { group ->
            if (group.subClasses.size > 1) {
                group.subClasses.sortBy { it.position }
            }
        }
        if (tree.size > 1) {
            tree.sortBy { it.position }
        }
        // Replaces the brand's earlier entry as a whole.
        this.tree[brand] = tree
        completion?.invoke()
    }

    fun createTreeForAccessPoint(brand: AccessPoint.Manufacturer, category: AccessPoint.Category, parameters: List<AccessPointParameter>, boardType: String?, firmware: String?): AccessPointParameterGroupWithParameters {
        val root = AccessPointParameterGroupWithParameters()

        if (AvailableFeaturesChecker.isInstallerMode()) {
            val visibleParameters = parameters.filter { !it.doNotDisplay }
            createTreeForAccessPoint(brand, category, visibleParameters, boardType, firmware, root)
        } else {
            val visibleParameters = parameters.filter { it.userVisible && !it.doNotDisplay }
            createTreeForAccessPoint(brand, category, visibleParameters, boardType, firmware, root)
            // Set only in end-user mode, where parameters must also be userVisible.
            root.key = "enduser_root"
        }
        return root
    }

    /**
     * Equality includes null, so a null boardType matches only extra parameters whose boardType is
     * null.
     */
    fun getExtraParametersFromTree(brand: AccessPoint.Manufacturer, boardType: String?, firmware: String?): List<SCAccessPointExtraParameter> {
        return getTree(brand)
            .flatMap { getExtraParameters(it) }
            .filter { it.boardType == boardType && it.firmwareVersion == firmware }
    }

    /**
     * Depth-first: a group's own extras come before those of its descendants.
     */
    private fun getExtraParameters(parent: AccessPointParameterGroup): List<SCAccessPointExtraParameter> {
        val extraParameters = parent.extraParameters.toList()
        val subClasses = parent.subClasses.flatMap { getExtraParameters(it) }

        return extraParameters + subClasses
    }

    fun getTree(brand: AccessPoint.Manufacturer): List<AccessPointParameterGroup> {
        return tree[brand] ?: listOf()
    }

    private fun createTreeForAccessPoint(brand: AccessPoint.Manufacturer, category: AccessPoint.Category, accessPointParameters: List<AccessPointParameter>, boardType: String?, firmwareVersion: String?, parent: AccessPointParameterGroupWithParameters) {

        // The full parameter list is passed to every level, and each node keeps those that have a
        // property for its group's scId. One parameter can therefore appear under several groups.
        val parameters = accessPointParameters.filter {
            it.getProperty(parent.group?.scId) != null
        }.toMutableList()
        parent.parameters.addAll(parameters)
        parent.parameters.sortBy { it.getProperty(parent.group?.scId)?.position ?: 0 }

        val groups = mutableListOf<AccessPointParameterGroup>()
        // At the root the children are the category's cached top-level groups. If loadIfNeeded has
        // not run for the brand, the result is an empty root.
        if (parent.group == null) {
            val subClasses = getTree(brand).filter { it.category == category }
            groups.addAll(subClasses)
        } else {
            groups.addAll(parent.group!!.subClasses)
        }
        groups.forEach { group ->
            val newGroup = AccessPointParameterGroup.getNewGroup(group, boardType, firmwareVersion)
            val childGroup = AccessPointParameterGroupWithParameters(newGroup, parent.level + 1)

            createTreeForAccessPoint(brand, category, accessPointParameters, boardType, firmwareVersion, childGroup)

            // Recursion runs first, so empty branches are pruned from the bottom up. A child is
            // kept if it holds parameters, has kept sub-groups, or its group has related commands
            // or extra parameters.
            if (childGroup.parameters.any()) {
                parent.subGroups.add(childGroup)
            } else if (childGroup.subGroups.isNotEmpty()) {
                parent.subGroups.add(childGroup)
            } else {
                if (childGroup.group?.relatedCommands?.isNotEmpty() == true) {
                    parent.subGroups.add(childGroup)
                    return@forEach
                }
                if (childGroup.group?.extraParameters?.isNotEmpty() == true) {
                    parent.subGroups.add(childGroup)
                    return@forEach
                }
                return@forEach
            }
        }
    }

    /**
     * Only the memory cache is cleared. The database rows stay, and the next loadIfNeeded fetches
     * from the service again.
     */
    fun resetTree() {
        tree.clear()
    }

}
