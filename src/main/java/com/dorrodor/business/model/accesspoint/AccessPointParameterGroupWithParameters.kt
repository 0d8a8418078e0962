/*
 * Builds a tree of parameter groups, each holding its own parameters and nested subgroups, and
 * works out which groups should be shown. Visibility is computed bottom-up against the view models
 * held by AccessPointGenericSetupParametersViewModel. A group counts as visible when any of its
 * parameters, subgroups, related commands or extra parameters is visible. Lookup, equality and
 * hashing all rest on key, which falls back to the wrapped group's scId.
 */
package com.dorrodor.business.model.accesspoint

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorrodor.BR
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

data class AccessPointParameterGroupWithParameters(
    val group: AccessPointParameterGroup? = null,
    val level: Int = 0
) : BaseObservable() {
    /**
     * Assigning null restores the fallback to group?.scId.
     */
    var key: String? = null
        get() = field ?: group?.scId

    @Bindable
    var visible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.visible)
            }
        }

    val parameters: MutableList<AccessPointParameter> = mutableListOf()

    val subGroups: MutableList<AccessPointParameterGroupWithParameters> = mutableListOf()
    /**
     * Every subgroup is re-evaluated before any is read, so the whole subtree's visible flags are
     * refreshed. The result is stored in visible as well as returned. Parameters with no view
     * model under their idx are ignored. A command needs a view model under its code, and in
     * end-user mode a command with userVisible false never counts.
     */
    fun checkVisibility(parametersViewModel: AccessPointGenericSetupParametersViewModel): Boolean {
        //check visibility of subgroups
        subGroups.forEach {
            it.checkVisibility(parametersViewModel)
        }
        val visibleSubGroups = subGroups.any { it.visible }
        //check visibility of parameters
        val parametersViewModels =
            parameters.mapNotNull { parametersViewModel.parameterViewModels[it.idx] }
        val visibleParameters = parametersViewModels.any { it.isVisible }

        //check visibility of commands
        val visibleCommands = group?.relatedCommands?.any { command ->
            (AvailableFeaturesChecker.isEndUserMode() && !command.userVisible)
                .not() && parametersViewModel.commandViewModels.containsKey(command.code) && command.checkVisibility(
                parametersViewModel.parameterViewModels,
                parametersViewModel.accessPoint.logicalStatus
            )

        } ?: false

        // Each extra parameter's checkVisibility runs before isVisible is read, so isVisible
        // reflects current parameter values.
        val visibleExtraParameters: Boolean = if (AvailableFeaturesChecker.isInstallerMode()) {
            val mExtraParameters = group?.extraParameters
            if (mExtraParameters.isNullOrEmpty()) false else {
                //check visibility of extra parameters
                mExtraParameters.forEach {
                    it.checkVisibility(parametersViewModel.parameterViewModels)
                }
                mExtraParameters.any { it.isVisible() }
            }

        } else false


        visible = visibleParameters || visibleSubGroups || visibleCommands || visibleExtraParameters
        return visible
    }

    /**
     * Direct children are matched before deeper descendants, and the recursive search walks every
     * subgroup before taking the first hit. A null key matches any group whose key resolves to
     * null.
     */
    fun findWithKey(key: String?): AccessPointParameterGroupWithParameters? {
        return if (this.key == key) this
        else {
            subGroups.find { it.key == key }
                ?: subGroups
                    .mapNotNull {
                        it.findWithKey(key)
                    }.firstOrNull()

        }
    }

    /**
     * JvmName keeps this getter's JVM name from clashing with getAllChilds().
     */
    val allChilds @JvmName("allChildsProp") get() = getAllChilds()
    fun getAllChilds(): List<AccessPointParameterGroupWithParameters> {
        return this.getAllChilds(mutableListOf())
    }

    /**
     * The root is excluded. Each level's subgroups are appended before descending. Example: with
     * A1 under A, A1x under A1, and B1 under B, root children A and B give [A, B, A1, A1x, B1].
     */
    private fun getAllChilds(all: MutableList<AccessPointParameterGroupWithParameters>): List<AccessPointParameterGroupWithParameters> {
        all += this.subGroups
        this.subGroups.forEach { it.getAllChilds(all) }
        return all
    }

    /**
     * Only key is compared, so wrappers with different levels or contents but the same key are
     * equal. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        val otherGroup = other as? AccessPointParameterGroupWithParameters ?: return false
        return otherGroup.key == key
    }

    override fun hashCode(): Int = key?.hashCode() ?: 0

    companion object {
        /**
         * Unlike the instance method, this never writes visible. It stops at the first visible
         * subgroup, asks each parameter's checkVisibility with this group's scId, and counts
         * commands only in installer mode.
         */
        fun checkVisibility(
            group: AccessPointParameterGroupWithParameters,
            parametersViewModel: AccessPointGenericSetupParametersViewModel
        ): Boolean {
            val visibleSubGroups = group.subGroups.any {
                checkVisibility(it, parametersViewModel)
            }
            //check visibility of parameters
            val parametersViewModels =
                group.parameters.mapNotNull { parametersViewModel.parameterViewModels[it.idx] }
            val visibleParameters = parametersViewModels.any { it.parameter.checkVisibility(
                group.group?.scId,
                parametersViewModel.parameterViewModels
            ) }

            //check visibility of commands
            val visibleCommands = AvailableFeaturesChecker.isInstallerMode() && group.group?.relatedCommands?.any { command ->
                parametersViewModel.commandViewModels.containsKey(command.code) && command.checkVisibility(
                    parametersViewModel.parameterViewModels,
                    parametersViewModel.accessPoint.logicalStatus
                )

            } ?: false

            val visibleExtraParameters: Boolean = if (AvailableFeaturesChecker.isInstallerMode()) {
                val mExtraParameters = group.group?.extraParameters
                if (mExtraParameters.isNullOrEmpty()) false else {
                    //check visibility of extra parameters
                    mExtraParameters.any { it.checkVisibility(parametersViewModel.parameterViewModels) }
                }

            } else false


            return visibleParameters || visibleSubGroups || visibleCommands || visibleExtraParameters
        }

    }
}
