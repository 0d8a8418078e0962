/*
 * Maps a device's numeric logical status to OPEN, ERROR or NEUTRAL and builds upper-cased display
 * labels for statuses, modfun values and output states. Labels come from JWLocalizer keys that
 * embed the number, except for MULTICOM access points, whose status labels are read from stored
 * parameter values in DataBase. When no status is passed, the last one known to
 * AccessPointStatusSynchronizer is used. A missing value or translation gives null instead of a
 * label.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.database.DataBase
import java.util.Locale

enum class LogicalStatus {
    OPEN,
    ERROR,
    NEUTRAL;

    companion object {
        fun from(logicalStatus: Int?, category: AccessPoint.Category): LogicalStatus {
            // MULTICOM is NEUTRAL whatever the code; otherwise 3 gives OPEN, 13 gives ERROR, and 5
            // or null gives NEUTRAL.
            return if (category == AccessPoint.Category.MULTICOM) NEUTRAL
            else when (logicalStatus) {
                1,
                2,
                3,
                4 -> OPEN
                6,
                13 -> ERROR
                else -> NEUTRAL
            }
        }

        fun getLogicalStatusLabel(accessPoint: AccessPoint?, context: Context, logicalStatus: Int? = null): String? {
            if (accessPoint == null) return null
            // Without scId no label is produced, even for categories that never query parameters.
            val scId = accessPoint.scId ?: return null
            // An explicit status wins over the last synchronized one; with neither there is no
            // label.
            val correctLogicalStatus =
                logicalStatus
                    ?: AccessPointStatusSynchronizer.last(accessPoint).logicalStatus
                    ?: return null
            val label = when (accessPoint.category) {
                AccessPoint.Category.MULTICOM -> {
                    // MULTICOM labels are the device's own editable parameter values, not localized keys
                    val multicomCountryAntennaEnabled = DataBase.accessPointParameterValueDao
                        .getByAccessPointAndIdx(scId, 10)
                        ?.value == 1L
                    // Only when parameter 10 equals 1, the status indexes a two-item list: 0 picks
                    // parameter -5's value, 1 picks -6's, and any other status or a missing
                    // parameter gives null.
                    if (multicomCountryAntennaEnabled) listOf(
                        DataBase.accessPointParameterValueDao
                            .getByAccessPointAndIdx(
                                scId,
                                -5
                            )?.scEditableValue,
                        DataBase.accessPointParameterValueDao.getByAccessPointAndIdx(
                            scId,
                            -6
                        )
                            ?.scEditableValue
                    ).getOrNull(correctLogicalStatus)
                    else null
                }
                else -> "common.label.structType1.$correctLogicalStatus".let { labelIdentifier ->
                    JWLocalizer.get(labelIdentifier, context)
                        .let { localized ->
                            if (labelIdentifier != localized) localized else null
                        }
                }
            }
            return label?.uppercase(Locale.ROOT)
        }

        fun getModfunLabel(modfun: Int?, context: Context): String? {
            return if (modfun == null) null
            else "common.label.structType2.$modfun"
                .let { JWLocalizer.get(it, context).let { label -> if (it != label) label else null } }
                ?.uppercase(Locale.ROOT)
        }

        // ************************
        // * Get inputs / outputs *
        // ************************

        fun getOutputActivationLabel(accessPoint: AccessPoint?, index: Int, context: Context): String? {
            return accessPoint
                ?.let {
                    // Reads the outputs of the last synchronized status for this access point.
                    getInOutActivationLabel(AccessPointStatusSynchronizer.last(it).outputs, index, context)
                }
        }

        private fun getInOutActivationLabel(inputsOrOutputs: List<Boolean?>?, index: Int, context: Context): String? {
            // An out-of-range index or null entry gives null; here the lookup result is used even
            // if it equals the key.
            return inputsOrOutputs?.getOrNull(index)?.let { isActive ->
                "common.label.${if (isActive) "ACTIVE" else "NOT_ACTIVE"}"
                    .let { key -> JWLocalizer.get(key, context).uppercase(Locale.ROOT) }
            }
        }
    }
}
