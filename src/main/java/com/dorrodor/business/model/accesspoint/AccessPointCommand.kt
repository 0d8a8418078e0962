/*
 * Describes one command of an access point and decides how it is shown: whether it is visible
 * given other parameters, at which position, and with which label. The label is the command's own
 * editable value or a localized description picked by installer mode. A stored parameter value
 * tied to this command through its code can replace that label. It does so only when its editable
 * value is non-empty and the parameter is visible. getCommandDescription loads parameter
 * definitions for the access point's board type, firmware and configuration, plus the stored
 * values, and joins them by idx before that check.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.business.mappers.toAccessPointParameter
import com.dorrodor.database.DataBase
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.ConcatOperator

data class AccessPointCommand(
    val code: Int,
    val scId: String?,
    var boardType: String?,
    var firmware: String?,
    var configuration: String?,
    val description: String?,
    val userDescription: String?,
    val clazz: String?,
    val remoteChangeable: Boolean,
    val isPersistent: Boolean,
    val special: Boolean,
    val passwordRequired: Boolean,
    /**
     *  Position shown in installer mode; also used as fallback when [userPosition] is null
     */
    val installerPosition: Int?,
    val userPosition: Int?,
    val programming: Boolean,
    val confirmationDescription: String?,
    val confirmationRequired: Boolean,
    val visibility: AccessPointParameter.DetailsConditions? = null,
    val visibilityConcat: ConcatOperator = ConcatOperator.OR,
    var scEditableValue: String?,
    val permissions: List<WhitelistedUser.Permission>?,
    val icon: String? = null,
    /**
     * When TRUE the success popup is closed automatically.
     * When FALSE (default) the user has to click OK manually.
     */
    val autoCloseSuccessPopup: Boolean = false
) {

      // ---------------------------------------------------------------------- //
     // ---------------------------------- APIs ------------------------------ //
    // ---------------------------------------------------------------------- //

    fun checkVisibility(othersParameters: Map<Int, AccessPointParameter>): Boolean {
        // With no visibility condition the command counts as visible.
        return visibility?.checkCondition(
            othersParameters = othersParameters,
            concatOperator = visibilityConcat
        ) ?: true
    }

    /**
     * Installer mode always uses installerPosition; otherwise userPosition wins when set, e.g.
     * installer 3 and user 1 gives 1, installer 3 and user null gives 3.
     */
    fun getPosition(): Int? {
        return if (AvailableFeaturesChecker.isInstallerMode()) installerPosition
        else if (userPosition != null) userPosition
        else installerPosition
    }

    fun getCommandDescription(accessPoint: AccessPoint?, context: Context?): String {
        val nonDynamicCommandDescription = scEditableValue ?: JWLocalizer.get(
            if (AvailableFeaturesChecker.isInstallerMode()) description else userDescription,
            context
        )

        // Without an access point no parameter lookup is possible, so the static text is returned.
        if (accessPoint == null) return nonDynamicCommandDescription!!

        val relatedParameter = DataBase.accessPointParameterValueDao
            .getByAccessPointAndRelatedCommandIdx(scAccessPointId = accessPoint.scId!!, commandIdx = code)

        // This local shadows the property and holds the related parameter's dynamic text; a
        // missing related parameter or a null or empty value returns the static text right away.
        var scEditableValue = relatedParameter
            ?.scEditableValue
            ?.takeUnless { it.isNullOrEmpty() }
            ?: return nonDynamicCommandDescription!!

        val rawParameters = DataBase.accessPointParameterDao
            .getAllByBoardTypeFirmware(
                boardType = accessPoint.boardType,
                firmware = accessPoint.firmware,
                configuration = accessPoint.configuration
            )

        val rawParameterValues = DataBase.accessPointParameterValueDao
            .getAllByScAccessPointId(scAccessPointId = accessPoint.scId!!)

        // Each definition is paired with the stored value whose idx matches, or with none.
        val parameters = rawParameters?.toList().orEmpty().map { parameter ->
            parameter.toAccessPointParameter(
                parameterValue = rawParameterValues?.find { it.idx == parameter.idx }
            )
        }

        val relatedParameterDetails = parameters.find { it.idx == relatedParameter.idx }
        // Null is added so visibility is also tested without a class; if the related parameter has
        // no definition this stays null and the static text is used.
        val relatedParameterClasses = relatedParameterDetails
            ?.properties
            ?.mapTo(mutableListOf()){it.clazz}
            ?.apply { add(null) } // also check the visibility without a specific class

        val parametersMap = LinkedHashMap<Int, AccessPointParameter>()
            .apply {
                parameters.forEach { param -> put(param.idx, param) }
            }

        // The dynamic text wins if the related parameter is visible under at least one of its
        // classes or with no class.
        return if (relatedParameterClasses.orEmpty().any {
                relatedParameterDetails!!.checkVisibility(
                    clazz = it,
                    othersParameters = parametersMap
                )
            }) {
            scEditableValue
        } else {
            nonDynamicCommandDescription!!
        }
    }
}
