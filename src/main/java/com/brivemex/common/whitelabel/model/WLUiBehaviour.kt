/*
 * Describes UI behaviour: the display mode, whether map search and filters are visible, and which
 * tutorial pages show. Enum constants map to lowercase snake_case strings through Gson.
 */
package com.brivemex.common.whitelabel.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WLUiBehaviour : Serializable {

    // ENUMS

    enum class Mode {
        /**
         * Gson reads and writes this constant as the annotated string instead of its Kotlin name.
         */
        @SerializedName("multi_parking_map")
        MULTI_PARKING_MAP,
        @SerializedName("single_parking")
        SINGLE_PARKING,
        @SerializedName("multi_parking_list")
        MULTI_PARKING_LIST
    }

    enum class TutorialPage {
        @SerializedName("what_is_it")
        WHAT_IS_IT,
        @SerializedName("turn_ble_on")
        TURN_BLE_ON,
        @SerializedName("open_barrier")
        OPEN_BARRIER,
        @SerializedName("store_passes")
        STORE_PASSES,
        @SerializedName("mobile_payment")
        MOBILE_PAYMENT
    }

    // MODE

    val mode: Mode = Mode.MULTI_PARKING_MAP
    /**
     * Fixed at true with no setter, like mode above and the filter flag below.
     */
    val mapSearchLocationVisible: Boolean = true
    val mapFilterParkingsVisible: Boolean = true

    // TUTORIAL

    var tutorialHidden : Boolean? = null
        private set
    var tutorialPages: Array<TutorialPage>? = null
        private set
    var useLoginLogoInTutorial: Boolean = false
        private set
}
