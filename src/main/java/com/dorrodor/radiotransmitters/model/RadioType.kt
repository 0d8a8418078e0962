/*
 * Maps radio types to display label resources and to integer identifiers: 1 for OLD_STYLE and 2
 * for FAAC_FDS.
 */
package com.dorrodor.radiotransmitters.model

import com.dorrodor.R
import java.io.Serializable

enum class RadioType(val value: String) : Serializable {
    NONE(""),
    FAAC_FDS("FAAC_FDS"),
    OLD_STYLE("OLD_STYLE");

    val labelResId: Int
        get() = when(this) {
            NONE -> R.string.common_label_RADIO_type_none
            FAAC_FDS -> R.string.common_label_RADIO_type_faacFds
            OLD_STYLE -> R.string.common_label_RADIO_type_oldStyle
        }
    companion object {
        /**
         * Inverse of identifier: null or any other number yields NONE.
         */
        fun getRadioType(identifier: Int?): RadioType {
            return when(identifier) {
                2 -> FAAC_FDS
                1 -> OLD_STYLE
                else -> NONE
            }
        }
    }

    /**
     * NONE has no identifier, so getRadioType(NONE.identifier) returns NONE again.
     */
    val identifier: Int?
        get() = when(this) {
            NONE -> null
            FAAC_FDS -> 2
            OLD_STYLE -> 1
        }
}
